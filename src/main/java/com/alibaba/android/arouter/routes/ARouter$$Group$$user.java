/*
 * Registers the user group's fourteen routes into the caller's path-keyed map: twelve activities
 * and two fragments, all in group user. Each entry pairs its mixed-case key with a lowercased copy
 * as the metadata path and shares the same null, -1 and Integer.MIN_VALUE trailing values.
 * loadInto keeps no state, so it can run on any writable map, and repeated calls put equal entries
 * under the same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalleto.dianbo.module.user.activity.AddAndEditAddressActivity;
import com.jalleto.dianbo.module.user.activity.AddressListActivity;
import com.jalleto.dianbo.module.user.activity.ChatActivity;
import com.jalleto.dianbo.module.user.activity.EvaluationActivity;
import com.jalleto.dianbo.module.user.activity.LoginActivity;
import com.jalleto.dianbo.module.user.activity.MyEvaluationActivity;
import com.jalleto.dianbo.module.user.activity.MyFollowActivity;
import com.jalleto.dianbo.module.user.activity.MyWalletActivity;
import com.jalleto.dianbo.module.user.activity.PrefernceSettingActivity;
import com.jalleto.dianbo.module.user.activity.UpdateNickNameActivity;
import com.jalleto.dianbo.module.user.activity.UserMsgActivity;
import com.jalleto.dianbo.module.user.activity.UserSetUpActivity;
import com.jalleto.dianbo.module.user.fragment.MessageFragment;
import com.jalleto.dianbo.module.user.fragment.UserCenterFragment;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * A null map fails on the first put with NullPointerException, and a read-only map throws on the
   * first put, so no entries are added in either case.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/addAndEditAddressList", RouteMeta.build(RouteType.ACTIVITY, AddAndEditAddressActivity.class, "/user/addandeditaddresslist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/addressList", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/user/addresslist", "user", null, -1, Integer.MIN_VALUE));
    // Typed FRAGMENT, marking a fragment class rather than an activity to start.
    atlas.put("/user/center", RouteMeta.build(RouteType.FRAGMENT, UserCenterFragment.class, "/user/center", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/user/chat", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/evaluation", RouteMeta.build(RouteType.ACTIVITY, EvaluationActivity.class, "/user/evaluation", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, Integer.MIN_VALUE));
    // /user/message and /user/msg are separate keys with separate targets, a fragment here and an
    // activity below, so a lookup must use the exact string.
    atlas.put("/user/message", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/user/message", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/msg", RouteMeta.build(RouteType.ACTIVITY, UserMsgActivity.class, "/user/msg", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myEvaluation", RouteMeta.build(RouteType.ACTIVITY, MyEvaluationActivity.class, "/user/myevaluation", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myFollow", RouteMeta.build(RouteType.ACTIVITY, MyFollowActivity.class, "/user/myfollow", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myWaller", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/user/mywaller", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/preferenceSetting", RouteMeta.build(RouteType.ACTIVITY, PrefernceSettingActivity.class, "/user/preferencesetting", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/setUp", RouteMeta.build(RouteType.ACTIVITY, UserSetUpActivity.class, "/user/setup", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/updateNickname", RouteMeta.build(RouteType.ACTIVITY, UpdateNickNameActivity.class, "/user/updatenickname", "user", null, -1, Integer.MIN_VALUE));
  }
}
