/*
 * Sends the login form posts. Each public method builds its form fields and hands them to post.
 * post enqueues the request on the shared client and passes the outcome to the BaseCallback on the
 * main looper. The callback gets onBefore, then either onSuccess or onError, then onAfter, and
 * Gson parses the body into the callback's type argument.
 */
package com.solrovo.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.solrovo.net.ApiUrls;
import com.solrovo.net.BaseCallback;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * The login requests. The client sends the cookies of the default CookieHandler that
 * MyApplication sets; each reply reaches its callback on the main thread.
 */
public class LoginApi<T> {
    /**
     * The client is static, so the new LoginApi made for each request still shares one client and
     * its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public void checkImageVerifyOpen(BaseCallback<T> callback) {
        post(ApiUrls.IMAGE_VERIFY_OPEN_URL, new FormEncodingBuilder().add("type", "sms"), callback);
    }

    /**
     * @param imageCode the image verification code, or null when verification is off
     */
    public void sendSmsCode(String phone, String imageCode, BaseCallback<T> callback) {
        FormEncodingBuilder form = new FormEncodingBuilder().add("phone", phone);
        // When imageCode is null the code field is left out entirely, not sent empty.
        if (imageCode != null) {
            form.add("code", imageCode);
        }
        post(ApiUrls.SEND_SMS_CODE_URL, form, callback);
    }

    public void quickLogin(String phone, String smsCode, BaseCallback<T> callback) {
        post(ApiUrls.QUICK_LOGIN_URL, new FormEncodingBuilder().add("phone", phone).add("code", smsCode), callback);
    }

    public void login(String username, String password, BaseCallback<T> callback) {
        post(ApiUrls.LOGIN_URL, new FormEncodingBuilder().add("username", username).add("password", password), callback);
    }

    public void thirdLogin(String platform, String openId, BaseCallback<T> callback) {
        post(ApiUrls.THIRD_LOGIN_URL, new FormEncodingBuilder().add("platform", platform).add("openid", openId), callback);
    }

    private void post(String url, FormEncodingBuilder form, final BaseCallback<T> callback) {
        final Request request = new Request.Builder().url(url).post(form.build()).build();
        // The handler is built from the main looper, so replies reach the main thread whether post
        // is called from it or from the sign-in SDK's thread.
        final Handler main = new Handler(Looper.getMainLooper());
        // onBefore runs on the caller's thread, before the request is queued.
        callback.onBefore(request);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request failed, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(request, e, 0);
                        callback.onAfter();
                    }
                });
            }

            @Override
            public void onResponse(final Response response) throws IOException {
                // The body is read on the client's worker thread, because reading it is blocking
                // I/O. Only the finished string moves to the main thread.
                final String body = response.body().string();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        T reply;
                        // The body is parsed whatever the status code. An empty body gives a null
                        // reply, which reaches onSuccess. Malformed JSON goes to onError with the
                        // HTTP code.
                        try {
                            reply = new Gson().fromJson(body, callback.type);
                        } catch (RuntimeException e) {
                            callback.onError(request, e, response.code());
                            callback.onAfter();
                            return;
                        }
                        callback.onSuccess(reply);
                        callback.onAfter();
                    }
                });
            }
        });
    }
}
