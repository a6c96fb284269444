/*
 * Keeps one shared last-known position (longitude, latitude, city), filled either by the AMap
 * location client or, as a fallback, by an IP lookup through the AMap web service, and reports it
 * to the backend for logged-in users. getLocationInfo is the entry point. It stores a one-shot
 * listener, then starts the client if location permission is held; otherwise it asks for
 * permission and runs the IP lookup meanwhile. Whichever source succeeds first calls the listener
 * and clears it, so later fixes only overwrite the fields and call reportLocationInfo.
 * geocodeSearched stands apart and touches none of the shared state.
 */
package com.jalleto.dianbo.module.common.utils;

import android.content.Context;

import com.allen.library.RxHttpUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.IPLocationModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.net.APIManager;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;

/**
 * 获取经纬度单例
 */

public class LocationHelper implements AMapLocationListener {
    /**
     * Sent as the key query parameter of the IP-location request built in getIpLocationInfo.
     */
    private static final String MAP_WEB_KEY = "YOUR_AMAP_WEB_KEY";//高德地图web服务key
    private static final boolean LOCATION_CHANGE_LOG_ENABLE = false;

    /**
     * The holder class is only initialised on the first getInstance call, so the singleton is
     * created lazily, and the JVM's class initialisation makes that creation happen once even
     * across threads.
     */
    private static class LocationHelperHolder {
        private static final LocationHelper INSTANCE = new LocationHelper();
    }

    public static LocationHelper getInstance() {
        return LocationHelperHolder.INSTANCE;
    }

    /**
     * One-shot callback: set by getLocationInfo and nulled after its first successful delivery
     * from either source, so later updates never re-fire it; while non-null it also tells
     * onLocationChanged that an IP fallback is still wanted.
     */
    private OnIpLocationListener mOnIpLocationListener;
    /**
     * Replaced by each initLocation call; the previous client is stopped and destroyed first.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //经度
    private double mLongitude;
    //纬度
    private double mLatitude;
    //城市
    private String mCity;
    //当前地址标题
    private String mHomeAddressTitle;
    //选择的城市
    private String mSelectCity;

    /**
     * Stays true until a report from the location client succeeds; a rejected report sets it back
     * to true, so later fixes keep trying to report.
     */
    private boolean mIsFirstLocation = true;

    /**
     * The listener field is overwritten, so only the latest caller is called back. Permission is
     * checked against the application, but any request is shown from the given context.
     */
    public void getLocationInfo(Context context, OnIpLocationListener onIpLocationListener) {
        mOnIpLocationListener = onIpLocationListener;
        if (AndPermission.hasPermissions(BaseApplication.getAppInstance(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            initLocation();
        } else {
            // The IP lookup is started right after the request is launched, so if access is
            // granted both paths can run, and whichever succeeds first reaches the listener.
            AndPermission.with(context)
                    .runtime()
                    .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .onGranted(data -> initLocation())
                    .onDenied(data -> {

                    }).start();
            //如果未授予定位权限，使用IP定位
            getIpLocationInfo();
        }
    }

    /**
     * 初始化高德定位
     */
    private void initLocation() {
        //初始化定位
        if (mLocationClient != null) {
            // Tearing down the old client keeps repeated calls from leaving several clients
            // delivering updates to this object.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(BaseApplication.getAppInstance());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The client is asked for a fix every 10 000 ms, so a successful fix re-stores the
        // position about every ten seconds; network requests time out after 30 000 ms.
        mLocationOption.setInterval(1000 * 10);
        mLocationOption.setHttpTimeOut(30000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //声明定位回调监听器
        mLocationClient.setLocationListener(this);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * 通过IP获取经纬度
     */
    private void getIpLocationInfo() {
        // The IP endpoint sits under the same host as the other AMap web calls, with the web key
        // as the only parameter.
        String url = APIManager.HOST_GAODE + "v3/ip?key=" + MAP_WEB_KEY;
        RxHttpUtils.createApi(CommonApiService.class)
                .getIpLocationInfo(url)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<IPLocationModel>(BaseApplication.getAppInstance()) {
                    @Override
                    protected void onSuccess(IPLocationModel result) {
                        // On an unsuccessful response nothing is stored and the listener stays
                        // pending.
                        if (result.isSuccess()) {
                            try {
                                //高德返回的ip地址数据，中间逗号隔开
                                String[] location = result.getRectangle().split(";")[0].split(",");
                                // Only the first corner of the rectangle is used, e.g.
                                // "116.0,39.0;117.0,40.0" gives longitude 116.0 and latitude 39.0.
                                // A missing or malformed rectangle throws into the catch below
                                // before anything is stored, leaving the listener pending.
                                setLocationInfo(Double.parseDouble(location[0]), Double.parseDouble(location[1]), result.getCity());
                                Logger.e("ip地址定位成功！city==" + result.getCity() + "longitude=" + getLongitude() + "," + getLatitude());
                                // Here the listener receives the strings formatted by getLongitude
                                // and getLatitude, while the client path passes raw
                                // double-to-string values.
                                if (EmptyUtil.isNotEmpty(mOnIpLocationListener)) {
                                    //如果是第一次调用IP地址定位，则进行回调
                                    mOnIpLocationListener.OnIpLocation(getLongitude(), getLatitude(), result.getCity());
                                    mOnIpLocationListener = null;
                                }
                                // Marked as an IP report, so even a successful send leaves
                                // mIsFirstLocation true and the next client fix is reported again.
                                reportLocationInfo(true, false);
                            } catch (Exception e) {
                                Logger.e(e.toString());
                            }

                        }
                    }
                });
    }

    /**
     * 地址转换经纬度
     *
     * @param address
     * @param city
     * @param onIpLocationListener
     */
    public void geocodeSearched(String address, String city, OnIpLocationListener onIpLocationListener) {
        // A fresh search object per call. The result goes to the caller's own listener, not
        // mOnIpLocationListener, and no shared field is written.
        GeocodeSearch geocoderSearch = new GeocodeSearch(BaseApplication.getAppInstance());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Only the first match is used; with no result or an empty address list the
                // listener is never called.
                if (EmptyUtil.isNotEmpty(geocodeResult) && EmptyUtil.isNotEmpty(geocodeResult.getGeocodeAddressList())) {
                    double longitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
                    double latitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                    String city = geocodeResult.getGeocodeAddressList().get(0).getCity();
                    if (EmptyUtil.isNotEmpty(onIpLocationListener)) {
                        // Coordinates are plain double concatenation, e.g. 116.397 becomes
                        // "116.397".
                        onIpLocationListener.OnIpLocation(longitude + "", latitude + "", city);
                    }
                }
            }
        });
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, city);
        // The lookup runs asynchronously and the result arrives in onGeocodeSearched above.
        geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
    }


