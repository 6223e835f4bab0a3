/*
 * Runs QuickLoginActivity, the phone-and-SMS login page, under Robolectric against the API server
 * that ServerTestCase starts. It checks each path: image verification, the SMS button and its
 * 90-second countdown, code login, refusals, an unreachable or empty server, third-party sign-in
 * through ShareSDK platforms, and the links to register, recover a password or leave. Server
 * replies arrive off the main thread, so their results are waited for with await, while checks
 * that need no request are asserted at once. The codes the server makes are fetched with logged,
 * using the same words the server prints before each code.
 */
package com.solrovo.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.solrovo.MyApplication;
import com.solrovo.R;
import com.solrovo.ServerTestCase;
import com.solrovo.event.LoginSuccessEvent;
import com.solrovo.js.CookieUtil;
import com.solrovo.util.SessionManager;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpCookie;
import java.net.URI;
import java.time.Duration;

public class QuickLoginActivityTest extends ServerTestCase {
    /**
     * Eleven digits, so it passes the \d{11} check in ApiServer.sendSms. The SMS test also types
     * it cut to ten digits to hit the page's own length check.
     */
    private static final String PHONE = "13800138000";
    /**
     * Set by onLoginSuccess while this test object is registered on the app bus. Only the full
     * login test reads it.
     */
    private LoginSuccessEvent event;

