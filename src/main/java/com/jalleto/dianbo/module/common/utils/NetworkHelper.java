/*
 * Reads device network and telephony facts as strings, using "-1" (or "0" for the SIM check) for
 * unknown, not permitted or absent. A lazily created singleton keeps the Context from the first
 * getInstance call and uses it for its system-service lookups. Most getters check a permission
 * first and then the service, returning the sentinel before touching the API. isMobileCallPhone
 * combines the SIM check with the airplane-mode setting, and getProxyInfo builds on hasWifiProxy.
 */
package com.jalleto.dianbo.module.common.utils;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

public class NetworkHelper {

    /**
     * Created on the first getInstance call; contexts passed on later calls are ignored.
     */
    private static NetworkHelper mInstance;

    public static NetworkHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new NetworkHelper(context);
        }
        return mInstance;
    }

    private Context mContext;

    private NetworkHelper(Context context) {
        mContext = context;
    }

    /**
     * 获取当前网络状态
     *
     * @return
     */
    public String getNetworkState() {
        // This check uses the overload that takes mContext, while several other getters pass only
        // the permission.
        if (!PermissionUtils.checkPermission(mContext, Manifest.permission.ACCESS_NETWORK_STATE)) {
            //未授权
            return "-1";
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivityManager) {
            return "-1";
        }
        android.net.NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        if (null == activeInfo || !activeInfo.isAvailable()) {
            return "-1";
        }
        // Wi-Fi takes priority over mobile, and a CONNECTING Wi-Fi state already counts as "WIFI".
        android.net.NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (null != wifiInfo) {
            android.net.NetworkInfo.State state = wifiInfo.getState();
            if (null != state) {
                if (state == android.net.NetworkInfo.State.CONNECTED ||
                        state == android.net.NetworkInfo.State.CONNECTING) {
                    return "WIFI";
                }
            }
        }
        //如果wifi不可用，检查手机网络状态
        TelephonyManager nativeManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Each listed type code maps to a generation label; any unlisted code, e.g. 0 or anything
        // above 15, gives "-1".
        switch (nativeManager.getNetworkType()) {
            /**
             * 2G networks
             * Code	Status
             * 1	GPRS
             * 2	EDGE
             * 4	CDMA
             * 7	1xRTT
             * 11	iDen
             */
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return "2G";

            /**
             * 3G networks
             * Code	Status
             * 3	UMTS
             * 5	EVDO revision 0
             * 6	EVDO revision A
             * 8	HSDPA
             * 9	HSUPA
             * 10	HSPA
             * 12	EVDO revision B
             * 14	eHRPD
             * 15	HSPA+
             */
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return "3G";

            /**
             * 4G networks
             * Code	Status
             * 13	LTE
             */
            case 13:
                return "4G";

            default:
                return "-1";
        }
    }

    /**
     * 获取网络运营商名称
     *
     * @return
     */
    public String getNetworkOperatorName() {
        if (!PermissionUtils.checkPermission(Manifest.permission.READ_PHONE_STATE)) {
            //未授权
            return "-1";
        }
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (null == telephonyManager) {
            return "-1";
        }
        return telephonyManager.getNetworkOperatorName();
    }

    /**
     * 获取当前运营商
     * 中国移动：46000   46002   46007    46008
     * 中国电信：46003   46005   46011
     * 中国联通：46001   46006   46009
     *
     * @return
     */
    public String getCurrentOperatorType() {
        // Below API 22 the operator display name is returned instead of a parsed carrier label, so
        // callers may get either form.
        if (Build.VERSION.SDK_INT < 22) {
            return getNetworkOperatorName();
        }
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (null == telephonyManager) {
            return "-1";
        }
        // The SIM operator is the numeric code matched against the table in parseOperatorCode.
        String operator = telephonyManager.getSimOperator();
        return parseOperatorCode(operator);
    }

    private String parseOperatorCode(String code) {
        if (null == code || "".equals(code)) {
            return "-1";
        }
        String result = "-1";
        // Codes not listed, for example from a foreign SIM, leave result at "-1".
        switch (code) {
            case "46000":
            case "46002":
            case "46007":
            case "46008":
                result = "中国移动";
                break;
            case "46003":
            case "46005":
            case "46011":
                result = "中国电信";
                break;
            case "46001":
            case "46006":
            case "46009":
                result = "中国联通";
                break;
        }
        return result;
    }

    /**
     * 获取本机手机号码，需要运营商支持
     * @return 本机手机号码
     */
    public String getNativePhoneNumber() {
        if (!PermissionUtils.checkPermission(Manifest.permission.READ_PHONE_STATE)) {
            //未授权
            return "-1";
        }
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String nativePhoneNumber=null;
        if (null != telephonyManager) {
            nativePhoneNumber= telephonyManager.getLine1Number();
        } else {
            return "-1";

        }
       // A null or empty number from the carrier is reported as "-1".
       return TextUtils.isEmpty(nativePhoneNumber)?"-1":nativePhoneNumber;
    }

    /**
     * 手机当前是否可以拨打电话
     * @return "1" 可以  "0" 不可以
     */
    public String isMobileCallPhone() {
        // Both a present SIM and airplane mode being off are required for "1".
        if (isHasSimCard().equals("1") && !isAirModeOn()){
            return  "1";
        }else{
            return  "0";
        }
    }

    /**
     * 判断是否有SIM卡
     * @return 1：有  0：无
     */
    public String isHasSimCard()
    {
        if (!PermissionUtils.checkPermission(Manifest.permission.READ_PHONE_STATE)) {
            //未授权
            return "0";
        }
        TelephonyManager telephonyManager = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
        int simState =  telephonyManager.getSimState();
        boolean result = true;
        // Only ABSENT and UNKNOWN count as no SIM; any other state, such as ready or locked, gives
        // "1".
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        return result?"1":"0";
    }

    /**
     * 飞行模式是否打开
     */
    private boolean isAirModeOn() {
        // A missing setting defaults to 0, which reads as airplane mode off.
        return Settings.System.getInt(mContext.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
    }

    /**
     * 根据运营商信息获取国家区号
     *
     * @return
     */
    public String getCountryZipCode() {
        if (!PermissionUtils.checkPermission(mContext, Manifest.permission.READ_PHONE_STATE)) {
            //未授权
            return "-1";
        }
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (null == telephonyManager) {
            return "-1";
        }
        // The SIM's ISO country code is returned upper-cased, e.g. "cn" becomes "CN".
        return telephonyManager.getSimCountryIso().toUpperCase();
    }

    /**
     * 获取本机IP
     * @return
     */
    public String getIPAddress() {
        Context context = mContext;
        NetworkInfo info = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            // On mobile data the first non-loopback IPv4 address found across all interfaces is
            // returned, in enumeration order, which need not belong to the mobile interface.
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
                try {
                    for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface intf = (NetworkInterface) en.nextElement();
                        for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    Logger.e("dianbo:" + e.getMessage());
                }
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {//当前使用无线网络
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // WifiInfo supplies the address as an int, decoded by intIP2StringIP.
                return intIP2StringIP(wifiInfo.getIpAddress());//得到IPV4地址
            }
        } else {
            return "-1";
        }
        // Reached when the mobile scan finds no IPv4 address or throws, or when the active network
        // is neither mobile nor Wi-Fi.
        return "-1";
    }

    /**
     * 将得到的int类型的IP转换为String类型
     *
     * @param ip
     * @return
     */
    private String intIP2StringIP(int ip) {
        // Lowest byte first, e.g. 0x0101A8C0 yields 192.168.1.1.
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    /**
     * 获取连接的WiFi的mac地址
     * @return
     */
    public String getConnectedWifiMacAddress() {
        String bssid = "-1";
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if(wifiManager != null){
            List<ScanResult> scanResults = wifiManager.getScanResults();
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if(scanResults == null || wifiInfo == null){
                return bssid;
            }
            // The connected BSSID is returned only if it also appears in the latest scan results;
            // otherwise the result stays "-1".
            for(int i = 0; i < scanResults.size(); i++){
                ScanResult scanResult = scanResults.get(i);
                if(wifiInfo.getBSSID() != null && wifiInfo.getBSSID().equals(scanResult.BSSID)){
                    bssid = wifiInfo.getBSSID();
                    break;
                }
            }
        }
        return bssid;
    }

    /**
     * 判断当前网络是否检查到代理
     * @return
     */
    public boolean hasWifiProxy() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // Both properties must be non-empty, e.g. a host with an empty port returns false.
        if (!android.text.TextUtils.isEmpty(host) && !TextUtils.isEmpty(port)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取wifi的代理ip和port
     * @return
     */
    public String getProxyInfo() {
        if (hasWifiProxy()) {
            String host = System.getProperty("http.proxyHost");
            String port = System.getProperty("http.proxyPort");
            return host + ":" + port;
        } else {
            return "-1";

        }
    }
}
