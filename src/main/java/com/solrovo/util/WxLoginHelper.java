/*
 * The SHARE_MEDIA argument is not read. The helper always targets WeChat and otherwise behaves
 * exactly as ThirdPartyLogin.
 */
package com.solrovo.util;

import android.app.Activity;
import android.content.Context;

import cn.sharesdk.wechat.friends.Wechat;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * WeChat login, as ThirdPartyLogin does it for Wechat.NAME.
 */
public class WxLoginHelper extends ThirdPartyLogin {
    public WxLoginHelper(SHARE_MEDIA media, Context context, boolean disableSso, Activity activity) {
        super(Wechat.NAME, context, disableSso, activity);
    }
}
