// Stands in for ITXLivePlayListener of the Tencent live player SDK (com.tencent.rtmp), not rebuilt here.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
