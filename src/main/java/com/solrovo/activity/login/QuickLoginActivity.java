/*
 * Runs a quick login screen where the user signs in with a phone number and an SMS code, guarded
 * by an image captcha when the server turns it on, or hands off to QQ, Weibo or WeChat login. init
 * binds the views, wires the clicks, sets up the third-party row and the text watchers, then asks
 * the server whether the captcha is on. The answer lands in imageVerifyOpen, which the phone
 * watcher and sendSmsCode read later. The SMS button moves between three states through
 * setSmsButtonState, and while a 90-second timer is held in smsTimer every state change is
 * ignored. A successful login clears cookies and session data, saves the user, posts a
 * LoginSuccessEvent and closes the screen.
 */
package com.solrovo.activity.login;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.dd.processbutton.iml.ActionProcessButton;
import com.solrovo.MyApplication;
import com.solrovo.R;
import com.solrovo.api.LoginApi;
import com.solrovo.base.BaseActivity;
import com.solrovo.base.ImageLoaderManager;
import com.solrovo.entity.SimpleReplyEntity;
import com.solrovo.entity.UsersEntity;
import com.solrovo.entity.login.VerifyCodeEntiry;
import com.solrovo.event.LoginSuccessEvent;
import com.solrovo.js.CookieUtil;
import com.solrovo.js.system.SystemCookieUtil;
import com.solrovo.net.ApiUrls;
import com.solrovo.net.BaseCallback;
import com.solrovo.util.ConfigUtils;
import com.solrovo.util.EventBusHelper;
import com.solrovo.util.SessionCache;
import com.solrovo.util.SessionManager;
import com.solrovo.util.StringUtils;
import com.solrovo.util.ThirdPartyLogin;
import com.solrovo.util.WebNavigator;
import com.squareup.okhttp.Request;

/**
 * 快速登录页
 */

