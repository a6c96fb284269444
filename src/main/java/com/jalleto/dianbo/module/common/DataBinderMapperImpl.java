/*
 * Turns Android layout resource ids and root-view tags into concrete ViewDataBinding objects for
 * the 23 layouts of this module, and maps binding variable ids back to their names. A caller
 * passes a view and a layout id to getDataBinder; INTERNAL_LAYOUT_ID_LOOKUP first turns the
 * resource id into a small local number from 1 to 23, and the switch on that number picks the
 * binding class. The root view's tag must then equal the matching "layout/..._0" string, or the
 * call throws. getLayoutId runs the other way, from such a tag string to the resource id, through
 * InnerLayoutIdLookup. All tables are static and are filled once, when each class is first loaded,
 * and are only read after that.
 */
package com.jalleto.dianbo.module.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.databinding.BaseActivityBigImageBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonBaseListActivityBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonDialogPaytypeBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonDialogSelectListBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonDialogShareBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonGuideLevelBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonItemGoodsBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonItemGoodsCoverBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonItemGuessLikeBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonItemLiveFollowBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonItemTabFilterBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonLoadingBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonPopupSingleSelectBindingImpl;
import com.jalleto.dianbo.module.common.databinding.CommonSaveImageLayoutBindingImpl;
import com.jalleto.dianbo.module.common.databinding.DialogAppUpdateLayoutBindingImpl;
import com.jalleto.dianbo.module.common.databinding.DialogCommonPopBindingImpl;
import com.jalleto.dianbo.module.common.databinding.DialogCustomBindingImpl;
import com.jalleto.dianbo.module.common.databinding.DialogOpenPushLayoutBindingImpl;
import com.jalleto.dianbo.module.common.databinding.DialogWebViewBindingImpl;
import com.jalleto.dianbo.module.common.databinding.DialogWithdrawDepositeProgress2BindingImpl;
import com.jalleto.dianbo.module.common.databinding.GoodsPreviewSkuActivityBindingImpl;
import com.jalleto.dianbo.module.common.databinding.ItemFeedGoodsImgBindingImpl;
import com.jalleto.dianbo.module.common.databinding.LayoutBaseRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the data binding runtime calls these overrides rather
 * than the caller doing it directly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 23 with no gaps, and each appears once. Zero is left
   * out on purpose, because SparseIntArray.get returns 0 for a missing key, so 0 can mean "not a
   * layout of this module". A new layout needs a new number here, an entry in both lookup tables
   * and a case in getDataBinder.
   */
  private static final int LAYOUT_BASEACTIVITYBIGIMAGE = 1;

  private static final int LAYOUT_COMMONBASELISTACTIVITY = 2;

  private static final int LAYOUT_COMMONDIALOGPAYTYPE = 3;

  private static final int LAYOUT_COMMONDIALOGSELECTLIST = 4;

  private static final int LAYOUT_COMMONDIALOGSHARE = 5;

  private static final int LAYOUT_COMMONGUIDELEVEL = 6;

  private static final int LAYOUT_COMMONITEMGOODS = 7;

  private static final int LAYOUT_COMMONITEMGOODSCOVER = 8;

  private static final int LAYOUT_COMMONITEMGUESSLIKE = 9;

  private static final int LAYOUT_COMMONITEMLIVEFOLLOW = 10;

  private static final int LAYOUT_COMMONITEMTABFILTER = 11;

  private static final int LAYOUT_COMMONLOADING = 12;

  private static final int LAYOUT_COMMONPOPUPSINGLESELECT = 13;

  private static final int LAYOUT_COMMONSAVEIMAGELAYOUT = 14;

  private static final int LAYOUT_DIALOGAPPUPDATELAYOUT = 15;

  private static final int LAYOUT_DIALOGCOMMONPOP = 16;

  private static final int LAYOUT_DIALOGCUSTOM = 17;

  private static final int LAYOUT_DIALOGOPENPUSHLAYOUT = 18;

  private static final int LAYOUT_DIALOGWEBVIEW = 19;

  private static final int LAYOUT_DIALOGWITHDRAWDEPOSITEPROGRESS2 = 20;

  private static final int LAYOUT_GOODSPREVIEWSKUACTIVITY = 21;

  private static final int LAYOUT_ITEMFEEDGOODSIMG = 22;

  private static final int LAYOUT_LAYOUTBASERECYCLERVIEW = 23;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 23 equals the number of entries put in the static block, so the array does not have to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_big_image, LAYOUT_BASEACTIVITYBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_base_list_activity, LAYOUT_COMMONBASELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_paytype, LAYOUT_COMMONDIALOGPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_select_list, LAYOUT_COMMONDIALOGSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_share, LAYOUT_COMMONDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_guide_level, LAYOUT_COMMONGUIDELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_goods, LAYOUT_COMMONITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_goods_cover, LAYOUT_COMMONITEMGOODSCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_guess_like, LAYOUT_COMMONITEMGUESSLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_live_follow, LAYOUT_COMMONITEMLIVEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_tab_filter, LAYOUT_COMMONITEMTABFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading, LAYOUT_COMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_popup_single_select, LAYOUT_COMMONPOPUPSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_save_image_layout, LAYOUT_COMMONSAVEIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update_layout, LAYOUT_DIALOGAPPUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_pop, LAYOUT_DIALOGCOMMONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_push_layout, LAYOUT_DIALOGOPENPUSHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_view, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_deposite_progress2, LAYOUT_DIALOGWITHDRAWDEPOSITEPROGRESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_preview_sku_activity, LAYOUT_GOODSPREVIEWSKUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_goods_img, LAYOUT_ITEMFEEDGOODSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_recyclerview, LAYOUT_LAYOUTBASERECYCLERVIEW);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when the layout id is not from
   * this module, and it throws when the view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id this module does not know, SparseIntArray.get gives its default of 0. The
    // check below then fails and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A foreign layout with no tag
      // therefore gives null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to one exact string with String.equals, so a tag that is not a
      // String, or that differs in any character, is treated as invalid.
      switch(localizedLayoutId) {
        // Worked example: for R.layout.common_loading the lookup gives 12. That selects the
        // LAYOUT_COMMONLOADING case, and a tag of "layout/common_loading_0" returns a new
        // CommonLoadingBindingImpl, while any other tag throws IllegalArgumentException.
        case  LAYOUT_BASEACTIVITYBIGIMAGE: {
          if ("layout/base_activity_big_image_0".equals(tag)) {
            return new BaseActivityBigImageBindingImpl(component, view);
          }
          // Every case ends in a throw when the tag does not match, so the switch never falls
          // through into the next case. The message names the expected layout and shows the tag
          // that was received.
          throw new IllegalArgumentException("The tag for base_activity_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBASELISTACTIVITY: {
          if ("layout/common_base_list_activity_0".equals(tag)) {
            return new CommonBaseListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_base_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPAYTYPE: {
          if ("layout/common_dialog_paytype_0".equals(tag)) {
            return new CommonDialogPaytypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_paytype is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSELECTLIST: {
          if ("layout/common_dialog_select_list_0".equals(tag)) {
            return new CommonDialogSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSHARE: {
          if ("layout/common_dialog_share_0".equals(tag)) {
            return new CommonDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONGUIDELEVEL: {
          if ("layout/common_guide_level_0".equals(tag)) {
            return new CommonGuideLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_guide_level is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMGOODS: {
          if ("layout/common_item_goods_0".equals(tag)) {
            return new CommonItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMGOODSCOVER: {
          if ("layout/common_item_goods_cover_0".equals(tag)) {
            return new CommonItemGoodsCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_goods_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMGUESSLIKE: {
          if ("layout/common_item_guess_like_0".equals(tag)) {
            return new CommonItemGuessLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_guess_like is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMLIVEFOLLOW: {
          if ("layout/common_item_live_follow_0".equals(tag)) {
            return new CommonItemLiveFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_live_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMTABFILTER: {
          if ("layout/common_item_tab_filter_0".equals(tag)) {
            return new CommonItemTabFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_tab_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLOADING: {
          if ("layout/common_loading_0".equals(tag)) {
            return new CommonLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPOPUPSINGLESELECT: {
          if ("layout/common_popup_single_select_0".equals(tag)) {
            return new CommonPopupSingleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_popup_single_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSAVEIMAGELAYOUT: {
          if ("layout/common_save_image_layout_0".equals(tag)) {
            return new CommonSaveImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_save_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATELAYOUT: {
          if ("layout/dialog_app_update_layout_0".equals(tag)) {
            return new DialogAppUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONPOP: {
          if ("layout/dialog_common_pop_0".equals(tag)) {
            return new DialogCommonPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOM: {
          if ("layout/dialog_custom_0".equals(tag)) {
            return new DialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENPUSHLAYOUT: {
          if ("layout/dialog_open_push_layout_0".equals(tag)) {
            return new DialogOpenPushLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_push_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_web_view_0".equals(tag)) {
            return new DialogWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWDEPOSITEPROGRESS2: {
          if ("layout/dialog_withdraw_deposite_progress2_0".equals(tag)) {
            return new DialogWithdrawDepositeProgress2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_deposite_progress2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSPREVIEWSKUACTIVITY: {
          if ("layout/goods_preview_sku_activity_0".equals(tag)) {
            return new GoodsPreviewSkuActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_preview_sku_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDGOODSIMG: {
          if ("layout/item_feed_goods_img_0".equals(tag)) {
            return new ItemFeedGoodsImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_goods_img is invalid. Received: " + tag);
        }
        // Last case, number 23. Together with case 1, it marks the bounds of the range that the
        // lookup table can return.
        case  LAYOUT_LAYOUTBASERECYCLERVIEW: {
          if ("layout/layout_base_recyclerview_0".equals(tag)) {
            return new LayoutBaseRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module, since every matched case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. The tag is taken from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done, so views[0] below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local lookup as in the single-view method, with 0 again meaning not
    // found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged first view throws here. A tagged one still goes on to
      // return null, because no layout in this module has a case in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null on every path through this method that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string, such as "layout/dialog_custom_0", to its R.layout
   * resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxes the Integer found in the map. A tag that is not in the map, or a null tag (handled
    // just above), both give 0 instead of an exception.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id from InnerBrLookup. For example, 5 gives "viewModel",
   * and an id with no entry gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers the runtime should also consult for layouts and variable ids this one
   * does not handle. Here that is only the mapper of the androidx base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; nothing is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables, kept in a nested class so it is filled only
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Ids 0 through 8 are each used once. Entry 0, "_all", is the id that the androidx data
      // binding library uses to stand for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "radiusTopLeft");
      sKeys.put(2, "isGuess");
      sKeys.put(3, "listener");
      sKeys.put(4, "radiusBottomRight");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "model");
      sKeys.put(7, "radiusTopRight");
      sKeys.put(8, "radiusBottomLeft");
    }
  }

  /**
   * Holds the tag-to-resource map, kept in a nested class so it is filled only on the first
   * getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key here must be exactly the same string as the one tested in the matching
      // getDataBinder case. If the two differ, getLayoutId and getDataBinder will no longer agree
      // about which tag belongs to which layout.
      sKeys.put("layout/base_activity_big_image_0", R.layout.base_activity_big_image);
      sKeys.put("layout/common_base_list_activity_0", R.layout.common_base_list_activity);
      sKeys.put("layout/common_dialog_paytype_0", R.layout.common_dialog_paytype);
      sKeys.put("layout/common_dialog_select_list_0", R.layout.common_dialog_select_list);
      sKeys.put("layout/common_dialog_share_0", R.layout.common_dialog_share);
      sKeys.put("layout/common_guide_level_0", R.layout.common_guide_level);
      sKeys.put("layout/common_item_goods_0", R.layout.common_item_goods);
      sKeys.put("layout/common_item_goods_cover_0", R.layout.common_item_goods_cover);
      sKeys.put("layout/common_item_guess_like_0", R.layout.common_item_guess_like);
      sKeys.put("layout/common_item_live_follow_0", R.layout.common_item_live_follow);
      sKeys.put("layout/common_item_tab_filter_0", R.layout.common_item_tab_filter);
      sKeys.put("layout/common_loading_0", R.layout.common_loading);
      sKeys.put("layout/common_popup_single_select_0", R.layout.common_popup_single_select);
      sKeys.put("layout/common_save_image_layout_0", R.layout.common_save_image_layout);
      sKeys.put("layout/dialog_app_update_layout_0", R.layout.dialog_app_update_layout);
      sKeys.put("layout/dialog_common_pop_0", R.layout.dialog_common_pop);
      sKeys.put("layout/dialog_custom_0", R.layout.dialog_custom);
      sKeys.put("layout/dialog_open_push_layout_0", R.layout.dialog_open_push_layout);
      sKeys.put("layout/dialog_web_view_0", R.layout.dialog_web_view);
      sKeys.put("layout/dialog_withdraw_deposite_progress2_0", R.layout.dialog_withdraw_deposite_progress2);
      sKeys.put("layout/goods_preview_sku_activity_0", R.layout.goods_preview_sku_activity);
      sKeys.put("layout/item_feed_goods_img_0", R.layout.item_feed_goods_img);
      sKeys.put("layout/layout_base_recyclerview_0", R.layout.layout_base_recyclerview);
    }
  }
}
