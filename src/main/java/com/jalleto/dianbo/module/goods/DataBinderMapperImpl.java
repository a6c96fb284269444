/*
 * Maps this module's layout resources to their binding classes for Android data binding, using
 * three static tables. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local number,
 * and getDataBinder switches on that number. The view's tag must then equal the expected
 * "layout/<name>_0" string before the matching binding class is built. InnerLayoutIdLookup runs
 * the other way, from that tag string back to the R.layout id, and InnerBrLookup turns
 * binding-variable ids into their names. Ids the tables do not know yield null or 0, and
 * collectDependencies lists two further mappers a caller can also consult.
 */
package com.jalleto.dianbo.module.goods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.databinding.DialogTextMsgInputBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityClassifyBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityClassifyGoodsListBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityGoodsVideoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityHomeShopDetailBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityLiveBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityLiveFinishBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityLiveVideoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityNewLiveVideoInfoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityReportBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityReportCommentBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityReportVideoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivitySelectCityBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityShoppingguideImpressionBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityShortVideoSearchBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityUnliveVideoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityVideoHeaderViewBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityVideoInfoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsAdvertiseActivityBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsAliDetailBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogCommentBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogCreateOrderBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogGiftAmountBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogGiftBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogGuideRequestLinkMicphoneBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogHomeReceiveBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogHomeReceiveErrorBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemCreatePayBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemCreateorderDiscountBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemGiftBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemLinkMicphoneBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemLiveClassify2BindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemLiveClassifyBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemLiveGoodsBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemLiveImpressionBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemProductSkuBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLinkMicphoneBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveFollowBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveGuardianBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveGuardianListBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveLeaveBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveShoppingguideInfoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveUserBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogOpenItemLiveClassifyBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogPayErrorBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogPayEvaluateBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogPayStatusBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogProductSkuBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogShoppingCarBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogShoppingguideGoodsBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogShowTelBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogSkuSelectBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogTextMsgInput1BindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentHomeGoodsBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentHomePageBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentHomeVideoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentLiveClassifyBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentLiveGoodsBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentShortVideoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentVideoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsGiftLayoutBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsGoodsListBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemAllScreenGiftBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemChildClassifyBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemChildSearchHistoryBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemClassifyBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemCommentChildNewBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemCommentParentBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemGiftBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemGiftHintBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemGoodsIconBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemGoodsIconNewBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeAdvertiseBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeTemplate1BindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeTemplate2BindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeTemplate3BindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeTemplate4BindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeTemplate5BindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeTemplate6BindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeVideoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemImpressionBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLinkMicUserBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemListReportVideoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveBuyGoodsInfoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveChatBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveLiveinfoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveOnlookAvatarBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLivePkLiveinfoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveRecommendGoodsBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveUserBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemSearchHistoryBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemSearchResultBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemSearchSalesBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemServiceTypeBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemShoppingCartCountBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemShortVideoBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsListItemGoods2BindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsListItemGoodsBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsLivePkProgressbarBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsLiveSearchGoodsBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsNetworkRankingListFragmentBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsPopItemGiftAmountBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsSerachActivityBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsShoppingRankBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsShoppingRankingFragmentBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsShortVideoActivityBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsShortVideoFragmentBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsTemplateHeadViewBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsToastLinkMicphoneBindingImpl;
import com.jalleto.dianbo.module.goods.databinding.GoodsVideoListHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, when its class initializes.
 * After that the tables are only read, so any number of instances share the same data. The LAYOUT_
 * constants, the put calls in the static block, the switch cases and the InnerLayoutIdLookup
 * entries must name the same set of layouts. A layout present in one place but missing from
 * another either returns null or throws instead of producing its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads a result of 0 as "not one of this module's layouts", so no constant may
   * ever be 0 or negative.
   */
  private static final int LAYOUT_DIALOGTEXTMSGINPUT = 1;

  /**
   * The values run from 1 to 110 without gaps or repeats. They follow the sorted order of the
   * layout names, which is why dialog_text_msg_input (starting with "d") takes 1 ahead of every
   * goods_ name.
   */
  private static final int LAYOUT_GOODSACTIVITYCLASSIFY = 2;

  private static final int LAYOUT_GOODSACTIVITYCLASSIFYGOODSLIST = 3;

  private static final int LAYOUT_GOODSACTIVITYGOODSVIDEO = 4;

  private static final int LAYOUT_GOODSACTIVITYHOMESHOPDETAIL = 5;

  private static final int LAYOUT_GOODSACTIVITYLIVE = 6;

  private static final int LAYOUT_GOODSACTIVITYLIVEFINISH = 7;

  private static final int LAYOUT_GOODSACTIVITYLIVEVIDEO = 8;

  private static final int LAYOUT_GOODSACTIVITYNEWLIVEVIDEOINFO = 9;

  private static final int LAYOUT_GOODSACTIVITYREPORT = 10;

  private static final int LAYOUT_GOODSACTIVITYREPORTCOMMENT = 11;

  private static final int LAYOUT_GOODSACTIVITYREPORTVIDEO = 12;

  private static final int LAYOUT_GOODSACTIVITYSELECTCITY = 13;

  private static final int LAYOUT_GOODSACTIVITYSHOPPINGGUIDEIMPRESSION = 14;

  private static final int LAYOUT_GOODSACTIVITYSHORTVIDEOSEARCH = 15;

  private static final int LAYOUT_GOODSACTIVITYUNLIVEVIDEO = 16;

  private static final int LAYOUT_GOODSACTIVITYVIDEOHEADERVIEW = 17;

  private static final int LAYOUT_GOODSACTIVITYVIDEOINFO = 18;

  private static final int LAYOUT_GOODSADVERTISEACTIVITY = 19;

  private static final int LAYOUT_GOODSALIDETAIL = 20;

  /**
   * Gets 21, between goods_ali_detail (20) and goods_dialog_comment (22), because its layout name
   * has a double underscore after "dialog". In that sorted order "__" comes before "_c", so this
   * layout sorts ahead of every other goods_dialog_ layout.
   */
  private static final int LAYOUT_GOODSDIALOGOPENITEMLIVECLASSIFY = 21;

  private static final int LAYOUT_GOODSDIALOGCOMMENT = 22;

  private static final int LAYOUT_GOODSDIALOGCREATEORDER = 23;

  private static final int LAYOUT_GOODSDIALOGGIFT = 24;

  private static final int LAYOUT_GOODSDIALOGGIFTAMOUNT = 25;

  private static final int LAYOUT_GOODSDIALOGGUIDEREQUESTLINKMICPHONE = 26;

  private static final int LAYOUT_GOODSDIALOGHOMERECEIVE = 27;

  private static final int LAYOUT_GOODSDIALOGHOMERECEIVEERROR = 28;

  private static final int LAYOUT_GOODSDIALOGITEMCREATEPAY = 29;

  private static final int LAYOUT_GOODSDIALOGITEMCREATEORDERDISCOUNT = 30;

  private static final int LAYOUT_GOODSDIALOGITEMGIFT = 31;

  private static final int LAYOUT_GOODSDIALOGITEMLINKMICPHONE = 32;

  /**
   * This constant (33) and the next one, LAYOUT_GOODSDIALOGITEMLIVECLASSIFY2 (34), belong to two
   * separate layouts. Each has its own tag string and its own binding class, so a view built from
   * one never matches the case for the other.
   */
  private static final int LAYOUT_GOODSDIALOGITEMLIVECLASSIFY = 33;

  private static final int LAYOUT_GOODSDIALOGITEMLIVECLASSIFY2 = 34;

  private static final int LAYOUT_GOODSDIALOGITEMLIVEGOODS = 35;

  private static final int LAYOUT_GOODSDIALOGITEMLIVEIMPRESSION = 36;

  private static final int LAYOUT_GOODSDIALOGITEMPRODUCTSKU = 37;

  private static final int LAYOUT_GOODSDIALOGLINKMICPHONE = 38;

  private static final int LAYOUT_GOODSDIALOGLIVEFOLLOW = 39;

  private static final int LAYOUT_GOODSDIALOGLIVEGUARDIAN = 40;

  private static final int LAYOUT_GOODSDIALOGLIVEGUARDIANLIST = 41;

  private static final int LAYOUT_GOODSDIALOGLIVELEAVE = 42;

  private static final int LAYOUT_GOODSDIALOGLIVESHOPPINGGUIDEINFO = 43;

  private static final int LAYOUT_GOODSDIALOGLIVEUSER = 44;

  private static final int LAYOUT_GOODSDIALOGPAYERROR = 45;

  private static final int LAYOUT_GOODSDIALOGPAYEVALUATE = 46;

  private static final int LAYOUT_GOODSDIALOGPAYSTATUS = 47;

  private static final int LAYOUT_GOODSDIALOGPRODUCTSKU = 48;

  private static final int LAYOUT_GOODSDIALOGSHOPPINGCAR = 49;

  private static final int LAYOUT_GOODSDIALOGSHOPPINGGUIDEGOODS = 50;

  private static final int LAYOUT_GOODSDIALOGSHOWTEL = 51;

  private static final int LAYOUT_GOODSDIALOGSKUSELECT = 52;

  /**
   * This is a different layout from LAYOUT_DIALOGTEXTMSGINPUT (1). Its resource name has a goods_
   * prefix and a trailing 1, and its tag is "layout/goods_dialog_text_msg_input1_0". It builds
   * GoodsDialogTextMsgInput1BindingImpl rather than DialogTextMsgInputBindingImpl.
   */
  private static final int LAYOUT_GOODSDIALOGTEXTMSGINPUT1 = 53;

  private static final int LAYOUT_GOODSFRAGMENTHOMEGOODS = 54;

  private static final int LAYOUT_GOODSFRAGMENTHOMEPAGE = 55;

  private static final int LAYOUT_GOODSFRAGMENTHOMEVIDEO = 56;

  private static final int LAYOUT_GOODSFRAGMENTLIVECLASSIFY = 57;

  private static final int LAYOUT_GOODSFRAGMENTLIVEGOODS = 58;

  private static final int LAYOUT_GOODSFRAGMENTSHORTVIDEO = 59;

  private static final int LAYOUT_GOODSFRAGMENTVIDEO = 60;

  private static final int LAYOUT_GOODSGIFTLAYOUT = 61;

  private static final int LAYOUT_GOODSGOODSLIST = 62;

  private static final int LAYOUT_GOODSITEMALLSCREENGIFT = 63;

  private static final int LAYOUT_GOODSITEMCHILDCLASSIFY = 64;

  private static final int LAYOUT_GOODSITEMCHILDSEARCHHISTORY = 65;

  private static final int LAYOUT_GOODSITEMCLASSIFY = 66;

  private static final int LAYOUT_GOODSITEMCOMMENTCHILDNEW = 67;

  private static final int LAYOUT_GOODSITEMCOMMENTPARENT = 68;

  private static final int LAYOUT_GOODSITEMGIFT = 69;

  private static final int LAYOUT_GOODSITEMGIFTHINT = 70;

  private static final int LAYOUT_GOODSITEMGOODSICON = 71;

  /**
   * This id (72) and LAYOUT_GOODSITEMGOODSICON (71) are separate entries. The tag comparison is
   * exact, so "layout/goods_item_goods_icon_0" never selects the _new binding, and the reverse
   * does not happen either.
   */
  private static final int LAYOUT_GOODSITEMGOODSICONNEW = 72;

  private static final int LAYOUT_GOODSITEMHOMEADVERTISE = 73;

  /**
   * Template layouts 1 to 6 take six consecutive ids, 74 through 79. Their names differ only in
   * the digit, so each case's tag string has to carry the same digit for the lookup to reach the
   * right binding.
   */
  private static final int LAYOUT_GOODSITEMHOMETEMPLATE1 = 74;

  private static final int LAYOUT_GOODSITEMHOMETEMPLATE2 = 75;

  private static final int LAYOUT_GOODSITEMHOMETEMPLATE3 = 76;

  private static final int LAYOUT_GOODSITEMHOMETEMPLATE4 = 77;

  private static final int LAYOUT_GOODSITEMHOMETEMPLATE5 = 78;

  private static final int LAYOUT_GOODSITEMHOMETEMPLATE6 = 79;

  private static final int LAYOUT_GOODSITEMHOMEVIDEO = 80;

  private static final int LAYOUT_GOODSITEMIMPRESSION = 81;

  private static final int LAYOUT_GOODSITEMLINKMICUSER = 82;

  private static final int LAYOUT_GOODSITEMLISTREPORTVIDEO = 83;

  private static final int LAYOUT_GOODSITEMLIVEBUYGOODSINFO = 84;

  private static final int LAYOUT_GOODSITEMLIVECHAT = 85;

  private static final int LAYOUT_GOODSITEMLIVELIVEINFO = 86;

  private static final int LAYOUT_GOODSITEMLIVEONLOOKAVATAR = 87;

  private static final int LAYOUT_GOODSITEMLIVEPKLIVEINFO = 88;

  private static final int LAYOUT_GOODSITEMLIVERECOMMENDGOODS = 89;

  private static final int LAYOUT_GOODSITEMLIVEUSER = 90;

  private static final int LAYOUT_GOODSITEMSEARCHHISTORY = 91;

  private static final int LAYOUT_GOODSITEMSEARCHRESULT = 92;

  private static final int LAYOUT_GOODSITEMSEARCHSALES = 93;

  private static final int LAYOUT_GOODSITEMSERVICETYPE = 94;

  private static final int LAYOUT_GOODSITEMSHOPPINGCARTCOUNT = 95;

  private static final int LAYOUT_GOODSITEMSHORTVIDEO = 96;

  /**
   * LAYOUT_GOODSLISTITEMGOODS (97) and LAYOUT_GOODSLISTITEMGOODS2 (98) map to
   * GoodsListItemGoodsBindingImpl and GoodsListItemGoods2BindingImpl. The two are told apart only
   * by the trailing 2 in both the resource name and the tag.
   */
  private static final int LAYOUT_GOODSLISTITEMGOODS = 97;

  private static final int LAYOUT_GOODSLISTITEMGOODS2 = 98;

  private static final int LAYOUT_GOODSLIVEPKPROGRESSBAR = 99;

  private static final int LAYOUT_GOODSLIVESEARCHGOODS = 100;

  private static final int LAYOUT_GOODSNETWORKRANKINGLISTFRAGMENT = 101;

  private static final int LAYOUT_GOODSPOPITEMGIFTAMOUNT = 102;

  /**
   * The name is spelled as the layout resource is, goods_serach_activity. That same spelling has
   * to appear in the tag string and in the InnerLayoutIdLookup key for the round trip between tag
   * and id to work.
   */
  private static final int LAYOUT_GOODSSERACHACTIVITY = 103;

  private static final int LAYOUT_GOODSSHOPPINGRANK = 104;

  private static final int LAYOUT_GOODSSHOPPINGRANKINGFRAGMENT = 105;

  private static final int LAYOUT_GOODSSHORTVIDEOACTIVITY = 106;

  private static final int LAYOUT_GOODSSHORTVIDEOFRAGMENT = 107;

  private static final int LAYOUT_GOODSTEMPLATEHEADVIEW = 108;

  private static final int LAYOUT_GOODSTOASTLINKMICPHONE = 109;

  /**
   * 110 is the highest local id and equals the number of layouts handled. It also matches the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, so
   * filling either table should not need to grow it.
   */
  private static final int LAYOUT_GOODSVIDEOLISTHEAD = 110;

  /**
   * Keyed by R.layout resource id, with values from 1 to 110. A SparseIntArray keeps its int keys
   * in a sorted array and looks them up by binary search, so each call to get does a search over
   * these entries rather than indexing by resource id. A missing key comes back as 0, and that is
   * the "not ours" signal getDataBinder relies on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // R here is this package's own R class, the same one InnerLayoutIdLookup spells out in full.
    // That keeps the keys in this table equal to the values stored there, so an id returned by
    // getLayoutId is found again here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_msg_input, LAYOUT_DIALOGTEXTMSGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_classify, LAYOUT_GOODSACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_classify_goods_list, LAYOUT_GOODSACTIVITYCLASSIFYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_goods_video, LAYOUT_GOODSACTIVITYGOODSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_home_shop_detail, LAYOUT_GOODSACTIVITYHOMESHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_live, LAYOUT_GOODSACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_live_finish, LAYOUT_GOODSACTIVITYLIVEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_live_video, LAYOUT_GOODSACTIVITYLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_new_live_video_info, LAYOUT_GOODSACTIVITYNEWLIVEVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_report, LAYOUT_GOODSACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_report_comment, LAYOUT_GOODSACTIVITYREPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_report_video, LAYOUT_GOODSACTIVITYREPORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_select_city, LAYOUT_GOODSACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_shoppingguide_impression, LAYOUT_GOODSACTIVITYSHOPPINGGUIDEIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_short_video_search, LAYOUT_GOODSACTIVITYSHORTVIDEOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_unlive_video, LAYOUT_GOODSACTIVITYUNLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_video_header_view, LAYOUT_GOODSACTIVITYVIDEOHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_video_info, LAYOUT_GOODSACTIVITYVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_advertise_activity, LAYOUT_GOODSADVERTISEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_ali_detail, LAYOUT_GOODSALIDETAIL);
    // The resource name keeps its double underscore. Its local id (21) sits between
    // goods_ali_detail and goods_dialog_comment, matching where the name falls in the sorted
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog__open_item_live_classify, LAYOUT_GOODSDIALOGOPENITEMLIVECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_comment, LAYOUT_GOODSDIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_create_order, LAYOUT_GOODSDIALOGCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_gift, LAYOUT_GOODSDIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_gift_amount, LAYOUT_GOODSDIALOGGIFTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_guide_request_link_micphone, LAYOUT_GOODSDIALOGGUIDEREQUESTLINKMICPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_home_receive, LAYOUT_GOODSDIALOGHOMERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_home_receive_error, LAYOUT_GOODSDIALOGHOMERECEIVEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_item_create_pay, LAYOUT_GOODSDIALOGITEMCREATEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_item_createorder_discount, LAYOUT_GOODSDIALOGITEMCREATEORDERDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_item_gift, LAYOUT_GOODSDIALOGITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_item_link_micphone, LAYOUT_GOODSDIALOGITEMLINKMICPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_item_live_classify, LAYOUT_GOODSDIALOGITEMLIVECLASSIFY);
    // Registered separately from goods_dialog_item_live_classify on the line above. Collapsing the
    // two into one entry would make one of the layouts fall through getDataBinder and get null
    // back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_item_live_classify2, LAYOUT_GOODSDIALOGITEMLIVECLASSIFY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_item_live_goods, LAYOUT_GOODSDIALOGITEMLIVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_item_live_impression, LAYOUT_GOODSDIALOGITEMLIVEIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_item_product_sku, LAYOUT_GOODSDIALOGITEMPRODUCTSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_link_micphone, LAYOUT_GOODSDIALOGLINKMICPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_live_follow, LAYOUT_GOODSDIALOGLIVEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_live_guardian, LAYOUT_GOODSDIALOGLIVEGUARDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_live_guardian_list, LAYOUT_GOODSDIALOGLIVEGUARDIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_live_leave, LAYOUT_GOODSDIALOGLIVELEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_live_shoppingguide_info, LAYOUT_GOODSDIALOGLIVESHOPPINGGUIDEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_live_user, LAYOUT_GOODSDIALOGLIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_pay_error, LAYOUT_GOODSDIALOGPAYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_pay_evaluate, LAYOUT_GOODSDIALOGPAYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_pay_status, LAYOUT_GOODSDIALOGPAYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_product_sku, LAYOUT_GOODSDIALOGPRODUCTSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_shopping_car, LAYOUT_GOODSDIALOGSHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_shoppingguide_goods, LAYOUT_GOODSDIALOGSHOPPINGGUIDEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_show_tel, LAYOUT_GOODSDIALOGSHOWTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_sku_select, LAYOUT_GOODSDIALOGSKUSELECT);
    // This put and the first one in the block cover two different text-input layouts with similar
    // names. Each maps to its own local id, 53 and 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_text_msg_input1, LAYOUT_GOODSDIALOGTEXTMSGINPUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_home_goods, LAYOUT_GOODSFRAGMENTHOMEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_home_page, LAYOUT_GOODSFRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_home_video, LAYOUT_GOODSFRAGMENTHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_live_classify, LAYOUT_GOODSFRAGMENTLIVECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_live_goods, LAYOUT_GOODSFRAGMENTLIVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_short_video, LAYOUT_GOODSFRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_video, LAYOUT_GOODSFRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_gift_layout, LAYOUT_GOODSGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_goods_list, LAYOUT_GOODSGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_all_screen_gift, LAYOUT_GOODSITEMALLSCREENGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_child_classify, LAYOUT_GOODSITEMCHILDCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_child_search_history, LAYOUT_GOODSITEMCHILDSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_classify, LAYOUT_GOODSITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_comment_child_new, LAYOUT_GOODSITEMCOMMENTCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_comment_parent, LAYOUT_GOODSITEMCOMMENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_gift, LAYOUT_GOODSITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_gift_hint, LAYOUT_GOODSITEMGIFTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_goods_icon, LAYOUT_GOODSITEMGOODSICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_goods_icon_new, LAYOUT_GOODSITEMGOODSICONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_home_advertise, LAYOUT_GOODSITEMHOMEADVERTISE);
    // The six template layouts are put in digit order, 1 to 6, on consecutive lines. Their local
    // ids rise the same way, 74 to 79.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_home_template1, LAYOUT_GOODSITEMHOMETEMPLATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_home_template2, LAYOUT_GOODSITEMHOMETEMPLATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_home_template3, LAYOUT_GOODSITEMHOMETEMPLATE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_home_template4, LAYOUT_GOODSITEMHOMETEMPLATE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_home_template5, LAYOUT_GOODSITEMHOMETEMPLATE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_home_template6, LAYOUT_GOODSITEMHOMETEMPLATE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_home_video, LAYOUT_GOODSITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_impression, LAYOUT_GOODSITEMIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_link_mic_user, LAYOUT_GOODSITEMLINKMICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_list_report_video, LAYOUT_GOODSITEMLISTREPORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_live_buy_goods_info, LAYOUT_GOODSITEMLIVEBUYGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_live_chat, LAYOUT_GOODSITEMLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_live_liveinfo, LAYOUT_GOODSITEMLIVELIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_live_onlook_avatar, LAYOUT_GOODSITEMLIVEONLOOKAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_live_pk_liveinfo, LAYOUT_GOODSITEMLIVEPKLIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_live_recommend_goods, LAYOUT_GOODSITEMLIVERECOMMENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_live_user, LAYOUT_GOODSITEMLIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_search_history, LAYOUT_GOODSITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_search_result, LAYOUT_GOODSITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_search_sales, LAYOUT_GOODSITEMSEARCHSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_service_type, LAYOUT_GOODSITEMSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_shopping_cart_count, LAYOUT_GOODSITEMSHOPPINGCARTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_short_video, LAYOUT_GOODSITEMSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_list_item_goods, LAYOUT_GOODSLISTITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_list_item_goods2, LAYOUT_GOODSLISTITEMGOODS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_live_pk_progressbar, LAYOUT_GOODSLIVEPKPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_live_search_goods, LAYOUT_GOODSLIVESEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_network_ranking_list_fragment, LAYOUT_GOODSNETWORKRANKINGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_pop_item_gift_amount, LAYOUT_GOODSPOPITEMGIFTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_serach_activity, LAYOUT_GOODSSERACHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_shopping_rank, LAYOUT_GOODSSHOPPINGRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_shopping_ranking_fragment, LAYOUT_GOODSSHOPPINGRANKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_short_video_activity, LAYOUT_GOODSSHORTVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_short_video_fragment, LAYOUT_GOODSSHORTVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_template_head_view, LAYOUT_GOODSTEMPLATEHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_toast_link_micphone, LAYOUT_GOODSTOASTLINKMICPHONE);
    // The last of 110 puts. A layout added to the module needs a new entry here, a new LAYOUT_
    // constant with an unused positive value, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_video_list_head, LAYOUT_GOODSVIDEOLISTHEAD);
  }

  /**
   * Builds the binding object for a single-root layout. The R.layout id is translated to a local
   * id, the view's tag is checked against the one string expected for that layout, and the
   * matching binding class is constructed with the given component and view. Ids this module does
   * not know give null. A known id with a missing or wrong tag throws. For example, layoutId
   * R.layout.goods_item_gift gives local id 69, and with tag "layout/goods_item_gift_0" it returns
   * a new GoodsItemGiftBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id from another module, or any int not registered in the static block, this
    // is 0. The guard below then skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids this module registered reach the tag check. An unknown layout whose view has no tag
    // returns null rather than throwing, because the tag is never read.
    if(localizedLayoutId > 0) {
      // Read once and reused by every case, so each case compares the same Object.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is refused with a RuntimeException before
      // the switch is reached. This is a plain RuntimeException, not the IllegalArgumentException
      // the cases throw for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws, so none falls through into the
      // next case. A local id with no case would leave the switch and reach return null.
      switch(localizedLayoutId) {
        // Local id 1. As in every case, the check is an exact String.equals against a literal,
        // with the literal on the left so the call is made on a known non-null String.
        case  LAYOUT_DIALOGTEXTMSGINPUT: {
          // equals returns false for any tag that is not a String with exactly these characters. A
          // tag of another type, or a string with a different numeric suffix such as "_1", goes to
          // the throw below.
          if ("layout/dialog_text_msg_input_0".equals(tag)) {
            // Each binding class receives both the component and the view passed in, unchanged.
            return new DialogTextMsgInputBindingImpl(component, view);
          }
          // The message names the layout that was expected and appends the received tag. For
          // example, a view tagged "layout/goods_item_gift_0" passed with the id of
          // dialog_text_msg_input produces "The tag for dialog_text_msg_input is invalid.
          // Received: layout/goods_item_gift_0".
          throw new IllegalArgumentException("The tag for dialog_text_msg_input is invalid. Received: " + tag);
        }
        // Cases follow the same order as the constants, so local ids 2, 3, 4 and so on appear one
        // after another down the switch. Lining a constant up with its case is a matter of
        // following the sequence.
        case  LAYOUT_GOODSACTIVITYCLASSIFY: {
          if ("layout/goods_activity_classify_0".equals(tag)) {
            return new GoodsActivityClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_classify is invalid. Received: " + tag);
        }
        // goods_activity_classify and goods_activity_classify_goods_list share a prefix, but
        // equals compares the whole string. A tag for one never satisfies the other's check.
        case  LAYOUT_GOODSACTIVITYCLASSIFYGOODSLIST: {
          if ("layout/goods_activity_classify_goods_list_0".equals(tag)) {
            return new GoodsActivityClassifyGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_classify_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYGOODSVIDEO: {
          if ("layout/goods_activity_goods_video_0".equals(tag)) {
            return new GoodsActivityGoodsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_goods_video is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYHOMESHOPDETAIL: {
          if ("layout/goods_activity_home_shop_detail_0".equals(tag)) {
            return new GoodsActivityHomeShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_home_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYLIVE: {
          if ("layout/goods_activity_live_0".equals(tag)) {
            return new GoodsActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYLIVEFINISH: {
          if ("layout/goods_activity_live_finish_0".equals(tag)) {
            return new GoodsActivityLiveFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_live_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYLIVEVIDEO: {
          if ("layout/goods_activity_live_video_0".equals(tag)) {
            return new GoodsActivityLiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_live_video is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYNEWLIVEVIDEOINFO: {
          if ("layout/goods_activity_new_live_video_info_0".equals(tag)) {
            return new GoodsActivityNewLiveVideoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_new_live_video_info is invalid. Received: " + tag);
        }
        // The three report layouts (10, 11, 12) have separate cases. A view inflated from
        // goods_activity_report_video but passed with the id of goods_activity_report throws here,
        // because its tag ends in "report_video_0".
        case  LAYOUT_GOODSACTIVITYREPORT: {
          if ("layout/goods_activity_report_0".equals(tag)) {
            return new GoodsActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYREPORTCOMMENT: {
          if ("layout/goods_activity_report_comment_0".equals(tag)) {
            return new GoodsActivityReportCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_report_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYREPORTVIDEO: {
          if ("layout/goods_activity_report_video_0".equals(tag)) {
            return new GoodsActivityReportVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_report_video is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYSELECTCITY: {
          if ("layout/goods_activity_select_city_0".equals(tag)) {
            return new GoodsActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYSHOPPINGGUIDEIMPRESSION: {
          if ("layout/goods_activity_shoppingguide_impression_0".equals(tag)) {
            return new GoodsActivityShoppingguideImpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_shoppingguide_impression is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYSHORTVIDEOSEARCH: {
          if ("layout/goods_activity_short_video_search_0".equals(tag)) {
            return new GoodsActivityShortVideoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_short_video_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYUNLIVEVIDEO: {
          if ("layout/goods_activity_unlive_video_0".equals(tag)) {
            return new GoodsActivityUnliveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_unlive_video is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYVIDEOHEADERVIEW: {
          if ("layout/goods_activity_video_header_view_0".equals(tag)) {
            return new GoodsActivityVideoHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_video_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYVIDEOINFO: {
          if ("layout/goods_activity_video_info_0".equals(tag)) {
            return new GoodsActivityVideoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_video_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSADVERTISEACTIVITY: {
          if ("layout/goods_advertise_activity_0".equals(tag)) {
            return new GoodsAdvertiseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_advertise_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSALIDETAIL: {
          if ("layout/goods_ali_detail_0".equals(tag)) {
            return new GoodsAliDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_ali_detail is invalid. Received: " + tag);
        }
        // Local id 21. The tag checked below keeps the double underscore of the resource name,
        // "layout/goods_dialog__open_item_live_classify_0". A tag with a single underscore would
        // not match and would throw.
        case  LAYOUT_GOODSDIALOGOPENITEMLIVECLASSIFY: {
          if ("layout/goods_dialog__open_item_live_classify_0".equals(tag)) {
            return new GoodsDialogOpenItemLiveClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog__open_item_live_classify is invalid. Received: " + tag);
        }
        // From here to local id 53 the cases cover the goods_dialog_ layouts in the same sorted
        // order as their constants.
        case  LAYOUT_GOODSDIALOGCOMMENT: {
          if ("layout/goods_dialog_comment_0".equals(tag)) {
            return new GoodsDialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGCREATEORDER: {
          if ("layout/goods_dialog_create_order_0".equals(tag)) {
            return new GoodsDialogCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGGIFT: {
          if ("layout/goods_dialog_gift_0".equals(tag)) {
            return new GoodsDialogGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGGIFTAMOUNT: {
          if ("layout/goods_dialog_gift_amount_0".equals(tag)) {
            return new GoodsDialogGiftAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_gift_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGGUIDEREQUESTLINKMICPHONE: {
          if ("layout/goods_dialog_guide_request_link_micphone_0".equals(tag)) {
            return new GoodsDialogGuideRequestLinkMicphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_guide_request_link_micphone is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGHOMERECEIVE: {
          if ("layout/goods_dialog_home_receive_0".equals(tag)) {
            return new GoodsDialogHomeReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_home_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGHOMERECEIVEERROR: {
          if ("layout/goods_dialog_home_receive_error_0".equals(tag)) {
            return new GoodsDialogHomeReceiveErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_home_receive_error is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGITEMCREATEPAY: {
          if ("layout/goods_dialog_item_create_pay_0".equals(tag)) {
            return new GoodsDialogItemCreatePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_item_create_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGITEMCREATEORDERDISCOUNT: {
          if ("layout/goods_dialog_item_createorder_discount_0".equals(tag)) {
            return new GoodsDialogItemCreateorderDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_item_createorder_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGITEMGIFT: {
          if ("layout/goods_dialog_item_gift_0".equals(tag)) {
            return new GoodsDialogItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGITEMLINKMICPHONE: {
          if ("layout/goods_dialog_item_link_micphone_0".equals(tag)) {
            return new GoodsDialogItemLinkMicphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_item_link_micphone is invalid. Received: " + tag);
        }
        // Cases 33 and 34 differ only by the trailing 2 in the tag. If a live_classify2 view
        // arrives with the id of live_classify, the tag
        // "layout/goods_dialog_item_live_classify2_0" fails the check below and the call throws
        // instead of building the wrong binding.
        case  LAYOUT_GOODSDIALOGITEMLIVECLASSIFY: {
          if ("layout/goods_dialog_item_live_classify_0".equals(tag)) {
            return new GoodsDialogItemLiveClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_item_live_classify is invalid. Received: " + tag);
        }
        // Local id 34. This case and the one above are the only place where the two live_classify
        // layouts are told apart in this method.
        case  LAYOUT_GOODSDIALOGITEMLIVECLASSIFY2: {
          if ("layout/goods_dialog_item_live_classify2_0".equals(tag)) {
            return new GoodsDialogItemLiveClassify2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_item_live_classify2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGITEMLIVEGOODS: {
          if ("layout/goods_dialog_item_live_goods_0".equals(tag)) {
            return new GoodsDialogItemLiveGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_item_live_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGITEMLIVEIMPRESSION: {
          if ("layout/goods_dialog_item_live_impression_0".equals(tag)) {
            return new GoodsDialogItemLiveImpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_item_live_impression is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGITEMPRODUCTSKU: {
          if ("layout/goods_dialog_item_product_sku_0".equals(tag)) {
            return new GoodsDialogItemProductSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_item_product_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGLINKMICPHONE: {
          if ("layout/goods_dialog_link_micphone_0".equals(tag)) {
            return new GoodsDialogLinkMicphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_link_micphone is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGLIVEFOLLOW: {
          if ("layout/goods_dialog_live_follow_0".equals(tag)) {
            return new GoodsDialogLiveFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_live_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGLIVEGUARDIAN: {
          if ("layout/goods_dialog_live_guardian_0".equals(tag)) {
            return new GoodsDialogLiveGuardianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_live_guardian is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGLIVEGUARDIANLIST: {
          if ("layout/goods_dialog_live_guardian_list_0".equals(tag)) {
            return new GoodsDialogLiveGuardianListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_live_guardian_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGLIVELEAVE: {
          if ("layout/goods_dialog_live_leave_0".equals(tag)) {
            return new GoodsDialogLiveLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_live_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGLIVESHOPPINGGUIDEINFO: {
          if ("layout/goods_dialog_live_shoppingguide_info_0".equals(tag)) {
            return new GoodsDialogLiveShoppingguideInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_live_shoppingguide_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGLIVEUSER: {
          if ("layout/goods_dialog_live_user_0".equals(tag)) {
            return new GoodsDialogLiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_live_user is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGPAYERROR: {
          if ("layout/goods_dialog_pay_error_0".equals(tag)) {
            return new GoodsDialogPayErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_pay_error is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGPAYEVALUATE: {
          if ("layout/goods_dialog_pay_evaluate_0".equals(tag)) {
            return new GoodsDialogPayEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_pay_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGPAYSTATUS: {
          if ("layout/goods_dialog_pay_status_0".equals(tag)) {
            return new GoodsDialogPayStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_pay_status is invalid. Received: " + tag);
        }
        // goods_dialog_product_sku (48) and goods_dialog_item_product_sku (37) are separate
        // layouts whose binding classes differ in name only by "Item". Each case accepts only its
        // own tag.
        case  LAYOUT_GOODSDIALOGPRODUCTSKU: {
          if ("layout/goods_dialog_product_sku_0".equals(tag)) {
            return new GoodsDialogProductSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_product_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGSHOPPINGCAR: {
          if ("layout/goods_dialog_shopping_car_0".equals(tag)) {
            return new GoodsDialogShoppingCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_shopping_car is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGSHOPPINGGUIDEGOODS: {
          if ("layout/goods_dialog_shoppingguide_goods_0".equals(tag)) {
            return new GoodsDialogShoppingguideGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_shoppingguide_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGSHOWTEL: {
          if ("layout/goods_dialog_show_tel_0".equals(tag)) {
            return new GoodsDialogShowTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_show_tel is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGSKUSELECT: {
          if ("layout/goods_dialog_sku_select_0".equals(tag)) {
            return new GoodsDialogSkuSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_sku_select is invalid. Received: " + tag);
        }
        // Local id 53. Despite the similar name, this case accepts only the goods_-prefixed tag
        // ending in "input1_0". A view tagged "layout/dialog_text_msg_input_0" passed with this id
        // throws.
        case  LAYOUT_GOODSDIALOGTEXTMSGINPUT1: {
          if ("layout/goods_dialog_text_msg_input1_0".equals(tag)) {
            return new GoodsDialogTextMsgInput1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_text_msg_input1 is invalid. Received: " + tag);
        }
        // From here to local id 60 the cases cover the goods_fragment_ layouts.
        case  LAYOUT_GOODSFRAGMENTHOMEGOODS: {
          if ("layout/goods_fragment_home_goods_0".equals(tag)) {
            return new GoodsFragmentHomeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_home_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSFRAGMENTHOMEPAGE: {
          if ("layout/goods_fragment_home_page_0".equals(tag)) {
            return new GoodsFragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSFRAGMENTHOMEVIDEO: {
          if ("layout/goods_fragment_home_video_0".equals(tag)) {
            return new GoodsFragmentHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSFRAGMENTLIVECLASSIFY: {
          if ("layout/goods_fragment_live_classify_0".equals(tag)) {
            return new GoodsFragmentLiveClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_live_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSFRAGMENTLIVEGOODS: {
          if ("layout/goods_fragment_live_goods_0".equals(tag)) {
            return new GoodsFragmentLiveGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_live_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSFRAGMENTSHORTVIDEO: {
          if ("layout/goods_fragment_short_video_0".equals(tag)) {
            return new GoodsFragmentShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_short_video is invalid. Received: " + tag);
        }
        // goods_fragment_video (60) and goods_fragment_short_video (59) are separate cases. The
        // exact comparison means the shorter name never matches the longer tag, and the longer
        // name never matches the shorter tag.
        case  LAYOUT_GOODSFRAGMENTVIDEO: {
          if ("layout/goods_fragment_video_0".equals(tag)) {
            return new GoodsFragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSGIFTLAYOUT: {
          if ("layout/goods_gift_layout_0".equals(tag)) {
            return new GoodsGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSGOODSLIST: {
          if ("layout/goods_goods_list_0".equals(tag)) {
            return new GoodsGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_goods_list is invalid. Received: " + tag);
        }
        // From local id 63 onward the cases cover the goods_item_ layouts, up to 96.
        case  LAYOUT_GOODSITEMALLSCREENGIFT: {
          if ("layout/goods_item_all_screen_gift_0".equals(tag)) {
            return new GoodsItemAllScreenGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_all_screen_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMCHILDCLASSIFY: {
          if ("layout/goods_item_child_classify_0".equals(tag)) {
            return new GoodsItemChildClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_child_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMCHILDSEARCHHISTORY: {
          if ("layout/goods_item_child_search_history_0".equals(tag)) {
            return new GoodsItemChildSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_child_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMCLASSIFY: {
          if ("layout/goods_item_classify_0".equals(tag)) {
            return new GoodsItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMCOMMENTCHILDNEW: {
          if ("layout/goods_item_comment_child_new_0".equals(tag)) {
            return new GoodsItemCommentChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_comment_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMCOMMENTPARENT: {
          if ("layout/goods_item_comment_parent_0".equals(tag)) {
            return new GoodsItemCommentParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_comment_parent is invalid. Received: " + tag);
        }
        // Local id 69. Trace: getDataBinder(component, view, R.layout.goods_item_gift) looks up 69
        // and reaches this case. If the tag is "layout/goods_item_gift_0", a
        // GoodsItemGiftBindingImpl is returned. If the tag is "layout/goods_item_gift_hint_0", the
        // call throws, because that tag belongs to case 70.
        case  LAYOUT_GOODSITEMGIFT: {
          if ("layout/goods_item_gift_0".equals(tag)) {
            return new GoodsItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMGIFTHINT: {
          if ("layout/goods_item_gift_hint_0".equals(tag)) {
            return new GoodsItemGiftHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_gift_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMGOODSICON: {
          if ("layout/goods_item_goods_icon_0".equals(tag)) {
            return new GoodsItemGoodsIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_goods_icon is invalid. Received: " + tag);
        }
        // Local id 72. The binding class for the _new variant is GoodsItemGoodsIconNewBindingImpl,
        // separate from GoodsItemGoodsIconBindingImpl in case 71.
        case  LAYOUT_GOODSITEMGOODSICONNEW: {
          if ("layout/goods_item_goods_icon_new_0".equals(tag)) {
            return new GoodsItemGoodsIconNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_goods_icon_new is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMHOMEADVERTISE: {
          if ("layout/goods_item_home_advertise_0".equals(tag)) {
            return new GoodsItemHomeAdvertiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_home_advertise is invalid. Received: " + tag);
        }
        // Template cases 74 to 79 are identical apart from the digit, which appears three times in
        // each: in the tag literal, in the binding class and in the error message. The digit must
        // agree in all three places for a case to work.
        case  LAYOUT_GOODSITEMHOMETEMPLATE1: {
          if ("layout/goods_item_home_template1_0".equals(tag)) {
            return new GoodsItemHomeTemplate1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_home_template1 is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMHOMETEMPLATE2: {
          if ("layout/goods_item_home_template2_0".equals(tag)) {
            return new GoodsItemHomeTemplate2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_home_template2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMHOMETEMPLATE3: {
          if ("layout/goods_item_home_template3_0".equals(tag)) {
            return new GoodsItemHomeTemplate3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_home_template3 is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMHOMETEMPLATE4: {
          if ("layout/goods_item_home_template4_0".equals(tag)) {
            return new GoodsItemHomeTemplate4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_home_template4 is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMHOMETEMPLATE5: {
          if ("layout/goods_item_home_template5_0".equals(tag)) {
            return new GoodsItemHomeTemplate5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_home_template5 is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMHOMETEMPLATE6: {
          if ("layout/goods_item_home_template6_0".equals(tag)) {
            return new GoodsItemHomeTemplate6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_home_template6 is invalid. Received: " + tag);
        }
        // goods_item_home_video (80) comes after the six templates because "video" sorts after
        // "template". A change to the constants has to keep each case paired with its own
        // constant, wherever it falls in the order.
        case  LAYOUT_GOODSITEMHOMEVIDEO: {
          if ("layout/goods_item_home_video_0".equals(tag)) {
            return new GoodsItemHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMIMPRESSION: {
          if ("layout/goods_item_impression_0".equals(tag)) {
            return new GoodsItemImpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_impression is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMLINKMICUSER: {
          if ("layout/goods_item_link_mic_user_0".equals(tag)) {
            return new GoodsItemLinkMicUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_link_mic_user is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMLISTREPORTVIDEO: {
          if ("layout/goods_item_list_report_video_0".equals(tag)) {
            return new GoodsItemListReportVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_list_report_video is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMLIVEBUYGOODSINFO: {
          if ("layout/goods_item_live_buy_goods_info_0".equals(tag)) {
            return new GoodsItemLiveBuyGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_live_buy_goods_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMLIVECHAT: {
          if ("layout/goods_item_live_chat_0".equals(tag)) {
            return new GoodsItemLiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_live_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMLIVELIVEINFO: {
          if ("layout/goods_item_live_liveinfo_0".equals(tag)) {
            return new GoodsItemLiveLiveinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_live_liveinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMLIVEONLOOKAVATAR: {
          if ("layout/goods_item_live_onlook_avatar_0".equals(tag)) {
            return new GoodsItemLiveOnlookAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_live_onlook_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMLIVEPKLIVEINFO: {
          if ("layout/goods_item_live_pk_liveinfo_0".equals(tag)) {
            return new GoodsItemLivePkLiveinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_live_pk_liveinfo is invalid. Received: " + tag);
        }
        // goods_item_live_recommend_goods (89) and goods_dialog_item_live_goods (35) both show
        // live goods, but their tags differ, so each view binds only through its own case.
        case  LAYOUT_GOODSITEMLIVERECOMMENDGOODS: {
          if ("layout/goods_item_live_recommend_goods_0".equals(tag)) {
            return new GoodsItemLiveRecommendGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_live_recommend_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMLIVEUSER: {
          if ("layout/goods_item_live_user_0".equals(tag)) {
            return new GoodsItemLiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_live_user is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMSEARCHHISTORY: {
          if ("layout/goods_item_search_history_0".equals(tag)) {
            return new GoodsItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMSEARCHRESULT: {
          if ("layout/goods_item_search_result_0".equals(tag)) {
            return new GoodsItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMSEARCHSALES: {
          if ("layout/goods_item_search_sales_0".equals(tag)) {
            return new GoodsItemSearchSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_search_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMSERVICETYPE: {
          if ("layout/goods_item_service_type_0".equals(tag)) {
            return new GoodsItemServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMSHOPPINGCARTCOUNT: {
          if ("layout/goods_item_shopping_cart_count_0".equals(tag)) {
            return new GoodsItemShoppingCartCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_shopping_cart_count is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMSHORTVIDEO: {
          if ("layout/goods_item_short_video_0".equals(tag)) {
            return new GoodsItemShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_short_video is invalid. Received: " + tag);
        }
        // Local ids 97 and 98 are the goods and goods2 list items. As elsewhere, the trailing 2 in
        // the tag alone decides which binding is built.
        case  LAYOUT_GOODSLISTITEMGOODS: {
          if ("layout/goods_list_item_goods_0".equals(tag)) {
            return new GoodsListItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_list_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLISTITEMGOODS2: {
          if ("layout/goods_list_item_goods2_0".equals(tag)) {
            return new GoodsListItemGoods2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_list_item_goods2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLIVEPKPROGRESSBAR: {
          if ("layout/goods_live_pk_progressbar_0".equals(tag)) {
            return new GoodsLivePkProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_live_pk_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLIVESEARCHGOODS: {
          if ("layout/goods_live_search_goods_0".equals(tag)) {
            return new GoodsLiveSearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_live_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSNETWORKRANKINGLISTFRAGMENT: {
          if ("layout/goods_network_ranking_list_fragment_0".equals(tag)) {
            return new GoodsNetworkRankingListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_network_ranking_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSPOPITEMGIFTAMOUNT: {
          if ("layout/goods_pop_item_gift_amount_0".equals(tag)) {
            return new GoodsPopItemGiftAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_pop_item_gift_amount is invalid. Received: " + tag);
        }
        // The tag literal keeps the spelling "serach" from the resource name, matching the
        // InnerLayoutIdLookup key "layout/goods_serach_activity_0".
        case  LAYOUT_GOODSSERACHACTIVITY: {
          if ("layout/goods_serach_activity_0".equals(tag)) {
            return new GoodsSerachActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_serach_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSSHOPPINGRANK: {
          if ("layout/goods_shopping_rank_0".equals(tag)) {
            return new GoodsShoppingRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_shopping_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSSHOPPINGRANKINGFRAGMENT: {
          if ("layout/goods_shopping_ranking_fragment_0".equals(tag)) {
            return new GoodsShoppingRankingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_shopping_ranking_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSSHORTVIDEOACTIVITY: {
          if ("layout/goods_short_video_activity_0".equals(tag)) {
            return new GoodsShortVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_short_video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSSHORTVIDEOFRAGMENT: {
          if ("layout/goods_short_video_fragment_0".equals(tag)) {
            return new GoodsShortVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_short_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSTEMPLATEHEADVIEW: {
          if ("layout/goods_template_head_view_0".equals(tag)) {
            return new GoodsTemplateHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_template_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSTOASTLINKMICPHONE: {
          if ("layout/goods_toast_link_micphone_0".equals(tag)) {
            return new GoodsToastLinkMicphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_toast_link_micphone is invalid. Received: " + tag);
        }
        // Local id 110, the last case. Every constant from 1 to 110 has a case in this switch, so
        // any id that passes the > 0 check ends in a return or a throw.
        case  LAYOUT_GOODSVIDEOLISTHEAD: {
          if ("layout/goods_video_list_head_0".equals(tag)) {
            return new GoodsVideoListHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_video_list_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's. The tag has not been looked at
    // by this point. Returning null instead of throwing leaves room for a caller to try the
    // mappers from collectDependencies.
    return null;
  }

  /**
   * Handles layouts inflated with several root views. It looks the id up and checks that the first
   * root view has a tag, the same way the single-view method does. The switch has no cases, so a
   * known layout with a tagged first view still gets null, and only an untagged first view makes
   * this method throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an id it does not know gives 0 here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      // For a known layout an untagged first view throws here, even though the switch below could
      // not have built a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so control passes straight through to return null for every local
      // id.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layout ids, and also for known ones whose first view carries any
    // non-null tag.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout id. This is the reverse of the check in
   * getDataBinder. For example, "layout/goods_item_gift_0" gives R.layout.goods_item_gift, and
   * passing that id back to getDataBinder leads to local id 69.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. HashMap would accept a null key, but it holds
    // no null entry here.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive. A string with a different prefix, a different suffix
    // or extra spaces is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0 rather than null, so the Integer is unboxed only when it is present. 0
    // is the same not-found value the rest of this mapper uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id in InnerBrLookup. SparseArray.get returns
   * null for a key it does not hold, so any id outside 0 to 38, negative ones included, gives
   * null. The first call makes InnerBrLookup initialize, which fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys is what first initializes that nested class. Its table is filled
    // only when a name is first asked for, not when this mapper is loaded.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the two other mappers this one depends on: the base-adapters mapper from androidx data
   * binding, and the DataBinderMapperImpl of the sibling common module. Both are built fresh on
   * each call. The list's order is the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because it shares its simple name, DataBinderMapperImpl, with this class and
    // would otherwise refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same reason. It names the common module's mapper, in a
    // different package from this one.
    result.add(new com.jalleto.dianbo.module.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazily filled table from binding-variable id to variable name, used only by
   * convertBrIdToString. Ids run from 0 to 38, 39 entries in all, against an initial capacity of
   * 40.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its keys sorted. These puts come in ascending order, 0 to 38, so each one
     * lands at the end of the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 is present, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "radiusTopLeft");
      sKeys.put(2, "isGuess");
      sKeys.put(3, "listener");
      sKeys.put(4, "radiusBottomRight");
      // "viewModel" (5) and "viewmodel" (29) are separate entries that differ only in case. Each
      // id returns its own spelling.
      sKeys.put(5, "viewModel");
      sKeys.put(6, "model");
      sKeys.put(7, "radiusTopRight");
      sKeys.put(8, "radiusBottomLeft");
      sKeys.put(9, "isLast");
      sKeys.put(10, "isGuideGoodsList");
      sKeys.put(11, "userAvatar");
      sKeys.put(12, "isCollection");
      // "salesmanInfo" (13) and "salesmanInfoModel" (26) are distinct names with distinct ids. A
      // lookup returns exactly the string stored for that id.
      sKeys.put(13, "salesmanInfo");
      // "itemWith" is stored as spelled. convertBrIdToString returns it unchanged.
      sKeys.put(14, "itemWith");
      sKeys.put(15, "goodsModel");
      sKeys.put(16, "isCart");
      sKeys.put(17, "totalCount");
      sKeys.put(18, "goodDetailInfo");
      sKeys.put(19, "totalsAmount");
      sKeys.put(20, "isLiveRecommendSelf");
      sKeys.put(21, "isGoodsVideo");
      sKeys.put(22, "shoppingCartCount");
      sKeys.put(23, "addressModel");
      sKeys.put(24, "historyViewModel");
      sKeys.put(25, "detailModel");
      sKeys.put(26, "salesmanInfoModel");
      // "couPonInfo" keeps its mixed capitals. Any code comparing the returned name has to use
      // this exact spelling.
      sKeys.put(27, "couPonInfo");
      sKeys.put(28, "showGuideLayout");
      sKeys.put(29, "viewmodel");
      sKeys.put(30, "isLastItem");
      sKeys.put(31, "videoInfo");
      sKeys.put(32, "userName");
      sKeys.put(33, "streetAddress");
      sKeys.put(34, "impression");
      sKeys.put(35, "backgroundDrawable");
      sKeys.put(36, "guideAvatar");
      sKeys.put(37, "guideInfo");
      // The highest id, 38. convertBrIdToString(39) finds nothing and returns null.
      sKeys.put(38, "showShopInfo");
    }
  }

  /**
   * Lazily filled reverse table from tag string to R.layout id, used only by getLayoutId. Each key
   * is "layout/" plus the resource name plus "_0", the same strings the switch in getDataBinder
   * compares against. Each value is the id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 110 matches the number of entries. HashMap resizes once its size passes three
     * quarters of its capacity, so filling all 110 entries still grows the table at least once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // The first key pairs with the tag checked in case LAYOUT_DIALOGTEXTMSGINPUT. A key here
      // that does not match its case's literal character for character would break the round trip
      // from tag to id to binding.
      sKeys.put("layout/dialog_text_msg_input_0", com.jalleto.dianbo.module.goods.R.layout.dialog_text_msg_input);
      sKeys.put("layout/goods_activity_classify_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_classify);
      sKeys.put("layout/goods_activity_classify_goods_list_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_classify_goods_list);
      sKeys.put("layout/goods_activity_goods_video_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_goods_video);
      sKeys.put("layout/goods_activity_home_shop_detail_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_home_shop_detail);
      sKeys.put("layout/goods_activity_live_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_live);
      sKeys.put("layout/goods_activity_live_finish_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_live_finish);
      sKeys.put("layout/goods_activity_live_video_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_live_video);
      sKeys.put("layout/goods_activity_new_live_video_info_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_new_live_video_info);
      sKeys.put("layout/goods_activity_report_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_report);
      sKeys.put("layout/goods_activity_report_comment_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_report_comment);
      sKeys.put("layout/goods_activity_report_video_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_report_video);
      sKeys.put("layout/goods_activity_select_city_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_select_city);
      sKeys.put("layout/goods_activity_shoppingguide_impression_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_shoppingguide_impression);
      sKeys.put("layout/goods_activity_short_video_search_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_short_video_search);
      sKeys.put("layout/goods_activity_unlive_video_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_unlive_video);
      sKeys.put("layout/goods_activity_video_header_view_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_video_header_view);
      sKeys.put("layout/goods_activity_video_info_0", com.jalleto.dianbo.module.goods.R.layout.goods_activity_video_info);
      sKeys.put("layout/goods_advertise_activity_0", com.jalleto.dianbo.module.goods.R.layout.goods_advertise_activity);
      sKeys.put("layout/goods_ali_detail_0", com.jalleto.dianbo.module.goods.R.layout.goods_ali_detail);
      // This key keeps the double underscore, matching the resource name and the literal in case
      // LAYOUT_GOODSDIALOGOPENITEMLIVECLASSIFY.
      sKeys.put("layout/goods_dialog__open_item_live_classify_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog__open_item_live_classify);
      sKeys.put("layout/goods_dialog_comment_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_comment);
      sKeys.put("layout/goods_dialog_create_order_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_create_order);
      sKeys.put("layout/goods_dialog_gift_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_gift);
      sKeys.put("layout/goods_dialog_gift_amount_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_gift_amount);
      sKeys.put("layout/goods_dialog_guide_request_link_micphone_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_guide_request_link_micphone);
      sKeys.put("layout/goods_dialog_home_receive_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_home_receive);
      sKeys.put("layout/goods_dialog_home_receive_error_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_home_receive_error);
      sKeys.put("layout/goods_dialog_item_create_pay_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_item_create_pay);
      sKeys.put("layout/goods_dialog_item_createorder_discount_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_item_createorder_discount);
      sKeys.put("layout/goods_dialog_item_gift_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_item_gift);
      sKeys.put("layout/goods_dialog_item_link_micphone_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_item_link_micphone);
      sKeys.put("layout/goods_dialog_item_live_classify_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_item_live_classify);
      // Its own key and value, separate from the live_classify entry above. getLayoutId returns
      // different ids for the two tags.
      sKeys.put("layout/goods_dialog_item_live_classify2_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_item_live_classify2);
      sKeys.put("layout/goods_dialog_item_live_goods_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_item_live_goods);
      sKeys.put("layout/goods_dialog_item_live_impression_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_item_live_impression);
      sKeys.put("layout/goods_dialog_item_product_sku_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_item_product_sku);
      sKeys.put("layout/goods_dialog_link_micphone_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_link_micphone);
      sKeys.put("layout/goods_dialog_live_follow_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_live_follow);
      sKeys.put("layout/goods_dialog_live_guardian_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_live_guardian);
      sKeys.put("layout/goods_dialog_live_guardian_list_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_live_guardian_list);
      sKeys.put("layout/goods_dialog_live_leave_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_live_leave);
      sKeys.put("layout/goods_dialog_live_shoppingguide_info_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_live_shoppingguide_info);
      sKeys.put("layout/goods_dialog_live_user_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_live_user);
      sKeys.put("layout/goods_dialog_pay_error_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_pay_error);
      sKeys.put("layout/goods_dialog_pay_evaluate_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_pay_evaluate);
      sKeys.put("layout/goods_dialog_pay_status_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_pay_status);
      sKeys.put("layout/goods_dialog_product_sku_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_product_sku);
      sKeys.put("layout/goods_dialog_shopping_car_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_shopping_car);
      sKeys.put("layout/goods_dialog_shoppingguide_goods_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_shoppingguide_goods);
      sKeys.put("layout/goods_dialog_show_tel_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_show_tel);
      sKeys.put("layout/goods_dialog_sku_select_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_sku_select);
      // The goods_-prefixed input1 tag maps to R.layout.goods_dialog_text_msg_input1, not to the
      // dialog_text_msg_input id in the first entry.
      sKeys.put("layout/goods_dialog_text_msg_input1_0", com.jalleto.dianbo.module.goods.R.layout.goods_dialog_text_msg_input1);
      sKeys.put("layout/goods_fragment_home_goods_0", com.jalleto.dianbo.module.goods.R.layout.goods_fragment_home_goods);
      sKeys.put("layout/goods_fragment_home_page_0", com.jalleto.dianbo.module.goods.R.layout.goods_fragment_home_page);
      sKeys.put("layout/goods_fragment_home_video_0", com.jalleto.dianbo.module.goods.R.layout.goods_fragment_home_video);
      sKeys.put("layout/goods_fragment_live_classify_0", com.jalleto.dianbo.module.goods.R.layout.goods_fragment_live_classify);
      sKeys.put("layout/goods_fragment_live_goods_0", com.jalleto.dianbo.module.goods.R.layout.goods_fragment_live_goods);
      sKeys.put("layout/goods_fragment_short_video_0", com.jalleto.dianbo.module.goods.R.layout.goods_fragment_short_video);
      sKeys.put("layout/goods_fragment_video_0", com.jalleto.dianbo.module.goods.R.layout.goods_fragment_video);
      sKeys.put("layout/goods_gift_layout_0", com.jalleto.dianbo.module.goods.R.layout.goods_gift_layout);
      sKeys.put("layout/goods_goods_list_0", com.jalleto.dianbo.module.goods.R.layout.goods_goods_list);
      sKeys.put("layout/goods_item_all_screen_gift_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_all_screen_gift);
      sKeys.put("layout/goods_item_child_classify_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_child_classify);
      sKeys.put("layout/goods_item_child_search_history_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_child_search_history);
      sKeys.put("layout/goods_item_classify_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_classify);
      sKeys.put("layout/goods_item_comment_child_new_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_comment_child_new);
      sKeys.put("layout/goods_item_comment_parent_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_comment_parent);
      sKeys.put("layout/goods_item_gift_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_gift);
      sKeys.put("layout/goods_item_gift_hint_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_gift_hint);
      sKeys.put("layout/goods_item_goods_icon_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_goods_icon);
      sKeys.put("layout/goods_item_goods_icon_new_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_goods_icon_new);
      sKeys.put("layout/goods_item_home_advertise_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_home_advertise);
      // The six template keys differ only in their digit. Each maps to the resource with the same
      // digit, so getLayoutId("layout/goods_item_home_template3_0") gives
      // R.layout.goods_item_home_template3.
      sKeys.put("layout/goods_item_home_template1_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_home_template1);
      sKeys.put("layout/goods_item_home_template2_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_home_template2);
      sKeys.put("layout/goods_item_home_template3_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_home_template3);
      sKeys.put("layout/goods_item_home_template4_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_home_template4);
      sKeys.put("layout/goods_item_home_template5_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_home_template5);
      sKeys.put("layout/goods_item_home_template6_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_home_template6);
      sKeys.put("layout/goods_item_home_video_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_home_video);
      sKeys.put("layout/goods_item_impression_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_impression);
      sKeys.put("layout/goods_item_link_mic_user_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_link_mic_user);
      sKeys.put("layout/goods_item_list_report_video_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_list_report_video);
      sKeys.put("layout/goods_item_live_buy_goods_info_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_live_buy_goods_info);
      sKeys.put("layout/goods_item_live_chat_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_live_chat);
      sKeys.put("layout/goods_item_live_liveinfo_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_live_liveinfo);
      sKeys.put("layout/goods_item_live_onlook_avatar_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_live_onlook_avatar);
      sKeys.put("layout/goods_item_live_pk_liveinfo_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_live_pk_liveinfo);
      sKeys.put("layout/goods_item_live_recommend_goods_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_live_recommend_goods);
      sKeys.put("layout/goods_item_live_user_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_live_user);
      sKeys.put("layout/goods_item_search_history_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_search_history);
      sKeys.put("layout/goods_item_search_result_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_search_result);
      sKeys.put("layout/goods_item_search_sales_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_search_sales);
      sKeys.put("layout/goods_item_service_type_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_service_type);
      sKeys.put("layout/goods_item_shopping_cart_count_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_shopping_cart_count);
      sKeys.put("layout/goods_item_short_video_0", com.jalleto.dianbo.module.goods.R.layout.goods_item_short_video);
      sKeys.put("layout/goods_list_item_goods_0", com.jalleto.dianbo.module.goods.R.layout.goods_list_item_goods);
      sKeys.put("layout/goods_list_item_goods2_0", com.jalleto.dianbo.module.goods.R.layout.goods_list_item_goods2);
      sKeys.put("layout/goods_live_pk_progressbar_0", com.jalleto.dianbo.module.goods.R.layout.goods_live_pk_progressbar);
      sKeys.put("layout/goods_live_search_goods_0", com.jalleto.dianbo.module.goods.R.layout.goods_live_search_goods);
      sKeys.put("layout/goods_network_ranking_list_fragment_0", com.jalleto.dianbo.module.goods.R.layout.goods_network_ranking_list_fragment);
      sKeys.put("layout/goods_pop_item_gift_amount_0", com.jalleto.dianbo.module.goods.R.layout.goods_pop_item_gift_amount);
      // The key keeps the "serach" spelling, so getLayoutId finds it only under that exact tag.
      sKeys.put("layout/goods_serach_activity_0", com.jalleto.dianbo.module.goods.R.layout.goods_serach_activity);
      sKeys.put("layout/goods_shopping_rank_0", com.jalleto.dianbo.module.goods.R.layout.goods_shopping_rank);
      sKeys.put("layout/goods_shopping_ranking_fragment_0", com.jalleto.dianbo.module.goods.R.layout.goods_shopping_ranking_fragment);
      sKeys.put("layout/goods_short_video_activity_0", com.jalleto.dianbo.module.goods.R.layout.goods_short_video_activity);
      sKeys.put("layout/goods_short_video_fragment_0", com.jalleto.dianbo.module.goods.R.layout.goods_short_video_fragment);
      sKeys.put("layout/goods_template_head_view_0", com.jalleto.dianbo.module.goods.R.layout.goods_template_head_view);
      sKeys.put("layout/goods_toast_link_micphone_0", com.jalleto.dianbo.module.goods.R.layout.goods_toast_link_micphone);
      // The last of 110 keys, one for each local id. Every tag the switch accepts can be turned
      // back into its layout id here.
      sKeys.put("layout/goods_video_list_head_0", com.jalleto.dianbo.module.goods.R.layout.goods_video_list_head);
    }
  }
}
