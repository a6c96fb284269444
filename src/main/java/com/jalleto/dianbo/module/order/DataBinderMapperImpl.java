/*
 * Routes a layout resource id and its inflated root view to the matching generated binding class
 * for this module's twelve order layouts. A layout id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local code. The switch on that code then checks the root
 * view's tag string before constructing the binding, and a mismatch throws. getLayoutId runs the
 * other way, turning a tag back into a layout id, and convertBrIdToString turns a variable id into
 * its name; both reverse tables sit in nested holder classes built on first use.
 */
package com.jalleto.dianbo.module.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.order.databinding.OrderActivityAppealBindingImpl;
import com.jalleto.dianbo.module.order.databinding.OrderActivityReturnProcessingBindingImpl;
import com.jalleto.dianbo.module.order.databinding.OrderActivityReturnRequestBindingImpl;
import com.jalleto.dianbo.module.order.databinding.OrderAddressBindingImpl;
import com.jalleto.dianbo.module.order.databinding.OrderBottomBindingImpl;
import com.jalleto.dianbo.module.order.databinding.OrderDescBindingImpl;
import com.jalleto.dianbo.module.order.databinding.OrderFragmentBindingImpl;
import com.jalleto.dianbo.module.order.databinding.OrderFragmentTaobaoBindingImpl;
import com.jalleto.dianbo.module.order.databinding.OrderItemTaobaoBindingImpl;
import com.jalleto.dianbo.module.order.databinding.OrderLogisticsModeBindingImpl;
import com.jalleto.dianbo.module.order.databinding.OrderMineBindingImpl;
import com.jalleto.dianbo.module.order.databinding.OrderMyListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because a SparseIntArray lookup for an absent key returns 0, so 0 must
   * stay free to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ORDERACTIVITYAPPEAL = 1;

  private static final int LAYOUT_ORDERACTIVITYRETURNPROCESSING = 2;

  private static final int LAYOUT_ORDERACTIVITYRETURNREQUEST = 3;

  private static final int LAYOUT_ORDERADDRESS = 4;

  private static final int LAYOUT_ORDERBOTTOM = 5;

  private static final int LAYOUT_ORDERDESC = 6;

  private static final int LAYOUT_ORDERFRAGMENT = 7;

  private static final int LAYOUT_ORDERFRAGMENTTAOBAO = 8;

  private static final int LAYOUT_ORDERITEMTAOBAO = 9;

  private static final int LAYOUT_ORDERLOGISTICSMODE = 10;

  private static final int LAYOUT_ORDERMINE = 11;

  private static final int LAYOUT_ORDERMYLIST = 12;

  /**
   * Keyed by R.layout resource id, valued by local code, and sized for the twelve entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout needs an entry here, a constant above, a case in the switch and a tag in
    // InnerLayoutIdLookup. If the entry or the case is missing, getDataBinder silently returns
    // null; if the tag is missing, getLayoutId silently returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_appeal, LAYOUT_ORDERACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_return_processing, LAYOUT_ORDERACTIVITYRETURNPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_return_request, LAYOUT_ORDERACTIVITYRETURNREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_address, LAYOUT_ORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_bottom, LAYOUT_ORDERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_desc, LAYOUT_ORDERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment, LAYOUT_ORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_taobao, LAYOUT_ORDERFRAGMENTTAOBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_taobao, LAYOUT_ORDERITEMTAOBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_logistics_mode, LAYOUT_ORDERLOGISTICSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_mine, LAYOUT_ORDERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_my_list, LAYOUT_ORDERMYLIST);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.order_desc maps to 6,
   * the LAYOUT_ORDERDESC case finds tag "layout/order_desc_0", and an OrderDescBindingImpl is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys read as 0, so ids of layouts outside this module skip straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this fails fast instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERACTIVITYAPPEAL: {
          // The tag must match exactly, including the _0 suffix; a view for this layout that
          // carries any other tag throws instead of being bound.
          if ("layout/order_activity_appeal_0".equals(tag)) {
            return new OrderActivityAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYRETURNPROCESSING: {
          if ("layout/order_activity_return_processing_0".equals(tag)) {
            return new OrderActivityReturnProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_return_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYRETURNREQUEST: {
          if ("layout/order_activity_return_request_0".equals(tag)) {
            return new OrderActivityReturnRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_return_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERADDRESS: {
          if ("layout/order_address_0".equals(tag)) {
            return new OrderAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBOTTOM: {
          if ("layout/order_bottom_0".equals(tag)) {
            return new OrderBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDESC: {
          if ("layout/order_desc_0".equals(tag)) {
            return new OrderDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENT: {
          if ("layout/order_fragment_0".equals(tag)) {
            return new OrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTTAOBAO: {
          if ("layout/order_fragment_taobao_0".equals(tag)) {
            return new OrderFragmentTaobaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_taobao is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMTAOBAO: {
          if ("layout/order_item_taobao_0".equals(tag)) {
            return new OrderItemTaobaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_taobao is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLOGISTICSMODE: {
          if ("layout/order_logistics_mode_0".equals(tag)) {
            return new OrderLogisticsModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_logistics_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERMINE: {
          if ("layout/order_mine_0".equals(tag)) {
            return new OrderMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERMYLIST: {
          if ("layout/order_my_list_0".equals(tag)) {
            return new OrderMyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_my_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or its local code has no
    // case, because every case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: it returns null for a null or empty array and throws when a known layout's
   * first view has no tag. Otherwise it also returns null, since no layout gets a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initialiser. The boxed result is
    // unboxed only after the null check, so unknown tags yield 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 10 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns new instances of two further mappers, one from the data binding base adapters and one
   * from the common module, so their layouts and variables are handled alongside these. The list
   * is sized for exactly those two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalleto.dianbo.module.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initialises it, filling sKeys, only when sKeys is first read in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Maps variable id to name; 12 is only an initial capacity, and the eleven entries below cover
     * ids 0 through 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "radiusTopLeft");
      sKeys.put(2, "isGuess");
      sKeys.put(3, "listener");
      sKeys.put(4, "radiusBottomRight");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "model");
      sKeys.put(7, "radiusTopRight");
      sKeys.put(8, "radiusBottomLeft");
      sKeys.put(9, "returnInfo");
      sKeys.put(10, "orderDescModel");
    }
  }

  /**
   * The same lazy holder pattern, here for the tag-to-layout map used by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings compared in getDataBinder, so a tag changed in one place must
     * be changed in the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/order_activity_appeal_0", R.layout.order_activity_appeal);
      sKeys.put("layout/order_activity_return_processing_0", R.layout.order_activity_return_processing);
      sKeys.put("layout/order_activity_return_request_0", R.layout.order_activity_return_request);
      sKeys.put("layout/order_address_0", R.layout.order_address);
      sKeys.put("layout/order_bottom_0", R.layout.order_bottom);
      sKeys.put("layout/order_desc_0", R.layout.order_desc);
      sKeys.put("layout/order_fragment_0", R.layout.order_fragment);
      sKeys.put("layout/order_fragment_taobao_0", R.layout.order_fragment_taobao);
      sKeys.put("layout/order_item_taobao_0", R.layout.order_item_taobao);
      sKeys.put("layout/order_logistics_mode_0", R.layout.order_logistics_mode);
      sKeys.put("layout/order_mine_0", R.layout.order_mine);
      sKeys.put("layout/order_my_list_0", R.layout.order_my_list);
    }
  }
}
