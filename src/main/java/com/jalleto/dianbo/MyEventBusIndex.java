/*
 * Prebuilt EventBus subscriber index, so EventBus can find subscriber methods without scanning
 * classes by reflection. The static block registers MainActivity.changeTab(Event) for delivery on
 * the main thread. The true flag asks EventBus to check superclasses as well. getSubscriberInfo
 * returns null for any other class, and EventBus then falls back to its normal lookup.
 */
package com.jalleto.dianbo;

import com.jalleto.dianbo.module.common.utils.Event;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The method name and parameter type must match MainActivity.changeTab exactly, or
        // EventBus cannot call it.
        putIndex(new SimpleSubscriberInfo(com.jalleto.dianbo.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("changeTab", Event.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
