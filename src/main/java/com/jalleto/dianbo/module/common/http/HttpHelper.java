/*
 * Configures the app-wide HTTP stack: initRxHttp builds an OkHttp client with a dynamic and a
 * common-parameter interceptor, cookies kept in SPCookieStore, a client certificate and truststore
 * from assets, and HttpEventListener events, then registers it with RxHttpUtils under APIManager's
 * host. The common-parameter interceptor is kept in a static field so updateCommonParameter can
 * change its map later, which works only after initRxHttp has run.
 */
package com.jalleto.dianbo.module.common.http;

import android.app.Application;
import android.content.Context;

import com.allen.library.RxHttpUtils;
import com.allen.library.config.OkHttpConfig;
import com.allen.library.cookie.store.SPCookieStore;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.http.interceptor.CommonParameterInterceptor;
import com.jalleto.dianbo.module.common.http.interceptor.DynamicParameterInterceptor;
import com.jalleto.dianbo.module.common.net.APIManager;
import com.jalleto.dianbo.module.common.pay.Keys;
import com.jalleto.dianbo.module.common.utils.AppUtils;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.SystemUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class HttpHelper {
    private static CommonParameterInterceptor sCommonParameterInterceptor;
    private static InputStream sCerInputStream;
    private static InputStream sBksInputStream;

    static {
        // Runs once when the class loads, so BaseApplication's instance must exist by then; if an
        // asset cannot be opened the error is only logged and that stream stays null when passed
        // to setSslSocketFactory.
        try {
            sBksInputStream = BaseApplication.getAppInstance().getResources().getAssets().open("client.p12");
            sCerInputStream = BaseApplication.getAppInstance().getResources().getAssets().open("client1.truststore");
        } catch (IOException e) {
            Logger.e("IOException="+e.toString());
        }
    }

    /**
     * Null until initRxHttp has run.
     */
    static CommonParameterInterceptor getCommonParameterInterceptor() {
        return  sCommonParameterInterceptor;
    }

    public static void initRxHttp(Application context) {
        // The parameters come from BaseApplication's instance, not from the context argument.
        sCommonParameterInterceptor = new CommonParameterInterceptor(getCommonParameters(BaseApplication.getAppInstance()));
        OkHttpClient okHttpClient = new OkHttpConfig.Builder(context)
                .setAddInterceptor(new DynamicParameterInterceptor(), sCommonParameterInterceptor)
                .setCache(false)
                .setCookieType(new SPCookieStore(context))
                .setSslSocketFactory(sBksInputStream, Keys.MKF_CA_CODE, Keys.SERVER_MKF_CA_CODE, sCerInputStream)
                .setReadTimeout(20)
                .setWriteTimeout(20)
                .setConnectTimeout(20)
                .setDebug(true)
                .eventListenerFactory(HttpEventListener.FACTORY)
                .retryOnConnectionFailure(true)
                .build();
        RxHttpUtils.getInstance()
                .init(context)
                .config()
                .setBaseUrl(APIManager.getHost())
                .setOkClient(okHttpClient);
    }

    public static void updateCommonParameter(String key, String value) {
        // Does nothing before initRxHttp or while the interceptor's map is empty; otherwise the
        // key is added or overwritten in the map returned by getParameterMaps.
        if(sCommonParameterInterceptor != null && !sCommonParameterInterceptor.getParameterMaps().isEmpty()) {
            sCommonParameterInterceptor.getParameterMaps().put(key, value);
        }
    }
    /**
     * @param context
     * @return
     * @Description 公共参数
     */
    public static Map<String, String> getCommonParameters(Context context) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("os", "android");
        paramsMap.put("uuid", CommonUtil.getUUID());
        paramsMap.put("imei", CommonUtil.getDeviceId(context));
        paramsMap.put("channel", CommonUtil.getChannel(context));
        paramsMap.put("res", UIUtil.getResolution());
        paramsMap.put("version", AppUtils.getAppVersion());
        // Concatenation with an empty string turns the numeric version code into text.
        paramsMap.put("version_code", AppUtils.getAppVersionCode() + "");
        paramsMap.put("system_version", SystemUtils.getSystemVersion());
        paramsMap.put("system_model", StringUtils.replaceSpecialStr(SystemUtils.getSystemModel()));
        paramsMap.put("app_type", "1");
        return paramsMap;
    }

    /**
     * @return
     * @Description 获取API参数与版本号对应的KEY
     */
    public static String getVersionParam() {
        // Dots become underscores: version 2.3.1 yields Api2_3_1.
        return "Api" + AppUtils.getAppVersion().replace('.', '_');
    }
}
