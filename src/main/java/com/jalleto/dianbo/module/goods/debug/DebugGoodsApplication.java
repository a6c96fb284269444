/*
 * Application class whose onCreate adds nothing beyond BaseApplication's own startup.
 */
package com.jalleto.dianbo.module.goods.debug;

import com.jalleto.dianbo.module.common.base.BaseApplication;

public class DebugGoodsApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
