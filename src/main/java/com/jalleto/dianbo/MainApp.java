/*
 * Application class for the app; all its behaviour comes from BaseApplication.
 */
package com.jalleto.dianbo;

import com.jalleto.dianbo.module.common.base.BaseApplication;

public class MainApp extends BaseApplication {


}
