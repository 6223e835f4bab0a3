/*
 * Clears the WebView cookie jar, which is kept apart from CookieUtil's store. flush then writes
 * the empty state to disk at once.
 */
package com.solrovo.js.system;

import android.content.Context;
import android.webkit.CookieManager;

public class SystemCookieUtil {
    /**
     * Clears the cookies that the web pages keep.
     */
    public static void removeCookie(Context context) {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }
}
