/*
 * Resolves the backend base URLs once, when the class is first loaded, from the app's services
 * state. Test hosts come from string resources formatted with a port, and production hosts are
 * fixed constants. The static block picks HOST, HOST_GUIDE and the HTML5 base URL together, and
 * their getters only return those picks, so a state change after loading is not seen by them.
 * getPullLiveHost instead rereads the state on each call.
 */
package com.jalleto.dianbo.module.common.net;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.base.BaseApplication;

public abstract class APIManager {


    // The backend stand-in's port of the test hosts: the backend.port system property, else the setting.
    private static final String BACKEND_PORT = System.getProperty("backend.port",
            BaseApplication.getAppInstance().getString(R.string.backend_port));
    /**
     * The port is formatted into the host_test resource, so BACKEND_PORT must be initialised above
     * this line; static fields are initialised in the order they are written.
     */
    private static final String HOST_TEST = BaseApplication.getAppInstance().getString(R.string.host_test, BACKEND_PORT);
    private static final String HOST_PROD = "";
    private static final String HOST_PROD_GUIDE = "";
    private static final String HOST_TEST_GUIDE = "";
    /**
     * Plain concatenation with no separator added, so any separator before "h5" must already end
     * HOST_TEST.
     */
    private static final String HOST_ACVITIY_HTML5_BASE_URL_TEST = HOST_TEST + "h5";
    private static final String HOST_ACVITIY_HTML5_BASE_URL_PROD = "";
    private static final String PULL_LIVE_HOST_TEST = "";
    private static final String PULL_LIVE_HOST_PROD = "";
    public static final String HOST_GAODE = BaseApplication.getAppInstance().getString(R.string.host_gaode, BACKEND_PORT);
    //线上讲解对应的host地址
    private static String HOST_GUIDE;
    private static final String SERVE_TIME_HOST_TEST = "";
    private static final String SERVE_TIME_HOST_PROD = "";


    private static String HOST;
    private static String activityHtm5BaseUrl;

    // 服务环境：0、2 为测试环境，1 为线上环境
    static {
        // A state other than 0, 1 or 2 matches neither branch, which leaves HOST, HOST_GUIDE and
        // activityHtm5BaseUrl null.
        if (BaseApplication.getServicesState() == 0 ||
                BaseApplication.getServicesState() == 2) {
            HOST = HOST_TEST;
            HOST_GUIDE = HOST_TEST_GUIDE;
            activityHtm5BaseUrl = HOST_ACVITIY_HTML5_BASE_URL_TEST;
        } else if (BaseApplication.getServicesState() == 1) {
            HOST = HOST_PROD;
            HOST_GUIDE = HOST_PROD_GUIDE;
            activityHtm5BaseUrl = HOST_ACVITIY_HTML5_BASE_URL_PROD;
        }
    }


    public static String getActivityHtm5BaseUrl() {
        return activityHtm5BaseUrl;
    }


    public static String getHost() {
        return HOST;
    }

    public static String getGuideHost() {
        return HOST_GUIDE;
    }

    public static String getPullLiveHost() {
        return BaseApplication.getServicesState() == 1 ? PULL_LIVE_HOST_PROD : PULL_LIVE_HOST_TEST;
    }

    /**
     * Returns the production constant whatever the services state is.
     */
    public static String getTimeUrl() {
        return SERVE_TIME_HOST_PROD;
    }
}
