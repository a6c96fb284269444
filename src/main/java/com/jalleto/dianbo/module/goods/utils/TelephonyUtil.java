/*
 * Process-wide singleton that forwards the phone's call state to one OnTelephoneListener.
 * initPhoneListener registers the shared PhoneStateListener with the system TelephonyManager for
 * call-state changes, and each change is mapped to onRinging, onOffhook or onIdle of whatever
 * listener is set at that moment. uninitPhoneListener stops the registration and drops the
 * listener, so calls pair up: set the listener and init, later uninit.
 */
package com.jalleto.dianbo.module.goods.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.jalleto.dianbo.module.common.base.BaseApplication;

/**
 * Watches the phone's call state so that a playing video can go quiet during a call.
 */
public class TelephonyUtil {

    public interface OnTelephoneListener {
        void onRinging();

        void onOffhook();

        void onIdle();
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final TelephonyUtil INSTANCE = new TelephonyUtil();

    private OnTelephoneListener mOnTelephoneListener;

    /**
     * A single final instance, because unregistering with LISTEN_NONE must pass the same object
     * that was registered.
     */
    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            // Read once into a local, so an uninit that nulls the field between the check and the
            // call cannot cause a NullPointerException.
            OnTelephoneListener listener = mOnTelephoneListener;
            // With no listener set, states are dropped, not queued for later.
            if (listener == null) return;
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    listener.onRinging();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    listener.onOffhook();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    listener.onIdle();
                    break;
            }
        }
    };

    public static TelephonyUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    public void setOnTelephoneListener(OnTelephoneListener listener) {
        mOnTelephoneListener = listener;
    }

    public void initPhoneListener() {
        TelephonyManager manager = manager();
        // If the service is unavailable, registration is skipped silently and no callbacks arrive.
        if (manager != null) manager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void uninitPhoneListener() {
        TelephonyManager manager = manager();
        if (manager != null) manager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        // Cleared after unregistering, so a later init without a new setOnTelephoneListener
        // forwards nothing.
        mOnTelephoneListener = null;
    }

    private TelephonyManager manager() {
        return (TelephonyManager) BaseApplication.getAppInstance().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
