/*
 * Stand-in for ShareSDK's PlatformDb: the platform account that authorize() answers with.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void putUserId(String userId) {
        this.userId = userId;
    }
}
