/*
 * Fixes the set-up order for every page. onCreate stores the context and makes a loading view. It
 * then calls the four empty hooks in a fixed order, and afterwards may lay the loading view over
 * the content.
 */
package com.solrovo.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.r0adkll.slidr.Slidr;

/**
 * Runs the page's set-up hooks in onCreate: init(Bundle) and configure(), or under their other
 * names initView(Bundle) and initData().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected LoadingView mLoadingView;
    private boolean isShowLoadingView = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mLoadingView = new LoadingView(this);
        // All four hooks always run, so a subclass may override any of them. Content set in init
        // is already in place when initView runs.
        init(savedInstanceState);
        initView(savedInstanceState);
        configure();
        initData();
        // The flag is read only after the hooks, so setIsShowLoadingView takes effect only when
        // called inside one of them. The view is then centred over the existing content.
        if (isShowLoadingView) {
            addContentView(mLoadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    protected void init(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void configure() {
    }

    protected void initData() {
    }

    public void setIsShowLoadingView(boolean isShowLoadingView) {
        this.isShowLoadingView = isShowLoadingView;
    }

    /**
     * A swipe from the left edge closes the page.
     */
    public void setSlidrCanBack() {
        Slidr.attach(this);
    }

    public static class LoadingView extends ProgressBar {
        public LoadingView(Context context) {
            super(context);
        }

        public void hide() {
            setVisibility(View.GONE);
        }
    }
}