    /**
     * 定位回调
     *
     * @param location
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location is ignored entirely.
        if (null != location) {
            //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
            if (location.getErrorCode() == 0) {
                // Each successful fix overwrites the stored position, even after the listener has
                // been consumed.
                setLocationInfo(location.getLongitude(), location.getLatitude(), location.getCity());
                if (EmptyUtil.isNotEmpty(mOnIpLocationListener)) {
                    mOnIpLocationListener.OnIpLocation(location.getLongitude() + "", location.getLatitude() + "", getCity());
                    mOnIpLocationListener = null;
                }
                // Sent as a client report, so a successful send clears mIsFirstLocation and stops
                // further automatic reports.
                reportLocationInfo(false, false);
            } else {
                Logger.e("AmapErrorlocation Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
                // The IP fallback runs only while a caller is still waiting; once the listener is
                // consumed, client errors are just logged.
                if (EmptyUtil.isNotEmpty(mOnIpLocationListener)) {
                    getIpLocationInfo();
                }
            }
        }
    }

    /**
     * 上报经纬度数据
     */
    public void reportLocationInfo(boolean isIP, boolean isRefreshLocation) {
        // Logged-out users get no report, and the first-location flag is left as it is.
        if (!UserInfoCache.getInstance().isLogin()) {
            return;
        }
        //第一次定位，需上报当前经纬度数据
        if (mIsFirstLocation || isRefreshLocation) {
            // Nothing is sent until a city is known, so a fix with an empty city is skipped;
            // isRefreshLocation true forces a send even after the first one has succeeded.
            if (EmptyUtil.isNotEmpty(mCity)) {
                RxHttpUtils.createApi(CommonApiService.class)
                        .updateLocation(mLongitude, mLatitude, mCity)
                        .compose(CommonTransformer.switchSchedulers())
                        .subscribe(new AbstractCommonObserver<BaseModel<Object>>(BaseApplication.getAppInstance()) {
                            @Override
                            protected void onSuccess(BaseModel<Object> result) {
                                // A successful IP report keeps the flag unchanged, while any
                                // rejected report sets it back to true.
                                if (result.isSuccess()) {
                                    //非IP定位上报成功后，不再视为第一次定位；IP定位不改变标志位
                                    if (!isIP) {
                                        mIsFirstLocation = false;
                                    }
                                } else {
                                    mIsFirstLocation = true;
                                }
                            }
                        });
            }
        }


    }

    /**
     * 获取纬度
     *
     * @return
     */
    public String getLatitude() {
        // Before any fix, this formats the default 0.0.
        return StringUtils.latLonFormat(mLatitude);
    }

    /**
     * 获取经度
     *
     * @return
     */
    public String getLongitude() {
        return StringUtils.latLonFormat(mLongitude);
    }

    /**
     * Changes only the city; the next report pairs it with the current coordinates.
     */
    public void setCity(String city) {
        mCity = city;
    }

    public String getCity() {
        return mCity;
    }

    private void setLocationInfo(double longitude, double latitude, String city) {
        mLongitude = longitude;
        mLatitude = latitude;
        mCity = city;
    }

    public String getHomeAddressTitle() {
        // Null is mapped to "" so callers never get null.
        return mHomeAddressTitle == null ? "" : mHomeAddressTitle;
    }

    public void setHomeAddressTitle(String homeAddressTitle) {
        mHomeAddressTitle = homeAddressTitle;
    }

    public String getSelectCity() {
        return mSelectCity == null ? "" : mSelectCity;
    }

    public void setSelectCity(String mSelectCity) {
        this.mSelectCity = mSelectCity;
    }

    /**
     * Coordinates are passed as strings, whose format depends on the source (see the callers
     * above).
     */
    public interface OnIpLocationListener {
        void OnIpLocation(String longitude, String latitude, String city);
    }
}
