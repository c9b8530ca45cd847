// Stands in for SHARE_MEDIA of umeng share (com.umeng.socialize), which the registry does not serve:
// the share targets the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
