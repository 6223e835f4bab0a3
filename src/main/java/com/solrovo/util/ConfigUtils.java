/*
 * Reads settings from string resources and checks installed packages. getBoolean is true only for
 * the text "true", in any letter case; anything else gives false.
 */
package com.solrovo.util;

import android.content.Context;

import com.solrovo.MyApplication;
import com.wangjing.utilslibrary.PackageUtils;

public class ConfigUtils {
    /**
     * Reads a "true"/"false" setting.
     */
    public static boolean getBoolean(int stringRes) {
        return Boolean.parseBoolean(MyApplication.getInstance().getString(stringRes));
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return PackageUtils.isInstalled(context, packageName);
    }
}
