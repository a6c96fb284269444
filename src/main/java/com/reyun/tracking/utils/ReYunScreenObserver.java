/*
 * Watches the screen turning on, turning off and the user unlocking, and passes each event to a
 * listener. getInstance keeps one observer per business type in a static map and creates it on
 * first request. requestScreenStateUpdate stores the listener and registers one broadcast
 * receiver. That receiver maps each broadcast action to a listener callback. stopScreenStateUpdate
 * unregisters the receiver and drops the observer from the map.
 */
package com.reyun.tracking.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.reyun.tracking.common.ReYunConst;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 监听手机锁屏事件
 *
 */
public class ReYunScreenObserver {

    private static ConcurrentHashMap<ReYunConst.BusinessType, ReYunScreenObserver> sObservers = new ConcurrentHashMap<>();

    private IntentFilter mFilter = new IntentFilter();
    private ScreenBroadcastReceiver mScreenReceiver;    // 关于屏幕的广播接收者
    private ReYunConst.BusinessType mType;
    private ScreenStateListener mScreenStateListener;

    public static ReYunScreenObserver getInstance(ReYunConst.BusinessType type) {
        // The check and the put run under the map's lock, so two threads asking for the same type
        // get the same instance.
        synchronized (sObservers) {
            if (!sObservers.containsKey(type)) {
                sObservers.put(type, new ReYunScreenObserver(type));
            }
        }
        return sObservers.get(type);
    }

    private ReYunScreenObserver(ReYunConst.BusinessType type) {
        mType = type;
        mFilter.addAction(Intent.ACTION_SCREEN_ON);
        mFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mFilter.addAction(Intent.ACTION_USER_PRESENT);
    }

    /**
     * 屏幕状态的广播接收者
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the three actions added to the filter reach here; any other action is ignored.
            action = intent.getAction();

            if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁
                mScreenStateListener.onScreenUnlock();
            }
        }
    }

    /**
     * 启动屏幕广播接收者，并且监听状态
     */
    public void requestScreenStateUpdate(Context context, ScreenStateListener reYunScreeListener) {

        // The listener is replaced on every call, even when the receiver is already registered, so
        // the latest listener receives later events. With a null context it is stored but nothing
        // is registered.
        mScreenStateListener = reYunScreeListener;

        try{

            if (context != null){

                // A null receiver field means nothing is registered yet, so repeated calls never
                // register a second receiver.
                if (mScreenReceiver == null){

                    mScreenReceiver = new ScreenBroadcastReceiver();
                    context.registerReceiver(mScreenReceiver,mFilter);

                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 停止屏幕广播接收者
     */
    public void stopScreenStateUpdate(Context context){

        try {
            if (context != null){

                if (mScreenReceiver != null){

                    context.unregisterReceiver(mScreenReceiver);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // The field is cleared and the map entry removed even if unregistering threw or the
        // context was null. A later getInstance then builds a fresh observer.
        mScreenReceiver = null;
        sObservers.remove(mType);

    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenUnlock();

        void onScreenOff();
    }
}
