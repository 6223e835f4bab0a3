/*
 * Stand-in for ShareSDK's Platform, the sign-in service of one platform account. No sign-in
 * service is reached: authorize() answers with the account that a test gave through getDb(),
 * and with an error while there is none.
 */
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Empty here. In ShareSDK, passing true turns off sign-in through the installed client app.
     */
    public void SSOSetting(boolean disableSso) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        if (listener == null) {
            return;
        }
        if (db.getUserId() == null) {
            listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException(name + ": no account"));
        } else {
            listener.onComplete(this, ACTION_AUTHORIZING, new java.util.HashMap<String, Object>());
        }
    }

    public void removeAccount(boolean removeCookie) {
        db.putUserId(null);
    }
}
