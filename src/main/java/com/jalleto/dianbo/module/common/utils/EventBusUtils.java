/*
 * Wraps the default EventBus so registering or unregistering twice does nothing.
 */
package com.jalleto.dianbo.module.common.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers subscribers with the app's EventBus and posts Events to it.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        // Checking first avoids the exception EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }

    public static void sendStickyEvent(Event event) {
        // A sticky event stays on the bus, so later subscribers still receive its latest instance.
        EventBus.getDefault().postSticky(event);
    }
}