public class QuickLoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_password_login)
    TextView tv_password_login;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_regist)
    TextView tv_regist;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.btn_sms)
    Button btn_sms;
    @BindView(R.id.et_verify_code)
    EditText et_verify_code;//短信验证码
    @BindView(R.id.icon_phone)
    ImageView icon_phone;
    @BindView(R.id.icon_code)
    ImageView icon_code;//短信
    @BindView(R.id.btn_login)
    ActionProcessButton btn_login;
    @BindView(R.id.btn_qq)
    ImageView btnQq;//QQ
    @BindView(R.id.btn_weibo)
    ImageView btnWeibo;//微博
    @BindView(R.id.btn_weixin)
    ImageView btnWeixin;//微信
    @BindView(R.id.view_left)
    View view_left;
    @BindView(R.id.view_right)
    View view_right;
    @BindView(R.id.con)
    RelativeLayout rl_thirdlogin_tip;
    @BindView(R.id.ll_third)
    LinearLayout ll_third;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check; //图片验证码布局
    @BindView(R.id.view_check)
    View view_check;//图片验证码分割线
    @BindView(R.id.imv_check)
    ImageView imv_check;//图片验证码图片
    @BindView(R.id.et_check)
    EditText et_check;//图片验证
    @BindView(R.id.icon_check)
    ImageView icon_check;//验证码图标
    /**
     * Set by startCountDown and cleared in its onFinish; while it is non-null, setSmsButtonState
     * ignores every request, so the text watchers cannot re-enable the button mid-countdown.
     */
    private CountDownTimer smsTimer;
    /**
     * Created in setupLoginViews during init and reused by sendSmsCode for every send.
     */
    private LoginApi<SimpleReplyEntity> smsRequest;
    /**
     * Created in isAllowOpenImageVerify, which init calls once per screen.
     */
    private LoginApi<VerifyCodeEntiry> imageVerifyRequest;
    /**
     * Stays 0 until the server's reply sets it, so until then an 11-character phone alone enables
     * the SMS button and sendSmsCode sends a null captcha.
     */
    private int imageVerifyOpen = 0; //图形验证码是否开启  0 未开启 1 已开启
    /**
     * Replaced on each SDK login tap; only the latest instance is released in onDestroy.
     */
    private ThirdPartyLogin thirdPartyLogin;

    /**
     * The order matters: views are bound before anything touches them, listeners and watchers are
     * attached next, and the captcha query runs last because its callback shows the captcha row
     * and loads the image into bound views.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setIsShowLoadingView(false);
        setContentView(R.layout.activity_quick_login);
        // Must follow setContentView so each @BindView field finds its view in the inflated
        // layout.
        ButterKnife.bind(this);
        setSlidrCanBack();
        EventBusHelper.getInstance().register(this);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setContentInsetsAbsolute(0, 0);
        // With ENDLESS mode, setFormEnabled switches the progress between 1 (in progress) and 0
        // (normal).
        btn_login.setMode(ActionProcessButton.Mode.ENDLESS);
        bindClickListeners();
        setupLoginViews();
        isAllowOpenImageVerify();
    }

    /**
     * 是否开启了图片验证
     */
    public void isAllowOpenImageVerify() {
        // The reply decides both the value of imageVerifyOpen and whether the captcha row is
        // shown.
        imageVerifyRequest = new LoginApi<>();
        imageVerifyRequest.checkImageVerifyOpen(new BaseCallback<VerifyCodeEntiry>() {
            @Override
            public void onSuccess(VerifyCodeEntiry verifyCodeEntiry) {
                handleVerifyCode(verifyCodeEntiry);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            // If the reply or its data is null, the exception is caught and imageVerifyOpen keeps
            // its value, so the captcha stays off.
            public void handleVerifyCode(final VerifyCodeEntiry verifyCodeEntiry) {
                super.onSuccess(verifyCodeEntiry);
                try {
                    imageVerifyOpen = verifyCodeEntiry.getData().getOpen();
                    // Any value other than 1 hides the captcha row and its divider.
                    if (imageVerifyOpen == 1) {
                        //开启状态
                        rl_check.setVisibility(View.VISIBLE);
                        view_check.setVisibility(View.VISIBLE);
                        // Tapping the captcha image loads it again from the same URL to get a new
                        // captcha.
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadVerifyImage();
                            }
                        });
                        loadVerifyImage();
                    } else {
                        rl_check.setVisibility(View.GONE);
                        view_check.setVisibility(View.GONE);
                    }
                    // The base loading view is hidden only when no exception was thrown above.
                    mLoadingView.hide();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载验证码图片
     */
    private void loadVerifyImage() {
        // Each call shows the image from the one fixed captcha URL in imv_check.
        ImageLoaderManager.getInstance().display(imv_check, ApiUrls.IMAGE_VERIFY_CODE_URL);
    }

    /**
     * Each third-party button is shown only when its config flag is true; if all three are false
     * the tip and the whole row are hidden.
     */
    private void setupLoginViews() {
        boolean has_qq = ConfigUtils.getBoolean(R.string.has_qq);
        boolean has_weixin = ConfigUtils.getBoolean(R.string.has_weixin);
        boolean has_weibo = ConfigUtils.getBoolean(R.string.has_weibo);
        //第三方登录
        if (!has_qq && !has_weixin && !has_weibo) {
            rl_thirdlogin_tip.setVisibility(View.GONE);
            ll_third.setVisibility(View.GONE);
        } else {
            rl_thirdlogin_tip.setVisibility(View.VISIBLE);
            ll_third.setVisibility(View.VISIBLE);
            if (!has_qq) {
                btnQq.setVisibility(View.GONE);
            } else {
                btnQq.setVisibility(View.VISIBLE);
            }
            // view_right goes with the WeChat button and view_left with Weibo.
            if (!has_weixin) {
                btnWeixin.setVisibility(View.GONE);
                view_right.setVisibility(View.GONE);
            } else {
                btnWeixin.setVisibility(View.VISIBLE);
                view_right.setVisibility(View.VISIBLE);
            }
            if (!has_weibo) {
                btnWeibo.setVisibility(View.GONE);
                view_left.setVisibility(View.GONE);
            } else {
                btnWeibo.setVisibility(View.VISIBLE);
                view_left.setVisibility(View.VISIBLE);
            }
            // When QQ is hidden and only one other button remains, that button's divider is hidden
            // too. Example: QQ off, Weibo on and WeChat off hides view_left. With both Weibo and
            // WeChat on, both dividers stay.
            if (btnQq.getVisibility() == View.GONE) {
                if (btnWeibo.getVisibility() == View.VISIBLE && btnWeixin.getVisibility() == View.GONE) {
                    view_left.setVisibility(View.GONE);
                } else if (btnWeibo.getVisibility() == View.GONE && btnWeixin.getVisibility() == View.VISIBLE) {
                    view_right.setVisibility(View.GONE);
                }
            }
        }

        smsRequest = new LoginApi<>();
        // State 1 disables the button until a valid phone is typed.
        setSmsButtonState(1);//默认手机号未填写之前不可点击
        //添加输入框监听事件
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With the captcha off, the trimmed phone text must be exactly 11 characters to
                // enable the SMS button.
                if (imageVerifyOpen == 0) {
                    if (editable.toString().trim().length() == 11) {
                        setSmsButtonState(2);
                    } else {
                        setSmsButtonState(1);
                    }
                } else {
                    // With the captcha on, the captcha text must also be exactly 4 characters. An
                    // 11-character phone with a 3-character captcha keeps the button disabled.
                    if (editable.toString().trim().length() == 11 && et_check.getText().toString().length() == 4) {
                        setSmsButtonState(2);
                    } else {
                        setSmsButtonState(1);
                    }
                }
                // The icon only reflects whether the field is empty, not whether the number is
                // valid.
                if (StringUtils.isEmpty(editable.toString())) {
                    icon_phone.setBackgroundResource(R.mipmap.ic_quick_phone_normal);
                } else {
                    icon_phone.setBackgroundResource(R.mipmap.ic_quick_phone_enable);
                }
            }
        });
        et_verify_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The code icon switches on emptiness only; the code's length is checked nowhere
                // on this screen.
                if (StringUtils.isEmpty(editable.toString())) {
                    icon_code.setBackgroundResource(R.mipmap.ic_quick_code_normal);
                } else {
                    icon_code.setBackgroundResource(R.mipmap.ic_quick_code_enable);
                }
            }
        });
        et_check.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isEmpty(editable.toString())) {
                    icon_check.setBackgroundResource(R.mipmap.ic_quick_pic_normal);
                } else {
                    icon_check.setBackgroundResource(R.mipmap.ic_quick_pic_enable);
                }
                // Re-checks the enable rule from this field's side, so typing the captcha after
                // the phone also enables the button.
                if (editable.toString().trim().length() == 4 && et_phone.getText().toString().length() == 11) {
                    setSmsButtonState(2);
                } else {
                    setSmsButtonState(1);
                }
            }
        });
    }

    /**
     * Every listed view routes to onClick below, which dispatches on the view id.
     */
    private void bindClickListeners() {
        tv_password_login.setOnClickListener(this);
        tv_regist.setOnClickListener(this);
        rl_finish.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        btn_sms.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        btnQq.setOnClickListener(this);
        btnWeibo.setOnClickListener(this);
        btnWeixin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the password-login link and the close area just finish this screen.
            case R.id.tv_password_login:
            case R.id.rl_finish:
                finish();
                break;
            case R.id.btn_sms:
                sendSmsCode();
                break;
            case R.id.btn_login:
                //开始登录
                doLogin();
                break;
            case R.id.btn_qq:
                // A string resource equal to "true" opens the provider's web URL instead of
                // starting SDK login.
                if (getString(R.string.qq_web).equals("true")) {
                    String qqUrl = mContext.getString(R.string.qq_web_url);
                    WebNavigator.openUrl(mContext, qqUrl, null);
                } else {
                    String support_qq_sso = getString(R.string.support_sso_qq);
                    // Boolean.valueOf is true only for "true" in any case, so any other resource
                    // value passes true as the third argument.
                    thirdPartyLogin = new ThirdPartyLogin(QQ.NAME, mContext, !Boolean.valueOf(support_qq_sso), this);
                    thirdPartyLogin.login();
                }
                break;
            case R.id.btn_weibo:
                if (getString(R.string.weibo_web).equals("true")) {
                    String weiboUrl = mContext.getString(R.string.weibo_web_url);
                    WebNavigator.openUrl(mContext, weiboUrl, null);
                } else {
                    String support_weibo_sso = getString(R.string.support_sso_weibo);
                    thirdPartyLogin = new ThirdPartyLogin(SinaWeibo.NAME, mContext, !Boolean.valueOf(support_weibo_sso), this);
                    thirdPartyLogin.login();
                }
                break;
            case R.id.btn_weixin:
                if (getString(R.string.weixin_web).equals("true")) {
                    String wxUrl = mContext.getString(R.string.weixin_web_url);
                    WebNavigator.openUrl(mContext, wxUrl, null);
                } else {
                    // SDK login for WeChat needs the WeChat app installed; without it a toast is
                    // shown and nothing else happens.
                    if (!ConfigUtils.isAppInstalled(mContext, mContext.getString(R.string.wechat_package_name))) {
                        Toast.makeText(mContext, mContext.getString(R.string.remind_install_wechat), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String support_wx_sso = getString(R.string.support_sso_weixin);
                    thirdPartyLogin = new ThirdPartyLogin(Wechat.NAME, mContext, !Boolean.valueOf(support_wx_sso), this);
                    thirdPartyLogin.login();
                }
                break;
            case R.id.tv_regist:
                startActivity(new Intent(this, RegistIdentifyPhoneActivity.class));
                break;
            case R.id.tv_forget:
                Bundle bundle = new Bundle();
                // The flag travels in the bundle to the page that WebNavigator opens.
                bundle.putBoolean("type_find_password", true);
                WebNavigator.openUrl(this, getResources().getString(R.string.find_password_url), bundle);
                break;
        }
    }

    /**
     * 开始登录
     */
    private void doLogin() {
        // Both values are trimmed and checked only for emptiness; their lengths are not checked
        // here.
        String phoneNum = et_phone.getText().toString().trim();
        String smsCode = et_verify_code.getText().toString().trim();
        if (StringUtils.isEmpty(phoneNum)) {
            Toast.makeText(mContext, "手机号不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(smsCode)) {
            Toast.makeText(mContext, "验证码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The form is disabled until the request fails, or the server answers with no result or a
        // non-zero ret.
        setFormEnabled(false);
        requestLogin(phoneNum, smsCode);
    }

    /**
     * The request runs asynchronously; the callback below either re-enables the form or completes
     * the login and closes the screen.
     */
    private void requestLogin(String phoneNum, String smsCode) {
        final LoginApi<UsersEntity> loginRequest = new LoginApi<UsersEntity>();
        loginRequest.quickLogin(phoneNum, smsCode, new BaseCallback<UsersEntity>() {
            @Override
            public void onSuccess(UsersEntity usersEntity) {
                handleLoginResult(usersEntity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                // A failed request re-enables the form so the user can retry.
                setFormEnabled(true);
            }

            public void handleLoginResult(final UsersEntity usersEntity) {
                super.onSuccess(usersEntity);
                // The result is acted on 1000 ms after it arrives, posted through btn_login onto
                // the UI thread.
                btn_login.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (usersEntity != null) {
                            // Only ret 0 counts as success. The steps run in order: log out
                            // third-party accounts, remove both cookie stores, clear the parent
                            // forum list, refresh the session, save the user, post the event
                            // carrying has_received from the user data, and close the screen.
                            if (usersEntity.getRet() == 0) {
                                //登录成功 登出第三方登录
                                SessionCache.getInstance().logoutThirdParty();
                                //登录成功后要清除原来的cookie
                                CookieUtil.removeCookie(mContext);
                                SystemCookieUtil.removeCookie(mContext);
                                //清空父版块list
                                MyApplication.getInstance().getParentForumsList().clear();
                                //刷新session
                                SessionManager.getInstance().refresh();
                                //保存登录状态
                                usersEntity.getData().save();
                                LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent();
                                loginSuccessEvent.setHasReceived(usersEntity.getData().getHas_received());
                                MyApplication.getBus().post(loginSuccessEvent);
                                finish();
                            } else {
                                setFormEnabled(true);
                            }
                        } else {
                            setFormEnabled(true);
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        // The phone text is not trimmed here and must be exactly 11 characters long.
        String phoneNum = et_phone.getText().toString();
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
            Toast.makeText(mContext, getResources().getString(R.string.mobile_num_no_full), Toast.LENGTH_SHORT).show();
            return;
        } else {
            // verifyCode stays null when the captcha is off, so the request then carries no
            // captcha value.
            String verifyCode = null;
            if (imageVerifyOpen == 1) {
                verifyCode = et_check.getText().toString();
                // With the captcha on, only emptiness is checked here; the 4-character rule lives
                // in the text watchers.
                if (StringUtils.isEmpty(verifyCode)) {
                    Toast.makeText(mContext, getResources().getString(R.string.check_verify_code), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            smsRequest.sendSmsCode(phoneNum, verifyCode, new BaseCallback<SimpleReplyEntity>() {
                @Override
                public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                    handleSmsResult(simpleReplyEntity);
                }

                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                }

                public void handleSmsResult(SimpleReplyEntity reply) {
                    super.onSuccess(reply);
                    try {
                        // Only ret == 0 starts the countdown. Any other result, or none, leaves the
                        // button as it was, so it can be pressed again.
                        if (reply != null && reply.getRet() == 0) {
                            //成功后设置为不可点击状态 进行倒计时
                            setSmsButtonState(3);
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 设置获取验证码按钮状态
     *
     * @param flag 1 不可点击 2 可点击 3 发送后倒计时
     */
    private void setSmsButtonState(int flag) {
        // A running timer blocks every flag; flags other than 1, 2 or 3 do nothing.
        if (smsTimer == null) {
            switch (flag) {
                case 1:
                    //默认填写手机号之前按钮处于禁用状态
                    btn_sms.setClickable(false);
                    btn_sms.setBackgroundResource(R.drawable.selector_btn_send_sms);
                    btn_sms.setText(R.string.get_sms_code);
                    break;
                case 2:
                    //手机号输入正确则按钮处于可点击状态
                    btn_sms.setClickable(true);
                    btn_sms.setBackgroundResource(R.drawable.selector_btn_send_sms);
                    btn_sms.setText(R.string.get_sms_code);
                    break;
                case 3:
                    // 请求短信之后按钮处于不可点击状态而且开始倒计时
                    btn_sms.setClickable(false);
                    btn_sms.setBackgroundResource(R.drawable.shape_btn_sending_sms);
                    // This text is shown until the timer's first tick replaces it.
                    btn_sms.setText("(90)重新发送");
                    startCountDown();
                    break;
            }
        }
    }

    /**
     * 开始获取验证码倒计时
     */
    private void startCountDown() {
        //90秒计时
        smsTimer = new CountDownTimer(90 * 1000, 1000) {
            // Integer division truncates the remaining time; for example, 45500 ms shows
            // "(45)重新发送".
            @Override
            public void onTick(long millisUntilFinished) {
                btn_sms.setText("(" + millisUntilFinished / 1000 + ")重新发送");
            }

            @Override
            public void onFinish() {
                // The field must be cleared before the call below, or setSmsButtonState would
                // still ignore it; the button then becomes clickable whatever the phone field
                // holds.
                smsTimer = null;
                setSmsButtonState(2);
            }
        };
        // The timer ticks every 1000 ms for 90 * 1000 = 90000 ms in all.
        smsTimer.start();
    }

    /**
     * 设置表单是否可用，不可用时登录按钮处于登录中
     *
     * @param enabled true 可用 false 登录中
     */
    private void setFormEnabled(boolean enabled) {
        // Toggles the login progress together with the fields and links; btn_login and btn_sms
        // keep their enabled state, and any exception is caught and printed.
        try {
            if (enabled) {
                btn_login.setProgress(0);
                toolbar.setEnabled(true);
                et_phone.setEnabled(true);
                et_check.setEnabled(true);
                et_verify_code.setEnabled(true);
                tv_regist.setEnabled(true);
                tv_forget.setEnabled(true);
                btnQq.setEnabled(true);
                btnWeibo.setEnabled(true);
                btnWeixin.setEnabled(true);
            } else {
                btn_login.setProgress(1);
                toolbar.setEnabled(false);
                et_phone.setEnabled(false);
                et_check.setEnabled(false);
                et_verify_code.setEnabled(false);
                tv_regist.setEnabled(false);
                tv_forget.setEnabled(false);
                btnQq.setEnabled(false);
                btnWeibo.setEnabled(false);
                btnWeixin.setEnabled(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void configure() {

    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this screen.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers on every resume, in addition to the registration done in init.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks from writing to btn_sms after the screen is
        // gone.
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        if (smsTimer != null) {
            smsTimer.cancel();
        }
        if (thirdPartyLogin != null) {
            thirdPartyLogin.release();
        }
    }
}
