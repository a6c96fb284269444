// Stand-in for AMap's location client (com.amap.api.location; a device location service): with no
// device to locate, each start answers a failed fix on the main thread, as the client does when it
// finds no WiFi list and no cell info, so the app turns to its IP location.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocation failed = new AMapLocation("");
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
        failed.setErrorInfo("no WiFi list and no cell info");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(failed);
        });
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
