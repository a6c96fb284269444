/*
 * Fetches the app configuration, caches it in memory and hands it to a listener through a
 * callback. getAppConfigData returns the cached model at once when one is present. Otherwise it
 * requests the configuration through CommonApiService and stores the result before calling the
 * listener.
 */
package com.jalleto.dianbo.module.common.utils;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.AppConfigModel;
import com.jalleto.dianbo.module.common.models.BaseModel;

/**
 * @Description: app配置信息获取和管理
 */
public class AppConfigHelper {
    private AppConfigModel mAppConfigModel;

    public static AppConfigHelper getInstance() {
        return AppConfigHelperHolder.INSTANCE;
    }

    private static class AppConfigHelperHolder {
        private static final AppConfigHelper INSTANCE = new AppConfigHelper();
    }

    public interface OnAppConfigFetchListener {
        void onAppConfigFetch(AppConfigModel appConfigModel);
    }

    public void getAppConfigData(OnAppConfigFetchListener listener) {
        // Calls made before the first response arrives each start their own request; a response
        // with null data leaves the cache empty, so the next call fetches again.
        if (EmptyUtil.isEmpty(mAppConfigModel)) {
            RxHttpUtils.createApi(CommonApiService.class)
                    .getAPPConfig()
                    .compose(CommonTransformer.switchSchedulers())
                    .subscribe(new AbstractCommonObserver<BaseModel<AppConfigModel>>(BaseApplication.getAppInstance()) {
                        @Override
                        protected void handleData(BaseModel<AppConfigModel> data) {
                            mAppConfigModel = data.getData();
                            // The listener is optional; a null one still lets the response fill
                            // the cache.
                            if (EmptyUtil.isNotEmpty(listener)) {
                                listener.onAppConfigFetch(mAppConfigModel);
                            }
                        }
                    });
        } else {
            if (EmptyUtil.isNotEmpty(listener)) {
                listener.onAppConfigFetch(mAppConfigModel);
            }
        }
    }
}
