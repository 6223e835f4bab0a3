/*
 * Gives each request a default reaction. The type field tells LoginApi what to parse into. A
 * refused reply or a failure becomes a toast on the application context. Subclasses override
 * onSuccess and call super to keep that toast.
 */
package com.solrovo.net;

import android.widget.Toast;

import com.solrovo.MyApplication;
import com.solrovo.R;
import com.solrovo.entity.SimpleReplyEntity;
import com.squareup.okhttp.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A request's callback, on the main thread: onBefore, then onSuccess with the reply parsed into
 * T or onError, then onAfter.
 */
public abstract class BaseCallback<T> {
    /**
     * T, the anonymous subclass's type argument.
     */
    public final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    public void onBefore(Request request) {
    }

    /**
     * Shows the server's text when it refused the request (ret not 0).
     */
    public void onSuccess(T response) {
        if (response instanceof SimpleReplyEntity && ((SimpleReplyEntity) response).getRet() != 0) {
            toast(((SimpleReplyEntity) response).getText());
        }
    }

    public void onError(Request request, Exception e, int id) {
        // The id, which LoginApi fills with 0 or the HTTP status, is not shown. Every failure gets
        // the same message.
        toast(MyApplication.getInstance().getString(R.string.request_failed));
    }

    public void onAfter() {
    }

    private static void toast(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
