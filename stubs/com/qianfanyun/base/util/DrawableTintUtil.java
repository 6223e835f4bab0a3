/*
 * Replacement for the maker's base library: DrawableTintUtil.
 */
package com.qianfanyun.base.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableTintUtil {
    /**
     * The drawable, painted over in color.
     */
    public static Drawable tint(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return tinted;
    }
}
