/*
 * Stand-in for UMeng's SHARE_MEDIA, the platforms of its sign-in SDK.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only WEIXIN here, while UMeng's enum lists many more platforms.
     */
    WEIXIN
}
