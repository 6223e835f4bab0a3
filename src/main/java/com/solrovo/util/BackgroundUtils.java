/*
 * Sets the fixed login background drawable on the given image view.
 */
package com.solrovo.util;

import android.widget.ImageView;

import com.solrovo.R;

public class BackgroundUtils {
    /**
     * Shows the login background image.
     */
    public static void apply(ImageView imageView) {
        imageView.setImageResource(R.mipmap.bg_login);
    }
}
