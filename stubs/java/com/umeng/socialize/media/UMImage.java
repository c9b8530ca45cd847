// Stands in for UMImage of umeng share (not served by the registry): a picture to share, by address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
