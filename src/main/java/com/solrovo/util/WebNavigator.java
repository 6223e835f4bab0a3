/*
 * Hands a URL to whichever activity handles ACTION_VIEW for it, adding extras only when given.
 * startActivity throws if no activity matches.
 */
package com.solrovo.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class WebNavigator {
    /**
     * Opens the page at url, the extras carried along.
     */
    public static void openUrl(Context context, String url, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
