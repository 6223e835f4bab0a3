/*
 * The account-and-password login page. initView wires the login and quick-login buttons. A login
 * click checks that both fields are filled and posts them to the login endpoint. On ret 0 it hands
 * the reply to ThirdPartyLogin.loginSucceeded, which stores the user and finishes the host
 * activity.
 */
package com.solrovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.qianfanyun.base.BaseFragment;
import com.solrovo.R;
import com.solrovo.activity.login.QuickLoginActivity;
import com.solrovo.api.LoginApi;
import com.solrovo.entity.UsersEntity;
import com.solrovo.net.BaseCallback;
import com.solrovo.util.StringUtils;
import com.solrovo.util.ThirdPartyLogin;

/**
 * 账号密码登录页
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {
    private EditText etAccount;
    private EditText etPassword;

    public static LoginFragment fromArguments(Bundle bundle) {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initView() {
        // getView is null until onCreateView has returned, so this hook must run after the layout
        // is inflated.
        View view = getView();
        etAccount = view.findViewById(R.id.et_account);
        etPassword = view.findViewById(R.id.et_password);
        view.findViewById(R.id.btn_login).setOnClickListener(this);
        view.findViewById(R.id.tv_quick_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_quick_login) {
            startActivity(new Intent(context, QuickLoginActivity.class));
            return;
        }
        // The account is trimmed but the password is not, so a password's spaces are sent as
        // typed. An account made only of spaces counts as empty.
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (StringUtils.isEmpty(account)) {
            Toast.makeText(context, "账号不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(password)) {
            Toast.makeText(context, "密码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        new LoginApi<UsersEntity>().login(account, password, new BaseCallback<UsersEntity>() {
            @Override
            public void onSuccess(UsersEntity usersEntity) {
                super.onSuccess(usersEntity);
                // getActivity is checked because the reply may arrive after the fragment is
                // detached. A null reply, as from an empty body, does nothing here.
                if (usersEntity != null && usersEntity.getRet() == 0 && getActivity() != null) {
                    ThirdPartyLogin.loginSucceeded(getActivity(), usersEntity);
                }
            }
        });
    }
}
