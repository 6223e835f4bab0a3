/*
 * Runs a platform login in two stages. login sets this object as the ShareSDK listener and starts
 * authorization. onComplete sends the platform name and user id to the third-login endpoint, and a
 * ret 0 reply goes through loginSucceeded. Failures and cancels become toasts on the main thread,
 * and release detaches the listener and the page so a late reply changes nothing.
 */
package com.solrovo.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.solrovo.MyApplication;
import com.solrovo.R;
import com.solrovo.api.LoginApi;
import com.solrovo.entity.UsersEntity;
import com.solrovo.event.LoginSuccessEvent;
import com.solrovo.js.CookieUtil;
import com.solrovo.js.system.SystemCookieUtil;
import com.solrovo.net.BaseCallback;

import java.util.HashMap;

/**
 * Logs in with a platform account: the sign-in SDK authorizes it, then the server logs in the
 * user bound to it.
 */
public class ThirdPartyLogin implements PlatformActionListener {
    private final Platform platform;
    private final Context context;
    /**
     * This field is not final: release clears it, and the reply callback checks it for null before
     * finishing the page.
     */
    private Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ThirdPartyLogin(String platformName, Context context, boolean disableSso, Activity activity) {
        this.platform = ShareSDK.getPlatform(platformName);
        this.context = context;
        this.activity = activity;
        platform.SSOSetting(disableSso);
    }

    public void login() {
        platform.setPlatformActionListener(this);
        platform.authorize();
    }

    /**
     * Drops the listener, so that nothing reaches a destroyed page.
     */
    public void release() {
        platform.setPlatformActionListener(null);
        activity = null;
    }

    @Override
    public void onComplete(Platform authorized, int action, HashMap<String, Object> result) {
        // LoginApi may be called from the SDK's thread: its reply reaches the callback on the main thread.
        new LoginApi<UsersEntity>().thirdLogin(authorized.getName(), authorized.getDb().getUserId(),
                new BaseCallback<UsersEntity>() {
                    @Override
                    public void onSuccess(UsersEntity usersEntity) {
                        super.onSuccess(usersEntity);
                        // activity is read when the reply arrives, so a release in between stops a
                        // gone page from being finished.
                        if (activity != null && usersEntity != null && usersEntity.getRet() == 0) {
                            loginSucceeded(activity, usersEntity);
                        }
                    }
                });
    }

    @Override
    public void onError(Platform failed, int action, Throwable error) {
        // The SDK may call this off the main thread, so the toast goes through the main handler.
        tell(R.string.authorize_failed);
    }

    @Override
    public void onCancel(Platform cancelled, int action) {
        tell(R.string.authorize_cancelled);
    }

    private void tell(final int text) {
        main.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Ends a login as the quick login page does: the old session cleared, the user saved,
     * LoginSuccessEvent posted and the page finished.
     */
    public static void loginSucceeded(Activity activity, UsersEntity usersEntity) {
        // The old platform accounts, both cookie stores, the forum list and the session file are
        // cleared first. Only then is the new user saved, so nothing of the previous user outlives
        // the login.
        SessionCache.getInstance().logoutThirdParty();
        CookieUtil.removeCookie(activity);
        SystemCookieUtil.removeCookie(activity);
        MyApplication.getInstance().getParentForumsList().clear();
        SessionManager.getInstance().refresh();
        usersEntity.getData().save();
        LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent();
        loginSuccessEvent.setHasReceived(usersEntity.getData().getHas_received());
        // LoginActivity receives this event and finishes itself. Posting before finish lets the
        // launcher close along with this page.
        MyApplication.getBus().post(loginSuccessEvent);
        activity.finish();
    }
}
