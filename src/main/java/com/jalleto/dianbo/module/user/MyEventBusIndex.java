/*
 * Tells EventBus which methods handle events for three subscriber classes, so it can find them
 * without scanning each class at registration. A static block fills one shared map once, when the
 * class loads. After that, getSubscriberInfo only reads from it.
 */
package com.jalleto.dianbo.module.user;

import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.user.activity.MyWalletActivity;
import com.jalleto.dianbo.module.user.fragment.RechargeFragment;
import com.jalleto.dianbo.module.user.views.dialog.RechargeDialog;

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

    // The true flag has EventBus also check superclasses. Each listed class registers
    // onMessageEvent, which takes Event and runs on the main thread.
    putIndex(new SimpleSubscriberInfo(RechargeDialog.class, true, new SubscriberMethodInfo[] {
        new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(MyWalletActivity.class, true, new SubscriberMethodInfo[] {
        new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(RechargeFragment.class, true, new SubscriberMethodInfo[] {
        new SubscriberMethodInfo("onMessageEvent", Event.class, ThreadMode.MAIN),
    }));

  }

  private static void putIndex(SubscriberInfo info) {
    // The map is keyed by subscriber class, so a second entry for the same class would replace the
    // first.
    SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
  }

  @Override
  public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
    // The lookup matches the exact class only, so any class not listed, subclasses included, gets
    // null.
    SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
    if (info != null) {
      return info;
    } else {
      return null;
    }
  }
}
