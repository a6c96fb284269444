/*
 * Builds two storage paths once, when the class first loads. One is a download folder under
 * external storage; the other is the app's external files folder, which UpdateService saves into.
 */
package com.jalleto.dianbo.module.goods.update;

import android.os.Environment;

import com.allen.library.RxHttpUtils;

import java.io.File;

public class CommonConstants {

    private static final String DEMO_PATH =
            Environment.getExternalStorageDirectory() + "/" + "AndroidDemo" + File.separator;
    public static final String DOWNLOAD_PATH = DEMO_PATH + File.separator + "download" + File.separator;
    public static final String DESTFILEDIR = String.valueOf(
                    RxHttpUtils.getContext().getExternalFilesDir(null))
            + File.separator;


}
