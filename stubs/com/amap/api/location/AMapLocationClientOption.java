// Stand-in for AMap's location client (see AMapLocationClient): the options the app sets, which
// change nothing here.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }

    public void setHttpTimeOut(long timeout) {
    }
}