    /**
     * The server is started before setup because the page's first state, such as whether the image
     * check is shown, is expected to come from it. Tests that want no server or an empty one build
     * the activity themselves.
     */
    private QuickLoginActivity open(boolean imageVerify) throws Exception {
        startServer(imageVerify);
        return Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Registered with MyApplication.getBus() only around the login in
     * loginWithTheSmsCodeEndsTheOldSessionAndSavesTheUser, so no other test receives events here.
     */
    @Subscribe
    public void onLoginSuccess(LoginSuccessEvent event) {
        this.event = event;
    }

    @Test
    public void thirdPartyButtonsFollowTheSettings() throws Exception {
        QuickLoginActivity activity = open(false);
        for (View view : new View[]{activity.rl_thirdlogin_tip, activity.ll_third, activity.btnQq, activity.btnWeibo,
                activity.btnWeixin, activity.view_left, activity.view_right}) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
    }

    @Test
    public void imageVerificationShowsTheImageAndATapLoadsANewCode() throws Exception {
        final QuickLoginActivity activity = open(true);
        await(() -> activity.imv_check.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.rl_check.getVisibility());
        // The image code is captured before the tap. The server makes a new random code for each
        // image request, so a changed logged value shows the tap fetched a fresh image.
        String first = logged("image code");
        activity.imv_check.performClick();
        await(() -> !first.equals(logged("image code")));
    }

    @Test
    public void smsButtonFollowsTheFieldsAndCountsDown() throws Exception {
        final QuickLoginActivity activity = open(false);
        // With ten digits the button is not clickable, and a click still only gives the
        // mobile_num_no_full toast without a request.
        activity.et_phone.setText("1380013800");
        assertFalse(activity.btn_sms.isClickable());
        activity.btn_sms.performClick();
        assertEquals(activity.getString(R.string.mobile_num_no_full), toast());
        activity.et_phone.setText(PHONE);
        assertTrue(activity.btn_sms.isClickable());
        activity.btn_sms.performClick();
        // The countdown label starts at 90. idleFor moves the main looper clock on by 90 seconds,
        // after which the button must be clickable again with its get_sms_code label.
        await(() -> "(90)重新发送".equals(activity.btn_sms.getText().toString()));
        assertFalse(activity.btn_sms.isClickable());
        assertEquals(View.GONE, activity.rl_check.getVisibility());
        assertNotNull(logged("SMS code"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertTrue(activity.btn_sms.isClickable());
        assertEquals(activity.getString(R.string.get_sms_code), activity.btn_sms.getText().toString());
    }

    @Test
    public void smsNeedsTheImageCodeWhenVerificationIsOn() throws Exception {
        final QuickLoginActivity activity = open(true);
        await(() -> activity.rl_check.getVisibility() == View.VISIBLE);
        activity.et_phone.setText(PHONE);
        activity.btn_sms.performClick();
        assertEquals(activity.getString(R.string.check_verify_code), toast());
        await(() -> activity.imv_check.getDrawable() != null);
        // The server's image alphabet has no 0, so 0000 can never match and the server answers
        // 图片验证码错误. The logged code then succeeds, and the server compares it without regard to
        // case.
        activity.et_check.setText("0000");
        assertTrue(activity.btn_sms.isClickable());
        activity.btn_sms.performClick();
        await(() -> "图片验证码错误".equals(toast()));
        activity.et_check.setText(logged("image code"));
        activity.btn_sms.performClick();
        await(() -> activity.btn_sms.getText().toString().startsWith("(90)"));
    }

    @Test
    public void loginWithTheSmsCodeEndsTheOldSessionAndSavesTheUser() throws Exception {
        final QuickLoginActivity activity = open(false);
        // Seeds every kind of old session state: a cookie in CookieUtil's store and in the WebView
        // cookie manager, a WeChat account, a forum list entry and a stray preference. After login
        // each must be gone and only the new user saved.
        CookieUtil.COOKIE_MANAGER.getCookieStore().add(URI.create("http://127.0.0.1/"), new HttpCookie("old", "1"));
        android.webkit.CookieManager.getInstance().setCookie("http://127.0.0.1/", "web=1");
        ShareSDK.getPlatform(Wechat.NAME).getDb().putUserId("wx-old");
        MyApplication.getInstance().getParentForumsList().add("forum");
        SessionManager.getInstance().getPreferences().edit().putString("stale", "1").apply();
        MyApplication.getBus().register(this);
        activity.et_phone.setText(PHONE);
        activity.btn_sms.performClick();
        await(() -> activity.btn_sms.getText().toString().startsWith("(90)"));
        activity.et_verify_code.setText(logged("SMS code"));
        activity.btn_login.performClick();
        // The phone field is disabled while the login request is in flight, so this is checked
        // before waiting for the finish.
        assertFalse(activity.et_phone.isEnabled());
        await(activity::isFinishing);
        MyApplication.getBus().unregister(this);
        assertTrue(CookieUtil.COOKIE_MANAGER.getCookieStore().getCookies().isEmpty());
        assertNull(android.webkit.CookieManager.getInstance().getCookie("http://127.0.0.1/"));
        assertNull(ShareSDK.getPlatform(Wechat.NAME).getDb().getUserId());
        assertTrue(MyApplication.getInstance().getParentForumsList().isEmpty());
        assertNull(SessionManager.getInstance().getPreferences().getString("stale", null));
        assertTrue(SessionManager.getInstance().getPreferences().getString(SessionManager.KEY_USER, "").contains(PHONE));
        // The first login of this phone makes a new user in ApiServer.user, which answers
        // has_received 0 then and 1 on any later login of the same phone.
        assertEquals(0, event.getHasReceived());
    }

    @Test
    public void loginIsRefusedForAWrongOrMissingCode() throws Exception {
        final QuickLoginActivity activity = open(false);
        // Empty fields are refused by toasts shown at once, phone first and then code. The wrong
        // code then goes to the server, which has no SMS code stored for this phone and answers
        // 验证码错误, and the form must then be enabled again.
        activity.btn_login.performClick();
        assertEquals("手机号不能为空！", toast());
        activity.et_phone.setText(PHONE);
        activity.btn_login.performClick();
        assertEquals("验证码不能为空！", toast());
        activity.et_verify_code.setText("000000");
        activity.btn_login.performClick();
        await(() -> "验证码错误".equals(toast()) && activity.et_phone.isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unreachableServerIsToldAndTheFormComesBack() throws Exception {
        // No server is started here, so the request made while the page opens fails with the
        // request_failed toast. A login attempt disables the form only until its own request fails
        // too.
        final QuickLoginActivity activity = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        await(() -> activity.getString(R.string.request_failed).equals(toast()));
        activity.et_phone.setText(PHONE);
        activity.et_verify_code.setText("123456");
        activity.btn_login.performClick();
        assertFalse(activity.et_phone.isEnabled());
        await(() -> activity.et_phone.isEnabled());
    }

    @Test
    public void emptyRepliesLeaveThePageUsable() throws Exception {
        // startEmptyServer is used in place of startServer. Every request path is driven (QQ
        // sign-in, the register page's SMS, the SMS button and login), and the page must end
        // usable, not finished.
        startEmptyServer();
        final QuickLoginActivity activity = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        ShareSDK.getPlatform(QQ.NAME).getDb().putUserId("qq-1");
        activity.btnQq.performClick();
        RegistIdentifyPhoneActivity regist = Robolectric.buildActivity(RegistIdentifyPhoneActivity.class).setup().get();
        ((android.widget.EditText) regist.findViewById(R.id.et_phone)).setText(PHONE);
        regist.findViewById(R.id.btn_sms).performClick();
        activity.et_phone.setText(PHONE);
        activity.btn_sms.performClick();
        activity.et_verify_code.setText("123456");
        activity.btn_login.performClick();
        assertFalse(activity.et_phone.isEnabled());
        await(() -> activity.et_phone.isEnabled());
        assertTrue(activity.btn_sms.isClickable());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void thirdPartyButtonsOpenThePageOrSignIn() throws Exception {
        final QuickLoginActivity activity = open(false);
        activity.btnWeibo.performClick();
        // Weibo opens its web page rather than signing in, and WeChat is refused with a toast
        // because com.tencent.mm is not installed in this test.
        assertEquals(activity.getString(R.string.weibo_web_url), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.btnWeixin.performClick();
        assertEquals(activity.getString(R.string.remind_install_wechat), toast());
        activity.btnQq.performClick();
        // Platform.authorize() reports an error while getDb() holds no user id, giving
        // authorize_failed. Once qq-1 is put there it completes, and the saved user is expected to
        // contain that id.
        await(() -> activity.getString(R.string.authorize_failed).equals(toast()));
        ShareSDK.getPlatform(QQ.NAME).getDb().putUserId("qq-1");
        activity.btnQq.performClick();
        await(activity::isFinishing);
        assertTrue(SessionManager.getInstance().getPreferences().getString(SessionManager.KEY_USER, "").contains("qq-1"));
    }

    @Test
    public void weChatSignsInWhenInstalled() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm makes WeChat count as installed, so the click
        // signs in with wx-1 rather than showing remind_install_wechat.
        shadowOf(MyApplication.getInstance().getPackageManager()).installPackage(weChat);
        final QuickLoginActivity activity = open(false);
        ShareSDK.getPlatform(Wechat.NAME).getDb().putUserId("wx-1");
        activity.btnWeixin.performClick();
        await(activity::isFinishing);
    }

    @Test
    public void registerPageSendsACodeToThePhone() throws Exception {
        QuickLoginActivity activity = open(false);
        activity.tv_regist.performClick();
        // The intent the register link started is used to build the register page, so any extras
        // it carries reach that page.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        RegistIdentifyPhoneActivity regist = Robolectric.buildActivity(RegistIdentifyPhoneActivity.class, intent).setup().get();
        ((android.widget.EditText) regist.findViewById(R.id.et_phone)).setText(PHONE);
        regist.findViewById(R.id.btn_sms).performClick();
        await(() -> "验证码已发送".equals(toast()));
        assertNotNull(logged("SMS code"));
        regist.findViewById(R.id.rl_finish).performClick();
        assertTrue(regist.isFinishing());
    }

    @Test
    public void forgetOpensTheFindPasswordPage() throws Exception {
        QuickLoginActivity activity = open(false);
        activity.tv_forget.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.find_password_url), intent.getDataString());
        assertTrue(intent.getBooleanExtra("type_find_password", false));
    }

    @Test
    public void passwordLoginFinishAndBackCloseThePage() throws Exception {
        startServer(false);
        // 0 stands for the back press. A new activity is built each round because the previous one
        // is already finishing.
        for (int view : new int[]{R.id.tv_password_login, R.id.rl_finish, 0}) {
            QuickLoginActivity activity = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
            if (view == 0) {
                activity.onBackPressed();
            } else {
                activity.findViewById(view).performClick();
            }
            assertTrue(activity.isFinishing());
        }
    }
}
