/*
 * Stand-in for ShareSDK's entry point: one Platform for each name.
 */
package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    static {
        // Only QQ, SinaWeibo and Wechat are registered, unlike ShareSDK's many platforms.
        PLATFORMS.put(QQ.NAME, new QQ());
        PLATFORMS.put(SinaWeibo.NAME, new SinaWeibo());
        PLATFORMS.put(Wechat.NAME, new Wechat());
    }

    public static Platform getPlatform(String name) {
        return PLATFORMS.get(name);
    }
}
