/*
 * Registers the eight routes of the goods group into a map the caller supplies, keyed by path.
 * Each route points at an activity or fragment class and carries its route type. The class holds
 * no state, so each call of loadInto writes the same entries again and a second call on one map
 * leaves it unchanged.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalleto.dianbo.module.goods.activity.ClassifyActivity;
import com.jalleto.dianbo.module.goods.activity.ClassifyGoodsListActivity;
import com.jalleto.dianbo.module.goods.activity.LiveActivity;
import com.jalleto.dianbo.module.goods.activity.SelectCityActivity;

import com.jalleto.dianbo.module.goods.activity.ReportCommentActivity;
import com.jalleto.dianbo.module.goods.activity.ShortVideoActivity;
import com.jalleto.dianbo.module.goods.fragment.HomePageFragment;
import com.jalleto.dianbo.module.goods.fragment.HomeVideoFragment;

import java.util.Map;

public class ARouter$$Group$$goods implements IRouteGroup {
  /**
   * The map must be non-null and writable, and put replaces any entry already stored under the
   * same key, including one another group stored under an identical path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/goods/classify", RouteMeta.build(RouteType.ACTIVITY, ClassifyActivity.class, "/goods/classify", "goods", null, -1, Integer.MIN_VALUE));
    // The key keeps its mixed case while the path inside the metadata is lowercased, here
    // /goods/classifyGoodsList against /goods/classifygoodslist; String keys match
    // case-sensitively, so only the mixed-case key finds this entry.
    atlas.put("/goods/classifyGoodsList", RouteMeta.build(RouteType.ACTIVITY, ClassifyGoodsListActivity.class, "/goods/classifygoodslist", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/home", RouteMeta.build(RouteType.FRAGMENT, HomePageFragment.class, "/goods/home", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/selectCity", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/goods/selectcity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/live", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/goods/live", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/homeVideo", RouteMeta.build(RouteType.FRAGMENT, HomeVideoFragment.class, "/goods/homevideo", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/reportComment", RouteMeta.build(RouteType.ACTIVITY, ReportCommentActivity.class, "/goods/reportcomment", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/shortVideo", RouteMeta.build(RouteType.ACTIVITY, ShortVideoActivity.class, "/goods/shortvideo", "goods", null, -1, Integer.MIN_VALUE));
  }
}
