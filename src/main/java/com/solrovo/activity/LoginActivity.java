/*
 * Starts the login flow. init registers the page on the event bus and adds LoginWxFragment. A
 * LoginSuccessEvent from ThirdPartyLogin.loginSucceeded finishes the page. onDestroy unregisters
 * it, so the bus keeps no finished page.
 */
package com.solrovo.activity;

import android.app.Activity;
import android.os.Bundle;

import com.solrovo.base.BaseActivity;
import com.solrovo.event.LoginSuccessEvent;
import com.solrovo.fragment.LoginWxFragment;
import com.solrovo.util.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

/**
 * The launcher: shows the WeChat login page, and closes once a login succeeds on any page.
 */
public class LoginActivity extends BaseActivity {
    /**
     * The login style, a setting: "1" the plain page; any other value the page over a
     * background image.
     */
    public static String loginStyle = "1";

    public static String getLoginStyle(Activity activity) {
        // The activity argument is not read, so every caller gets the shared static value.
        return loginStyle;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        EventBusHelper.getInstance().register(this);
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, LoginWxFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }

    @Subscribe
    public void onLoginSuccess(LoginSuccessEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }
}
