/*
 * Shows the login entry screen, which offers WeChat login when the WeChat app is installed and
 * account/password login otherwise. getLayoutId picks the layout and records the login style, and
 * initView then sets the main button's label and the privacy icon. Every click from the wired
 * views lands in onClick. The button's label decides its action: the account-password label
 * switches to LoginFragment, and any other label starts a WxLoginHelper, after a PrivacyDialog if
 * the privacy box is unticked. The helper is kept in wxLogin so that onDestroy can release it.
 */
package com.solrovo.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrovo.R;
import com.solrovo.activity.LoginActivity;
import com.solrovo.util.AgreementUtils;
import com.solrovo.util.BackgroundUtils;
import com.solrovo.util.WxLoginHelper;
import com.solrovo.wedgit.Button.VariableStateButton;
import com.solrovo.wedgit.dialog.PrivacyDialog;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangjing.utilslibrary.PackageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoginWxFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.giv_bg)
    ImageView givBg;
    @BindView(R.id.btn_login)
    VariableStateButton btnLogin;
    @BindView(R.id.tv_login_more)
    TextView tvLoginMore;
    @BindView(R.id.iv_select_privacy_loginwx)
    ImageView iv_privacy;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Starts false, which matches the unselected icon initView shows, and only the tick-box branch
     * of onClick flips it.
     */
    public boolean privacyChecked = false;
    public WxLoginHelper wxLogin;
    /**
     * Read from LoginActivity in getLayoutId. "1" selects the layout without background and plain
     * privacy icons; any other value selects the background layout with icons tinted white.
     */
    public String loginStyle = "1";

    /**
     * The bundle is stored as arguments, and switchToAccountLogin later hands those same arguments
     * to LoginFragment.
     */
    public static LoginWxFragment newInstance(Bundle bundle) {
        LoginWxFragment loginWxFragment = new LoginWxFragment();
        loginWxFragment.setArguments(bundle);
        return loginWxFragment;
    }

    public final void switchToAccountLogin() {
        switchFragment(LoginFragment.fromArguments(getArguments()));
    }


    @Override
    public int getLayoutId() {
        // As a side effect, loginStyle is refreshed here, and onClick and initView read it
        // afterwards; until this runs they see the default "1".
        loginStyle = LoginActivity.getLoginStyle(getActivity());
        if("1".equals(loginStyle)) {
            return R.layout.fragment_login_wx_nobg;
        } else {
            return R.layout.fragment_login_wx;
        }
    }

    /**
     * Clicks arrive from two wirings: the three ids in the annotation are connected by the binding
     * class, while btn_login, tv_login_more and tv_service are connected with
     * setOnClickListener(this) in initView.
     */
    @Override
    @OnClick({R.id.tv_privacy, R.id.rl_finish, R.id.iv_select_privacy_loginwx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // initView sets this label, and it equals the account-password string only when
                // WeChat is not installed, so in that case the button acts as a link to account
                // login.
                if (btnLogin.getText().equals(getString(R.string.login_account_password))) {
                    switchToAccountLogin();
                    return;
                } else {
                    // Privacy terms not accepted yet: ask first, then start the WeChat login
                    if (!privacyChecked) {
                        // Login starts only when the dialog invokes this callback. Returning right
                        // after keeps the code below from starting a login at the same time.
                        new PrivacyDialog(context).show(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                String support_sso_weixin = getString(R.string.support_sso_weixin);
                                // Boolean.valueOf gives true only for "true" in any letter case.
                                // So a resource value of "true" passes false here, and every other
                                // value passes true.
                                wxLogin = new WxLoginHelper(SHARE_MEDIA.WEIXIN, context, !Boolean.valueOf(support_sso_weixin),
                                        getActivity());
                                wxLogin.login();
                                return null;
                            }
                        });
                        return;
                    }
                    // This is the same construction as in the dialog callback; each tap stores a
                    // new helper in wxLogin.
                    String support_sso_weixin = getString(R.string.support_sso_weixin);
                    wxLogin = new WxLoginHelper(SHARE_MEDIA.WEIXIN, context, !Boolean.valueOf(support_sso_weixin),
                            getActivity());
                    wxLogin.login();
                }
                break;
            case R.id.iv_select_privacy_loginwx:
                // Flips privacyChecked and swaps the icon to match, drawing it the same way
                // initView does for the current loginStyle.
                if (privacyChecked) {
                    privacyChecked = false;
                    if("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        Drawable drawableLeft =
                                DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected),
                                        ContextCompat.getColor(context, R.color.white));
                        iv_privacy.setImageDrawable(drawableLeft);
                    }
                } else {
                    privacyChecked = true;
                    if("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        Drawable drawableLeft =
                                DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_selected),
                                        ContextCompat.getColor(context, R.color.white));
                        iv_privacy.setImageDrawable(drawableLeft);
                    }
                }
                break;
            case R.id.tv_login_more:
                switchToAccountLogin();
                break;
            case R.id.tv_privacy:
                AgreementUtils.openPrivacy(context);
                break;
            case R.id.tv_service:
                AgreementUtils.openService(context);
                break;
            case R.id.rl_finish:
                // getActivity returns null once the fragment is detached, hence the check before
                // forwarding the back press.
                if(getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        // wxLogin stays null until a WeChat login is started, so release runs only then, before
        // the base class teardown.
        if (wxLogin != null) {
            wxLogin.release();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Without WeChat installed only account/password login is offered
        if (!PackageUtils.isInstalled(context, getString(R.string.wechat_package_name))) {
            // The "more" link and the privacy tick box serve only the WeChat path, so both are
            // hidden.
            btnLogin.setText(getString(R.string.login_account_password));
            tvLoginMore.setVisibility(View.GONE);
            iv_privacy.setVisibility(View.GONE);
        } else {
            btnLogin.setText(getString(R.string.login_wx));
            tvLoginMore.setVisibility(View.VISIBLE);
            iv_privacy.setVisibility(View.VISIBLE);
            if("1".equals(loginStyle)) {
                // The unselected icon is consistent with privacyChecked starting false.
                iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
            } else {
                Drawable drawableLeft =
                        DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected),
                                ContextCompat.getColor(context, R.color.white));
                iv_privacy.setImageDrawable(drawableLeft);
            }

        }
        BackgroundUtils.apply(givBg);
        // These three views are not in the @OnClick list, so they are routed to onClick here.
        btnLogin.setOnClickListener(this);
        tvLoginMore.setOnClickListener(this);
        tvService.setOnClickListener(this);
    }
}
