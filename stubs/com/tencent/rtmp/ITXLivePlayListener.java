// Stand-in for Tencent's LiteAV player (com.tencent.rtmp; a renderer and device whose AAR is native):
// it plays nothing and only lets the app's code run.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
