// Stand-in for AMap's location client (see AMapLocationClient): the fix callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
