/*
 * Signs out of QQ, Sina Weibo and WeChat in one pass. Each platform's account at ShareSDK is
 * removed, whichever one the last login used.
 */
package com.solrovo.util;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class SessionCache {
    private static final SessionCache INSTANCE = new SessionCache();

    public static SessionCache getInstance() {
        return INSTANCE;
    }

    /**
     * Removes the platform accounts that ThirdPartyLogin authorized.
     */
    public void logoutThirdParty() {
        for (String name : new String[]{QQ.NAME, SinaWeibo.NAME, Wechat.NAME}) {
            ShareSDK.getPlatform(name).removeAccount(true);
        }
    }
}
