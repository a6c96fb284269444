/*
 * Decides whether the camera can be used, and wraps runtime permission checks and requests. On
 * Oppo or Vivo ROMs, hasCameraPermissions first probes the hardware through the legacy Camera API.
 * It opens the camera and writes its parameters back, then on API 23 and above reads a private
 * flag by reflection. Only when both probes pass does it fall through to the EasyPermissions
 * check, which every other ROM gets directly. The probes share the static sCamera, which getCamera
 * reuses while it is set and releaseCamera closes. The remaining helpers validate the caller and
 * then dispatch to an Activity, a support Fragment or a framework Fragment.
 */
package com.jalleto.dianbo.module.common.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.orhanobut.logger.Logger;
import com.sdk.socialize.utils.ContextUtil;

import java.lang.reflect.Field;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限检查  主要检查相机和录像机
 * <p>
 * 其它权限 一般在代码中 直接判断，无需写入此类
 */
public class PermissionUtils {

    public static final String CAMERA = Manifest.permission.CAMERA;

    public static final String[] PERMISSIONS_MUST = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] CALENDAR = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    public static final String[] AUDIO = {Manifest.permission.RECORD_AUDIO};

    /**
     * Result of the most recent isCameraCanUse probe; it starts as true, so getCameraCanUse
     * reports true until a probe has run.
     */
    private static Boolean sCameraCanUse = true;
    /**
     * Camera opened by a probe; while it is non-null getCamera hands back this instance instead of
     * opening another.
     */
    private static Camera sCamera = null;

    /**
     * Returns false as soon as either ROM probe fails or anything throws; otherwise the answer is
     * the plain permission check.
     */
    public static boolean hasCameraPermissions(Context context) {
        try {
            if (RomUtils.isOppo() || RomUtils.isVivo()) {
                boolean cameraCanUse = isCameraCanUse();
                if (!cameraCanUse) {
                    return false;
                }
                // The reflective flag is only read on API 23 and above; below that, a successful
                // open-and-configure is enough to pass on to EasyPermissions.
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean hasCameraPermission = isHasCameraPermission();
                    if (!hasCameraPermission) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            Logger.e("dianbo:" + e.getMessage());
            return false;
        } finally {
            // Runs on every path, including the early false returns and the catch, so the camera
            // opened by the probes is closed before any result leaves this method.
            releaseCamera();
        }
        return EasyPermissions.hasPermissions(context, CAMERA);
    }

    /**
     * release
     */
    private static void releaseCamera() {
        // The null check lets this be called more than once, as happens when isHasCameraPermission
        // releases the camera and the finally block then calls it again.
        if (sCamera != null) {
            sCamera.release();
            sCamera = null;
        }
    }

    /**
     * 通过打开相机并读写参数判断相机是否可用
     */
    private static boolean isCameraCanUse() {
        // Stays false if opening, reading or writing the parameters throws; Camera.open returns
        // null when there is no back-facing camera, and the resulting NullPointerException is
        // caught here too.
        boolean canUse = false;
        try {
            sCamera = getCamera();
            Camera.Parameters parameters = sCamera.getParameters();
            sCamera.setParameters(parameters);
            canUse = true;
        } catch (Exception e) {
        }
        sCameraCanUse = canUse;
        return canUse;
    }

    /**
     * 通过反射读取相机的 mHasPermission 判断权限是否开启
     */
    private static boolean isHasCameraPermission() {
        try {
            // Reuses the camera left in sCamera by isCameraCanUse, because getCamera only opens a
            // new one when the field is null.
            sCamera = getCamera();
            Field field = sCamera.getClass().getDeclaredField("mHasPermission");
            field.setAccessible(true);
            return (Boolean) field.get(sCamera);
        } catch (Exception e) {
            Logger.e("dianbo:" + e.getMessage());
            releaseCamera();
            // When the field can't be read, the camera is closed and true is returned, so this
            // probe does not block and the outcome rests on the EasyPermissions check.
            return true;
        }
    }

    public static Boolean getCameraCanUse() {
        return sCameraCanUse;
    }

    /**
     * 判斷是否需要顯示rationale
     */
    public static boolean isShouldShowRationale(@NonNull Object activityOrFragment, @NonNull String... perms) {
        // Rejects a null or unsuitable caller before any permission is looked at.
        checkCallingObjectSuitability(activityOrFragment);

        boolean shouldShowRationale = false;
        for (String perm : perms) {
            // Once one permission returns true, the short-circuit skips the lookup for the rest;
            // an empty perms array yields false.
            shouldShowRationale = shouldShowRationale ||
                    shouldShowRequestPermissionRationale(activityOrFragment, perm);
        }
        return shouldShowRationale;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean shouldShowRequestPermissionRationale(@NonNull Object object, @NonNull String perm) {
        if (object instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) object, perm);
        } else if (object instanceof Fragment) {
            return ((Fragment) object).shouldShowRequestPermissionRationale(perm);
        } else if (object instanceof android.app.Fragment) {
            return ((android.app.Fragment) object).shouldShowRequestPermissionRationale(perm);
        } else {
            return false;
        }
    }

    private static void checkCallingObjectSuitability(@Nullable Object object) {
        if (object == null) {
            throw new NullPointerException("Activity or Fragment should not be null");
        }
        boolean isActivity = object instanceof Activity;
        boolean isSupportFragment = object instanceof Fragment;
        boolean isAppFragment = object instanceof android.app.Fragment;
        boolean isMinSdkM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

        // Accepts an Activity, a support Fragment, or a framework Fragment only on API 23 and
        // above; a framework Fragment on an older device gets its own message, and anything else
        // gets the generic one.
        if (!(isSupportFragment || isActivity || (isAppFragment && isMinSdkM))) {
            if (isAppFragment) {
                throw new IllegalArgumentException(
                        "Target SDK needs to be greater than 23 if caller is android.app.Fragment");
            } else {
                throw new IllegalArgumentException("Caller must be an Activity or a Fragment.");
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void executePermissionsRequest(@NonNull Object object, @NonNull String[] perms, int requestCode) {
        // Validation comes first, so an unsuitable caller throws instead of silently sending no
        // request.
        checkCallingObjectSuitability(object);

        if (object instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) object, perms, requestCode);
        } else if (object instanceof Fragment) {
            ((Fragment) object).requestPermissions(perms, requestCode);
        } else if (object instanceof android.app.Fragment) {
            ((android.app.Fragment) object).requestPermissions(perms, requestCode);
        }
    }

    /**
     * A newly opened camera is not stored in sCamera; the probes assign it themselves, and
     * releaseCamera only closes what sits in that field.
     */
    public static Camera getCamera() {
        if (sCamera == null) {
            return Camera.open();
        } else {
            return sCamera;
        }
    }

    /**
     * 检查权限
     *
     * @param permission {@link android.Manifest.permission}
     */
    public static boolean checkPermission(String permission) {
        try {
            // Uses the application context from ContextUtil; any exception, such as a missing
            // context, is reported as not granted.
            final int result = ActivityCompat.checkSelfPermission(ContextUtil.getContext(), permission);
            return result == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查权限
     *
     * @param permission {@link android.Manifest.permission}
     */
    public static boolean checkPermission(Context c, String permission) {
        try {
            // Same check against the caller's context; an exception gives false rather than
            // propagating.
            final int result = ActivityCompat.checkSelfPermission(c, permission);
            return result == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            return false;
        }
    }
}
