/*
 * Gives greenrobot EventBus a prebuilt table of subscriber classes and their event-handling
 * methods, so it can look them up by class instead of scanning each class. The static block fills
 * the table once, and getSubscriberInfo only reads it.
 */
package com.jalleto.dianbo.module.goods;

import com.jalleto.dianbo.module.common.utils.Event;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
  /**
   * Keyed by subscriber class; registering the same class twice would keep only the later entry.
   */
  private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

  static {
    SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

    // The true flag lets EventBus also check superclasses; each listed method takes an Event and
    // runs on the main thread.
    putIndex(new SimpleSubscriberInfo(com.jalleto.dianbo.module.goods.activity.LiveActivity.class,
        true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("eventBusMsg", Event.class, ThreadMode.MAIN),
        }));

    putIndex(new SimpleSubscriberInfo(com.jalleto.dianbo.module.goods.views.dialog.PayErrorDialog.class,
        true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
        }));

    putIndex(new SimpleSubscriberInfo(com.jalleto.dianbo.module.goods.views.dialog.CreateOrderDialog.class,
        true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
        }));

  }

  private static void putIndex(SubscriberInfo info) {
    SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
  }

  @Override
  public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
    // Unlisted classes yield null, leaving EventBus to find their methods another way.
    SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
    if (info != null) {
      return info;
    } else {
      return null;
    }
  }
}
