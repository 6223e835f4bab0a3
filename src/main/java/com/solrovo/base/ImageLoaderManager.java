/*
 * Wraps the global universal image loader. The first getInstance call creates the manager, and its
 * constructor configures the loader with defaults on the application context. display hands a URL
 * and a view to the loader.
 */
package com.solrovo.base;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solrovo.MyApplication;

/**
 * Loads images with no cache, so each call fetches the image afresh. The loader's connections
 * send the cookies of the default CookieHandler, the store that the API calls share.
 */
public class ImageLoaderManager {
    private static ImageLoaderManager instance;

    public static synchronized ImageLoaderManager getInstance() {
        if (instance == null) {
            instance = new ImageLoaderManager();
        }
        return instance;
    }

    private ImageLoaderManager() {
        // The loader is global, so it is configured here only when nothing else has configured it
        // first.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(MyApplication.getInstance()));
        }
    }

    public void display(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }
}
