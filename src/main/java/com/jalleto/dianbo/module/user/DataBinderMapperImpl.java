/*
 * Turns a layout resource id and an inflated root view into the generated binding object for one
 * of this module's thirty data-binding layouts. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 30. It then checks that the root view's tag
 * is the matching "layout/<name>_0" string and constructs that layout's BindingImpl. getLayoutId
 * runs the other way, from tag string to resource id, and convertBrIdToString turns BR ids back
 * into property names. All lookup tables are static, filled once during class initialisation and
 * only read afterwards. collectDependencies names the base-adapters library mapper and the common
 * module's mapper as the other mappers involved.
 */
package com.jalleto.dianbo.module.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.user.databinding.UserActivityAddEditAddressBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserActivityAddressListBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserActivityChatBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserActivityCommentBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserActivityEvaluationBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserActivityLoginBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserActivityMsgBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserActivityMyEvaluationBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserActivityMyFollowBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserActivityNoticeBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserActivitySetUpBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserActivityUpdateNickNameBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserCenterFragmentBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserDialogCommentBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserDialogRechargeBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserFragmentEvaluatedBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserFragmentEvaluationBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserFragmentFindBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserFragmentIncomeBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserFragmentMesageListBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserFragmentMessageBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserFragmentVideoBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserItemCommentChildNewBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserItemCommentParentBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserMyWalletBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserPrefernceSettingBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserRechargeFramentBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserRewardFragmentBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserShortVideoActivityBindingImpl;
import com.jalleto.dianbo.module.user.databinding.UserWaitEvaluateFramentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same. The three tables it reads are
 * static and shared by all instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local indices run from 1 to 30 with no gaps, and zero is left unused on purpose.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that 0 to mean the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_USERACTIVITYADDEDITADDRESS = 1;

  private static final int LAYOUT_USERACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_USERACTIVITYCHAT = 3;

  private static final int LAYOUT_USERACTIVITYCOMMENT = 4;

  private static final int LAYOUT_USERACTIVITYEVALUATION = 5;

  private static final int LAYOUT_USERACTIVITYLOGIN = 6;

  private static final int LAYOUT_USERACTIVITYMSG = 7;

  private static final int LAYOUT_USERACTIVITYMYEVALUATION = 8;

  private static final int LAYOUT_USERACTIVITYMYFOLLOW = 9;

  private static final int LAYOUT_USERACTIVITYNOTICE = 10;

  private static final int LAYOUT_USERACTIVITYSETUP = 11;

  private static final int LAYOUT_USERACTIVITYUPDATENICKNAME = 12;

  private static final int LAYOUT_USERCENTERFRAGMENT = 13;

  private static final int LAYOUT_USERDIALOGCOMMENT = 14;

  private static final int LAYOUT_USERDIALOGRECHARGE = 15;

  private static final int LAYOUT_USERFRAGMENTEVALUATED = 16;

  private static final int LAYOUT_USERFRAGMENTEVALUATION = 17;

  private static final int LAYOUT_USERFRAGMENTFIND = 18;

  private static final int LAYOUT_USERFRAGMENTINCOME = 19;

  private static final int LAYOUT_USERFRAGMENTMESAGELIST = 20;

  private static final int LAYOUT_USERFRAGMENTMESSAGE = 21;

  private static final int LAYOUT_USERFRAGMENTVIDEO = 22;

  private static final int LAYOUT_USERITEMCOMMENTCHILDNEW = 23;

  private static final int LAYOUT_USERITEMCOMMENTPARENT = 24;

  private static final int LAYOUT_USERMYWALLET = 25;

  private static final int LAYOUT_USERPREFERNCESETTING = 26;

  private static final int LAYOUT_USERRECHARGEFRAMENT = 27;

  private static final int LAYOUT_USERREWARDFRAGMENT = 28;

  private static final int LAYOUT_USERSHORTVIDEOACTIVITY = 29;

  private static final int LAYOUT_USERWAITEVALUATEFRAMENT = 30;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 30 equals the number of entries put, so the array does not need to grow while the
   * static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each layout needs three matching pieces: a put here, a case in getDataBinder's switch, and a
    // tag entry in InnerLayoutIdLookup. If one is missing, lookups for that layout return null or
    // 0, or they throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_add_edit_address, LAYOUT_USERACTIVITYADDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_address_list, LAYOUT_USERACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_chat, LAYOUT_USERACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_comment, LAYOUT_USERACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_evaluation, LAYOUT_USERACTIVITYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_msg, LAYOUT_USERACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_my_evaluation, LAYOUT_USERACTIVITYMYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_my_follow, LAYOUT_USERACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_notice, LAYOUT_USERACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_set_up, LAYOUT_USERACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_update_nick_name, LAYOUT_USERACTIVITYUPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_center_fragment, LAYOUT_USERCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_comment, LAYOUT_USERDIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_recharge, LAYOUT_USERDIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_evaluated, LAYOUT_USERFRAGMENTEVALUATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_evaluation, LAYOUT_USERFRAGMENTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_find, LAYOUT_USERFRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_income, LAYOUT_USERFRAGMENTINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_mesage_list, LAYOUT_USERFRAGMENTMESAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_message, LAYOUT_USERFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_video, LAYOUT_USERFRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_comment_child_new, LAYOUT_USERITEMCOMMENTCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_comment_parent, LAYOUT_USERITEMCOMMENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_my_wallet, LAYOUT_USERMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_prefernce_setting, LAYOUT_USERPREFERNCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_frament, LAYOUT_USERRECHARGEFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_reward_fragment, LAYOUT_USERREWARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_short_video_activity, LAYOUT_USERSHORTVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_wait_evaluate_frament, LAYOUT_USERWAITEVALUATEFRAMENT);
  }

  /**
   * Example: for R.layout.user_activity_chat the lookup gives 3, so the switch reaches
   * LAYOUT_USERACTIVITYCHAT. The view's tag must then equal "layout/user_activity_chat_0", and the
   * method returns a new UserActivityChatBindingImpl. A resource id that is not in the lookup
   * gives 0, which skips every check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 rather than an exception, and the > 0 test below relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An unknown layout with an
      // untagged view therefore returns null quietly, while a known layout with no tag throws a
      // RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag of any other type or spelling
      // compares false without a cast. That mismatch ends in an IllegalArgumentException that
      // echoes the received tag. The "_0" suffix is part of the expected string, so a tag with a
      // different suffix is rejected in the same way.
      switch(localizedLayoutId) {
        case  LAYOUT_USERACTIVITYADDEDITADDRESS: {
          if ("layout/user_activity_add_edit_address_0".equals(tag)) {
            return new UserActivityAddEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_add_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYADDRESSLIST: {
          if ("layout/user_activity_address_list_0".equals(tag)) {
            return new UserActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHAT: {
          if ("layout/user_activity_chat_0".equals(tag)) {
            return new UserActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCOMMENT: {
          if ("layout/user_activity_comment_0".equals(tag)) {
            return new UserActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEVALUATION: {
          if ("layout/user_activity_evaluation_0".equals(tag)) {
            return new UserActivityEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGIN: {
          if ("layout/user_activity_login_0".equals(tag)) {
            return new UserActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMSG: {
          if ("layout/user_activity_msg_0".equals(tag)) {
            return new UserActivityMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMYEVALUATION: {
          if ("layout/user_activity_my_evaluation_0".equals(tag)) {
            return new UserActivityMyEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_my_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMYFOLLOW: {
          if ("layout/user_activity_my_follow_0".equals(tag)) {
            return new UserActivityMyFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYNOTICE: {
          if ("layout/user_activity_notice_0".equals(tag)) {
            return new UserActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETUP: {
          if ("layout/user_activity_set_up_0".equals(tag)) {
            return new UserActivitySetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUPDATENICKNAME: {
          if ("layout/user_activity_update_nick_name_0".equals(tag)) {
            return new UserActivityUpdateNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_update_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERFRAGMENT: {
          if ("layout/user_center_fragment_0".equals(tag)) {
            return new UserCenterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_center_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGCOMMENT: {
          if ("layout/user_dialog_comment_0".equals(tag)) {
            return new UserDialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGRECHARGE: {
          if ("layout/user_dialog_recharge_0".equals(tag)) {
            return new UserDialogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTEVALUATED: {
          if ("layout/user_fragment_evaluated_0".equals(tag)) {
            return new UserFragmentEvaluatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_evaluated is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTEVALUATION: {
          if ("layout/user_fragment_evaluation_0".equals(tag)) {
            return new UserFragmentEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTFIND: {
          if ("layout/user_fragment_find_0".equals(tag)) {
            return new UserFragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTINCOME: {
          if ("layout/user_fragment_income_0".equals(tag)) {
            return new UserFragmentIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_income is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTMESAGELIST: {
          if ("layout/user_fragment_mesage_list_0".equals(tag)) {
            return new UserFragmentMesageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_mesage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTMESSAGE: {
          if ("layout/user_fragment_message_0".equals(tag)) {
            return new UserFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTVIDEO: {
          if ("layout/user_fragment_video_0".equals(tag)) {
            return new UserFragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCOMMENTCHILDNEW: {
          if ("layout/user_item_comment_child_new_0".equals(tag)) {
            return new UserItemCommentChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_comment_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCOMMENTPARENT: {
          if ("layout/user_item_comment_parent_0".equals(tag)) {
            return new UserItemCommentParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_comment_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_USERMYWALLET: {
          if ("layout/user_my_wallet_0".equals(tag)) {
            return new UserMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPREFERNCESETTING: {
          if ("layout/user_prefernce_setting_0".equals(tag)) {
            return new UserPrefernceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_prefernce_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRECHARGEFRAMENT: {
          if ("layout/user_recharge_frament_0".equals(tag)) {
            return new UserRechargeFramentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_frament is invalid. Received: " + tag);
        }
        case  LAYOUT_USERREWARDFRAGMENT: {
          if ("layout/user_reward_fragment_0".equals(tag)) {
            return new UserRewardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_reward_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSHORTVIDEOACTIVITY: {
          if ("layout/user_short_video_activity_0".equals(tag)) {
            return new UserShortVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_short_video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERWAITEVALUATEFRAMENT: {
          if ("layout/user_wait_evaluate_frament_0".equals(tag)) {
            return new UserWaitEvaluateFramentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_wait_evaluate_frament is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. For every index from 1 to 30 the matching case either
    // returns a binding or throws, so none of them falls through to here.
    return null;
  }

  /**
   * Returns null when the array is null or empty. For a known layout it throws if the first view
   * has no tag, and otherwise it returns null for every layout, because no case here constructs a
   * binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/user_my_wallet_0" maps to
   * R.layout.user_my_wallet, and that id fed back into getDataBinder reaches the
   * LAYOUT_USERMYWALLET case. A null or unknown tag yields 0, the same "not found" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for a missing key would unbox
    // null and throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id that was never put, so only the ids stored in
   * InnerBrLookup give a name. For example, 5 gives "viewModel" and 12 gives "viewmodel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with two new mapper instances on every call. The initial capacity of 2
   * matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because the library class has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified, for the same reason, since the common module's mapper shares the
    // simple name DataBinderMapperImpl.
    result.add(new com.jalleto.dianbo.module.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder class so its table is built only when sKeys is first read, under
   * Java's class-initialisation rules. Each stored name must match the BR constant with that id;
   * for example, 1 maps to "radiusTopLeft" and BR.radiusTopLeft is 1.
   */
  private static class InnerBrLookup {
    /**
     * 16 is only the initial capacity. SparseArray grows as needed, so the count of puts below is
     * not limited by it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Keys are put in ascending order, from 0 through 14.
      sKeys.put(0, "_all");
      sKeys.put(1, "radiusTopLeft");
      sKeys.put(2, "isGuess");
      sKeys.put(3, "listener");
      sKeys.put(4, "radiusBottomRight");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "model");
      sKeys.put(7, "radiusTopRight");
      sKeys.put(8, "radiusBottomLeft");
      sKeys.put(9, "userCenterModel");
      sKeys.put(10, "userInfo");
      sKeys.put(11, "showGuideLayout");
      sKeys.put(12, "viewmodel");
      sKeys.put(13, "addressModel");
      sKeys.put(14, "videoInfo");
    }
  }

  /**
   * Same holder idiom as InnerBrLookup, so the map is built on the first call to getLayoutId. Keys
   * are exactly the tag strings that getDataBinder compares against, and values are the resource
   * ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. This keeps the two lookups consistent with each
   * other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(30) rounds its table up to 32 buckets, giving a resize threshold of 32 × 0.75 = 24.
     * The 30 puts below therefore trigger one resize, to 64 buckets, when the 25th entry is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Every key here follows the form "layout/" + layout name + "_0" and is identical to the
      // literal tested in the matching getDataBinder case.
      sKeys.put("layout/user_activity_add_edit_address_0", R.layout.user_activity_add_edit_address);
      sKeys.put("layout/user_activity_address_list_0", R.layout.user_activity_address_list);
      sKeys.put("layout/user_activity_chat_0", R.layout.user_activity_chat);
      sKeys.put("layout/user_activity_comment_0", R.layout.user_activity_comment);
      sKeys.put("layout/user_activity_evaluation_0", R.layout.user_activity_evaluation);
      sKeys.put("layout/user_activity_login_0", R.layout.user_activity_login);
      sKeys.put("layout/user_activity_msg_0", R.layout.user_activity_msg);
      sKeys.put("layout/user_activity_my_evaluation_0", R.layout.user_activity_my_evaluation);
      sKeys.put("layout/user_activity_my_follow_0", R.layout.user_activity_my_follow);
      sKeys.put("layout/user_activity_notice_0", R.layout.user_activity_notice);
      sKeys.put("layout/user_activity_set_up_0", R.layout.user_activity_set_up);
      sKeys.put("layout/user_activity_update_nick_name_0", R.layout.user_activity_update_nick_name);
      sKeys.put("layout/user_center_fragment_0", R.layout.user_center_fragment);
      sKeys.put("layout/user_dialog_comment_0", R.layout.user_dialog_comment);
      sKeys.put("layout/user_dialog_recharge_0", R.layout.user_dialog_recharge);
      sKeys.put("layout/user_fragment_evaluated_0", R.layout.user_fragment_evaluated);
      sKeys.put("layout/user_fragment_evaluation_0", R.layout.user_fragment_evaluation);
      sKeys.put("layout/user_fragment_find_0", R.layout.user_fragment_find);
      sKeys.put("layout/user_fragment_income_0", R.layout.user_fragment_income);
      sKeys.put("layout/user_fragment_mesage_list_0", R.layout.user_fragment_mesage_list);
      sKeys.put("layout/user_fragment_message_0", R.layout.user_fragment_message);
      sKeys.put("layout/user_fragment_video_0", R.layout.user_fragment_video);
      sKeys.put("layout/user_item_comment_child_new_0", R.layout.user_item_comment_child_new);
      sKeys.put("layout/user_item_comment_parent_0", R.layout.user_item_comment_parent);
      sKeys.put("layout/user_my_wallet_0", R.layout.user_my_wallet);
      sKeys.put("layout/user_prefernce_setting_0", R.layout.user_prefernce_setting);
      sKeys.put("layout/user_recharge_frament_0", R.layout.user_recharge_frament);
      sKeys.put("layout/user_reward_fragment_0", R.layout.user_reward_fragment);
      sKeys.put("layout/user_short_video_activity_0", R.layout.user_short_video_activity);
      sKeys.put("layout/user_wait_evaluate_frament_0", R.layout.user_wait_evaluate_frament);
    }
  }
}
