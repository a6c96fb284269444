/*
 * Registers the five activity routes of the order group into the caller's path-keyed map, each
 * with group order and the same trailing null, -1 and Integer.MIN_VALUE values. Nothing is kept
 * between calls, and the map passed in receives every entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalleto.dianbo.module.order.activity.AppealActivity;
import com.jalleto.dianbo.module.order.activity.MyOrderActivity;
import com.jalleto.dianbo.module.order.activity.OrderDescActivity;
import com.jalleto.dianbo.module.order.activity.ReturnDescActivity;
import com.jalleto.dianbo.module.order.activity.ReturnProcessingActivity;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are distinct within this group, so no put here replaces another, though a key already
    // present from elsewhere would be replaced.
    atlas.put("/order/appeal", RouteMeta.build(RouteType.ACTIVITY, AppealActivity.class, "/order/appeal", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/myOrder", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/order/myorder", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderDesc", RouteMeta.build(RouteType.ACTIVITY, OrderDescActivity.class, "/order/orderdesc", "order", null, -1, Integer.MIN_VALUE));
    // As in each entry, the metadata path is the key lowercased, so renaming a route means editing
    // both strings.
    atlas.put("/order/returnDesc", RouteMeta.build(RouteType.ACTIVITY, ReturnDescActivity.class, "/order/returndesc", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/returnProcessing", RouteMeta.build(RouteType.ACTIVITY, ReturnProcessingActivity.class, "/order/returnprocessing", "order", null, -1, Integer.MIN_VALUE));
  }
}
