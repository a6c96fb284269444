/*
 * Watches the device's network state through a ConnectivityManager callback and forwards each
 * change to NetWorkChangeObserver, true when a network becomes available and false when one is
 * lost. The manager and callback are static, so there is one registration per process, and
 * registering again first removes the previous one. On API levels below 21 neither method does
 * anything.
 */
package com.jalleto.dianbo.module.common.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.tencent.mm.opensdk.utils.Log;

/**
 * @Des 监测网络变化
 */
public class NetWorkChangeReceiver {
    private static ConnectivityManager sManager;
    private static NetworkCallback sNetworkCallback;

    public static void registerReceiver(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            unRegisterNetwork();
            sNetworkCallback = new NetworkCallback();
            NetworkRequest request = new NetworkRequest.Builder().build();
            // The application context keeps the manager from holding on to the context the caller
            // passed.
            sManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (sManager != null) {
                sManager.registerNetworkCallback(request, sNetworkCallback);
            }
        }
    }

    public static void unRegisterNetwork() {
        // A second call, or one before any registration, does nothing because both fields are null
        // then.
        if (sManager != null && sNetworkCallback != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sManager.unregisterNetworkCallback(sNetworkCallback);
                sManager = null;
                sNetworkCallback = null;
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static class NetworkCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            // Callbacks arrive per matching network, so observers can get several true or false
            // events in a row.
            NetWorkChangeObserver.getInstance().notifyObserver(true);
            Log.e("HttpDnsService","networkChange");
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            NetWorkChangeObserver.getInstance().notifyObserver(false);
        }

    }
}
