// Stand-in for Umeng Share's SHARE_MEDIA (the library is not served here): the platforms called.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
