/*
 * Holds the one in-memory cookie store that MyApplication installs as the default CookieHandler.
 * removeCookie empties it, which drops the server session for every request that reads it.
 */
package com.solrovo.js;

import android.content.Context;

import java.net.CookieManager;
import java.net.CookiePolicy;

public class CookieUtil {
    /**
     * The cookies that the app's HTTP client keeps: the server's session that the image and SMS
     * codes are tied to.
     */
    public static final CookieManager COOKIE_MANAGER = new CookieManager(null, CookiePolicy.ACCEPT_ALL);

    public static void removeCookie(Context context) {
        COOKIE_MANAGER.getCookieStore().removeAll();
    }
}
