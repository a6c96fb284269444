// Stand-in for AndPermission (com.yanzhenjie.permission; the served 2.0.1 lacks what the app calls):
// grants or denies as the platform's permission state says.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndPermission {
    private final Context mContext;

    private AndPermission(Context context) {
        mContext = context;
    }

    public static AndPermission with(Context context) {
        return new AndPermission(context);
    }

    /** The runtime request without the waiting dialog (no dialog is shown here either). */
    public Runtime runtimeHideWaitDialog() {
        return runtime();
    }

    public Runtime runtime() {
        return new Runtime(mContext);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether one of these permissions was denied with "don't ask again". */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> permissions) {
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    && !((Activity) context).shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /** A request for runtime permissions: start() answers onGranted with all of them, or onDenied with those missing. */
    public static class Runtime {
        private final Context mContext;
        private List<String> mPermissions = new ArrayList<>();
        private Action<List<String>> mGranted;
        private Action<List<String>> mDenied;

        Runtime(Context context) {
            mContext = context;
        }

        public Runtime permission(String... permissions) {
            mPermissions = new ArrayList<>(Arrays.asList(permissions));
            return this;
        }

        public Runtime onGranted(Action<List<String>> granted) {
            mGranted = granted;
            return this;
        }

        public Runtime onDenied(Action<List<String>> denied) {
            mDenied = denied;
            return this;
        }

        public void start() {
            List<String> denied = new ArrayList<>();
            for (String permission : mPermissions) {
                if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                if (mGranted != null) {
                    mGranted.onAction(mPermissions);
                }
            } else if (mDenied != null) {
                mDenied.onAction(denied);
            }
        }
    }
}
