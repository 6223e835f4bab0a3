/*
 * Adds no behaviour to ViewPager; its two-argument constructor is the one layout inflation uses.
 */
package com.solrovo.wedgit;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The app's ViewPager.
 */
public class PaiViewPager extends ViewPager {
    public PaiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
