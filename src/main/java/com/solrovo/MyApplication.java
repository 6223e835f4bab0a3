/*
 * Holds the one Application object and the state that pages share. onCreate stores it for
 * getInstance, and it installs CookieUtil's store as the process-wide CookieHandler before any
 * page runs.
 */
package com.solrovo;

import android.app.Application;

import com.solrovo.js.CookieUtil;

import org.greenrobot.eventbus.EventBus;

import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * The parent forums that the forum screens keep; a login clears it.
     */
    private final List<Object> parentForumsList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before any activity starts, so pages, SessionManager and BaseCallback's
        // toasts find it through getInstance.
        instance = this;
        // The API client and the image loader both send the cookies of this one store.
        CookieHandler.setDefault(CookieUtil.COOKIE_MANAGER);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public List<Object> getParentForumsList() {
        return parentForumsList;
    }

    /**
     * The app's event bus, the one that EventBusHelper registers with.
     */
    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
