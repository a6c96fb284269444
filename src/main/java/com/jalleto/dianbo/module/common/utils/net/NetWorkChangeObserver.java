package com.jalleto.dianbo.module.common.utils.net;

import java.util.Observable;

/**
 * Hands the network changes that NetWorkChangeReceiver sees to its observers: true when a network
 * is available, false when it is lost.
 */
public class NetWorkChangeObserver extends Observable {
    private static final NetWorkChangeObserver INSTANCE = new NetWorkChangeObserver();

    public static NetWorkChangeObserver getInstance() {
        return INSTANCE;
    }

    public void notifyObserver(boolean available) {
        setChanged();
        notifyObservers(available);
    }
}
