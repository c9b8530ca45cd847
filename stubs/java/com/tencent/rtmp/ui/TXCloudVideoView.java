// Stands in for TXCloudVideoView of the Tencent live player SDK (not rebuilt here): the view the video
// would be drawn in; the stand-in stays black.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Releases the view's video surface; the stand-in holds none. */
    public void onDestroy() {
        removeAllViews();
    }
}
