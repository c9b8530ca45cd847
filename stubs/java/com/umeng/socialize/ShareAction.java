// Stands in for ShareAction of umeng share (com.umeng.socialize), which the registry does not serve. The
// stand-in shares nothing: open() and share() tell the callback that sharing is not available here
// (onStart, then onError).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Would show the share board; the stand-in reports the first listed target as not available. */
    public void open() {
        notAvailable(displayList != null && displayList.length > 0 ? displayList[0] : null);
    }

    public void share() {
        notAvailable(platform);
    }

    private void notAvailable(SHARE_MEDIA target) {
        if (callback == null) {
            return;
        }
        callback.onStart(target);
        callback.onError(target, new UnsupportedOperationException("sharing is not available in this build (umeng share stand-in)"));
    }
}
