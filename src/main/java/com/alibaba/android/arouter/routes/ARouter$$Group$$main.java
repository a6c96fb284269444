/*
 * Registers the main group's three routes into the caller's path-keyed map: two activities and one
 * entry of type PROVIDER.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalleto.dianbo.BootPageActivity;
import com.jalleto.dianbo.MainActivity;
import com.jalleto.dianbo.service.JpushServiceImpl;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/bootPage", RouteMeta.build(RouteType.ACTIVITY, BootPageActivity.class, "/main/bootpage", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/home", "main", null, -1, Integer.MIN_VALUE));
    // Typed PROVIDER rather than ACTIVITY, so this entry names a service implementation rather
    // than a screen.
    atlas.put("/main/service/jPush", RouteMeta.build(RouteType.PROVIDER, JpushServiceImpl.class, "/main/service/jpush", "main", null, -1, Integer.MIN_VALUE));
  }
}
