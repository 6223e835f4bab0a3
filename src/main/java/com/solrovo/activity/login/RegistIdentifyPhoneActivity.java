/*
 * The phone step of registration. Tapping the SMS button sends the trimmed phone number to the
 * send-sms-code endpoint with no image code, and rl_finish closes the page.
 */
package com.solrovo.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.solrovo.R;
import com.solrovo.api.LoginApi;
import com.solrovo.base.BaseActivity;
import com.solrovo.entity.SimpleReplyEntity;
import com.solrovo.net.BaseCallback;

/**
 * 注册第一步：验证手机号
 */
public class RegistIdentifyPhoneActivity extends BaseActivity implements View.OnClickListener {
    private EditText etPhone;

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_identify_phone);
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.btn_sms).setOnClickListener(this);
        findViewById(R.id.rl_finish).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other click is the SMS button, the only other view that has this listener.
        if (view.getId() == R.id.rl_finish) {
            finish();
            return;
        }
        new LoginApi<SimpleReplyEntity>().sendSmsCode(etPhone.getText().toString().trim(), null,
                new BaseCallback<SimpleReplyEntity>() {
                    @Override
                    public void onSuccess(SimpleReplyEntity reply) {
                        // The base method already toasts the server's text when ret is not 0. This
                        // branch toasts it when ret is 0, so the reply's text is shown either way.
                        super.onSuccess(reply);
                        if (reply != null && reply.getRet() == 0) {
                            Toast.makeText(mContext, reply.getText(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
