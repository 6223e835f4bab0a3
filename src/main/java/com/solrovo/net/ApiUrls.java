/*
 * Each endpoint is HOST with its path appended, so changing HOST moves every request. For example,
 * LOGIN_URL becomes HOST followed by user/login.
 */
package com.solrovo.net;

/**
 * The forum API server's addresses.
 */
public class ApiUrls {
    /**
     * The server's host, a setting: this machine, where the stub server of stubs/ listens.
     */
    public static final String HOST = "http://127.0.0.1:8765/";
    public static final String IMAGE_VERIFY_OPEN_URL = HOST + "user/image-verify-open";
    public static final String IMAGE_VERIFY_CODE_URL = HOST + "user/image-verify-code";
    public static final String SEND_SMS_CODE_URL = HOST + "user/send-sms-code";
    public static final String QUICK_LOGIN_URL = HOST + "user/quick-login";
    public static final String LOGIN_URL = HOST + "user/login";
    public static final String THIRD_LOGIN_URL = HOST + "user/third-login";
}
