/*
 * Opens the service terms and the privacy policy through WebNavigator, with no extras. Both URLs
 * are string resources.
 */
package com.solrovo.util;

import android.content.Context;

import com.solrovo.R;

public class AgreementUtils {
    public static void openService(Context context) {
        WebNavigator.openUrl(context, context.getString(R.string.service_url), null);
    }

    public static void openPrivacy(Context context) {
        WebNavigator.openUrl(context, context.getString(R.string.privacy_url), null);
    }
}
