/*
 * Opens the private "session" preferences each time they are asked for. KEY_USER holds the saved
 * user's JSON, and refresh wipes every key in the file.
 */
package com.solrovo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrovo.MyApplication;

/**
 * The app's session store: the logged-in user and what the login left.
 */
public class SessionManager {
    public static final String KEY_USER = "user";
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public SharedPreferences getPreferences() {
        return MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /**
     * Clears what the previous login left, before a new user is saved.
     */
    public void refresh() {
        // apply changes the in-memory store at once, so a save made right after this call is kept.
        getPreferences().edit().clear().apply();
    }
}
