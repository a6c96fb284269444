/*
 * Creates binding objects for three layouts of this module. A layout resource id is first mapped
 * to a local code from 1 to 3. The view's tag must then equal the expected tag string before the
 * matching binding class is built. getLayoutId maps a tag back to a resource id, and
 * convertBrIdToString maps a BR number to its name. collectDependencies supplies the mappers of
 * the library and of four modules, so their layouts resolve as well.
 */
package com.jalleto.dianbo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.databinding.ActivityBootPageBindingImpl;
import com.jalleto.dianbo.databinding.ActivityMainBindingImpl;
import com.jalleto.dianbo.databinding.ActivityWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBOOTPAGE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYWELCOME = 3;

  /**
   * SparseIntArray.get returns 0 for absent keys, so an unknown layout id skips the switch and
   * ends in null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleto.dianbo.R.layout.activity_boot_page, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleto.dianbo.R.layout.activity_main, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleto.dianbo.R.layout.activity_welcome, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies which layout was inflated. A missing tag throws RuntimeException, and a
      // wrong tag throws IllegalArgumentException from the case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOTPAGE: {
          if ("layout/activity_boot_page_0".equals(tag)) {
            return new ActivityBootPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boot_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout only the first view's tag is checked,
    // and the result is still null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 33.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalleto.dianbo.module.common.DataBinderMapperImpl());
    result.add(new com.jalleto.dianbo.module.goods.DataBinderMapperImpl());
    result.add(new com.jalleto.dianbo.module.order.DataBinderMapperImpl());
    result.add(new com.jalleto.dianbo.module.user.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "returnInfo");
      sKeys.put(2, "orderDescModel");
      sKeys.put(3, "listener");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "showGuideLayout");
      sKeys.put(6, "isLast");
      sKeys.put(7, "isGuideGoodsList");
      sKeys.put(8, "userAvatar");
      sKeys.put(9, "isCollection");
      sKeys.put(10, "salesmanInfo");
      sKeys.put(11, "goodsModel");
      sKeys.put(12, "isCart");
      sKeys.put(13, "userName");
      sKeys.put(14, "totalsAmount");
      sKeys.put(15, "isLiveRecommendSelf");
      sKeys.put(16, "shoppingCartCount");
      sKeys.put(17, "historyViewModel");
      sKeys.put(18, "streetAddress");
      sKeys.put(19, "addressModel");
      sKeys.put(20, "detailModel");
      sKeys.put(21, "impression");
      sKeys.put(22, "model");
      sKeys.put(23, "backgroundDrawable");
      sKeys.put(24, "salesmanInfoModel");
      sKeys.put(25, "guideInfo");
      sKeys.put(26, "showShopInfo");
      sKeys.put(27, "radiusTopLeft");
      sKeys.put(28, "isGuess");
      sKeys.put(29, "radiusBottomRight");
      sKeys.put(30, "radiusTopRight");
      sKeys.put(31, "radiusBottomLeft");
      sKeys.put(32, "userCenterModel");
      sKeys.put(33, "userInfo");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_boot_page_0", com.jalleto.dianbo.R.layout.activity_boot_page);
      sKeys.put("layout/activity_main_0", com.jalleto.dianbo.R.layout.activity_main);
      sKeys.put("layout/activity_welcome_0", com.jalleto.dianbo.R.layout.activity_welcome);
    }
  }
}
