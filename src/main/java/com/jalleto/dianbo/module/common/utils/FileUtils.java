package com.jalleto.dianbo.module.common.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.jalleto.dianbo.module.common.BuildConfig;

import java.io.File;

/**
 * Files shared with other apps (camera, installer) through the app's FileProvider.
 */
public class FileUtils {
    public static final String AUTHORITY = BuildConfig.MAIN_APPLICATION_ID + ".fileprovider";

    public static Uri getUriByFileProvider(Context context, File file) {
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }
}
