package com.jalleto.dianbo.module.common;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.jalleto.dianbo.module.common";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 26;
    public static final String VERSION_NAME = "2.2.0";
    public static final String UPLOAD_FILE_URL = "http://gapi.sample-app.example/uploader/upload?";
    public static final String INTERFACE_VERSION = "1.0.0";
    public static final String GO_BUSSINESS_URL = "http://gapi.sample-app.example";
    public static final String GO_AD_HOST = "https://api-ad.sample-brand.example";
    public static final String GO_AD_HOST_NEW = "https://gapi.sample-app.example";
    public static final String GO_CDN_APP_HOME = "https://gapi-cdn.sample-app.example/";
    public static final String TJJ_CDN_APP_HOME = "https://japi-cdn.sample-app.example/";
    public static final String TJJ_APP_HOME = "https://japi.sample-app.example/";
    public static final String GO_LOGIN_URL = "https://login.sample-app.example";
    public static final String SA_SERVER_URL = "http://shencedata.sample-app.example/sa?project=production";
    public static final String FISSION_URL = "http://fissile.sample-app.example/";
    public static final String UPLOAD_ANALYZE = "https://c.sample-app.example/";
    public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
    public static final boolean EVENT_LOG_DEBUG = Boolean.parseBoolean("false");
    public static final String MAIN_APPLICATION_ID = "com.xiaoyubobo.app";

    public static final boolean GRAY_LEVEL  = Boolean.parseBoolean("false");
    public static final boolean isLeakCanary = Boolean.parseBoolean("false");

    public static final boolean isMeituanChannel = Boolean.parseBoolean("true");
    public static final  int SERVICES_STATE = Integer.parseInt("0");
    public static final String JPUSH = "prod";
    public static final boolean IS_MODULE = Boolean.parseBoolean("false");

    //小程序类型
    //0：正式版；1、开发版；2、体验版 默认为0
    public static final int WXMINIPROGRAM_TYPE = Integer.parseInt("0");

}
