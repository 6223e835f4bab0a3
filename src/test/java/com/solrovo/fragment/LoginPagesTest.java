/*
 * Exercises LoginActivity and its fragments under Robolectric: LoginWxFragment as the first page
 * and LoginFragment for account and password. start optionally installs WeChat in the shadow
 * package manager, builds the activity and returns the fragment in android.R.id.content. page()
 * and click idle the main looper because fragment transactions and clicks post work that must run
 * before any check. The static LoginActivity.loginStyle picks the layout, and the login tests wait
 * on a server started through ServerTestCase.
 */
package com.solrovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.solrovo.MyApplication;
import com.solrovo.R;
import com.solrovo.ServerTestCase;
import com.solrovo.activity.LoginActivity;
import com.solrovo.activity.login.QuickLoginActivity;
import com.solrovo.event.LoginSuccessEvent;
import com.solrovo.util.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginPagesTest extends ServerTestCase {
    private LoginActivity activity;

    /**
     * The installed package stays in the shadow package manager for the rest of the test, so a
     * later start(false) still sees WeChat unless it is deleted first, as
     * weChatInstalledOrNotChoosesTheButton does.
     */
    private LoginWxFragment start(boolean weChatInstalled) {
        if (weChatInstalled) {
            PackageInfo weChat = new PackageInfo();
            weChat.packageName = "com.tencent.mm";
            shadowOf(MyApplication.getInstance().getPackageManager()).installPackage(weChat);
        }
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return (LoginWxFragment) page();
    }

    private Fragment page() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * loginStyle is static, so a test that sets "2" would change the layout for every later test.
     * It is put back to "1" after each one.
     */
    @After
    public void plainStyle() {
        LoginActivity.loginStyle = "1";
    }

    @Test
    public void loginStyleChoosesTheLayoutAndTheIcon() {
        LoginWxFragment plain = start(true);
        assertEquals(View.GONE, plain.givBg.getVisibility());
        // Style 1 hides the background image and leaves the privacy icon untinted. Style 2 shows
        // bg_login and tints the icon, seen as the PorterDuffColorFilter that DrawableTintUtil
        // sets.
        assertNull(plain.iv_privacy.getDrawable().getColorFilter());
        assertEquals(R.mipmap.ic_privacy_noselected, shadowOf(plain.iv_privacy.getDrawable()).getCreatedFromResId());
        LoginActivity.loginStyle = "2";
        LoginWxFragment withBackground = start(true);
        assertEquals(View.VISIBLE, withBackground.givBg.getVisibility());
        assertEquals(R.mipmap.bg_login, shadowOf(withBackground.givBg.getDrawable()).getCreatedFromResId());
        assertTrue(withBackground.iv_privacy.getDrawable().getColorFilter() instanceof PorterDuffColorFilter);
    }

    @Test
    public void weChatInstalledOrNotChoosesTheButton() {
        LoginWxFragment installed = start(true);
        assertEquals(activity.getString(R.string.login_wx), installed.btnLogin.getText().toString());
        assertEquals(View.VISIBLE, installed.tvLoginMore.getVisibility());
        assertEquals(View.VISIBLE, installed.iv_privacy.getVisibility());
        shadowOf(MyApplication.getInstance().getPackageManager()).deletePackage("com.tencent.mm");
        LoginWxFragment missing = start(false);
        assertEquals(activity.getString(R.string.login_account_password), missing.btnLogin.getText().toString());
        assertEquals(View.GONE, missing.tvLoginMore.getVisibility());
        assertEquals(View.GONE, missing.iv_privacy.getVisibility());
        // Without WeChat the main button opens the account page instead, replacing the fragment in
        // the content container.
        click(missing.btnLogin);
        assertTrue(page() instanceof LoginFragment);
    }

    @Test
    public void checkboxTogglesPrivacy() {
        LoginWxFragment page = start(true);
        click(page.iv_privacy);
        assertTrue(page.privacyChecked);
        assertEquals(R.mipmap.ic_privacy_selected, shadowOf(page.iv_privacy.getDrawable()).getCreatedFromResId());
        click(page.iv_privacy);
        assertFalse(page.privacyChecked);
        assertEquals(R.mipmap.ic_privacy_noselected, shadowOf(page.iv_privacy.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void weChatLoginAsksForPrivacyUntilChecked() throws Exception {
        startServer(false);
        LoginWxFragment page = start(true);
        click(page.btnLogin);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With privacy unchecked a dialog appears. Its negative button closes it without starting
        // a WeChat login, so wxLogin stays null.
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertNull(page.wxLogin);
        click(page.iv_privacy);
        click(page.btnLogin);
        // With privacy checked no new dialog appears. Since Wechat has no user id yet, authorize()
        // fails with authorize_failed.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        await(() -> activity.getString(R.string.authorize_failed).equals(ShadowToast.getTextOfLatestToast()));
        // Privacy is unchecked again through the field so the dialog returns. Its positive button
        // lets the login go on, now with wx-2 as the account, and the activity finishes.
        page.privacyChecked = false;
        ShareSDK.getPlatform(Wechat.NAME).getDb().putUserId("wx-2");
        click(page.btnLogin);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);
    }

    @Test
    public void moreOpensTheAccountPageAndBackReturns() {
        LoginWxFragment page = start(true);
        click(page.tvLoginMore);
        assertTrue(page() instanceof LoginFragment);
        // The account page was added to the back stack, so back returns to the WeChat page instead
        // of closing the activity.
        activity.onBackPressed();
        assertTrue(page() instanceof LoginWxFragment);
    }

    @Test
    public void serviceAndPrivacyOpenTheirPages() {
        LoginWxFragment page = start(true);
        click(page.tvService);
        assertEquals(activity.getString(R.string.service_url), shadowOf(activity).getNextStartedActivity().getDataString());
        click(page.tvPrivacy);
        assertEquals(activity.getString(R.string.privacy_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void finishGoesBack() {
        start(true);
        click(activity.findViewById(R.id.rl_finish));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountPageLogsInWithThePassword() throws Exception {
        startServer(false);
        click(start(false).btnLogin);
        View page = page().getView();
        EditText account = page.findViewById(R.id.et_account);
        EditText password = page.findViewById(R.id.et_password);
        // Empty account and then empty password are refused by toasts before any request. A wrong
        // password reaches /user/login, which answers 用户名或密码错误. solrovo123 is expected to be the
        // password the server's accounts file holds for solrovo.
        click(page.findViewById(R.id.btn_login));
        assertEquals("账号不能为空！", ShadowToast.getTextOfLatestToast());
        account.setText("solrovo");
        click(page.findViewById(R.id.btn_login));
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
        password.setText("wrong");
        click(page.findViewById(R.id.btn_login));
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        password.setText("solrovo123");
        click(page.findViewById(R.id.btn_login));
        await(activity::isFinishing);
        assertNotNull(SessionManager.getInstance().getPreferences().getString(SessionManager.KEY_USER, null));
    }

    @Test
    public void accountPageStaysOnAnEmptyReply() throws Exception {
        startEmptyServer();
        click(start(false).btnLogin);
        View page = page().getView();
        ((EditText) page.findViewById(R.id.et_account)).setText("solrovo");
        ((EditText) page.findViewById(R.id.et_password)).setText("solrovo123");
        click(page.findViewById(R.id.btn_login));
        // A fixed wait gives the request on its background thread time to finish. Idling then runs
        // whatever it posted to the main thread, before the check that the page stayed open.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLoginOnAnyPageClosesTheLoginPages() {
        start(true);
        // The activity is checked right after the post without idling, so the test expects
        // LoginActivity to finish inside the post call.
        MyApplication.getBus().post(new LoginSuccessEvent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountPageOpensQuickLogin() {
        click(start(false).btnLogin);
        // Quick login opens QuickLoginActivity as a new activity, checked by the class name in the
        // started intent.
        click(page().getView().findViewById(R.id.tv_quick_login));
        assertEquals(QuickLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
