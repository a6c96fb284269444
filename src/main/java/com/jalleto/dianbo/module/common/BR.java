/*
 * Holds int ids keyed by property names, one constant per name. The values 0 through 42 are each
 * used exactly once.
 */
package com.jalleto.dianbo.module.common;

/**
 * Has only static final int fields and no methods. A new name needs a value that is not already
 * taken.
 */
public class BR {
  /**
   * Takes 0, the lowest id; every named property starts from 1.
   */
  public static final int _all = 0;

  public static final int addressModel = 13;

  public static final int backgroundDrawable = 39;

  public static final int couPonInfo = 34;

  public static final int detailModel = 32;

  public static final int goodDetailInfo = 26;

  public static final int goodsModel = 23;

  public static final int guideAvatar = 40;

  public static final int guideInfo = 41;

  public static final int historyViewModel = 31;

  public static final int impression = 38;

  public static final int isCart = 24;

  public static final int isCollection = 20;

  public static final int isGoodsVideo = 29;

  public static final int isGuess = 2;

  public static final int isGuideGoodsList = 18;

  public static final int isLast = 17;

  public static final int isLastItem = 35;

  public static final int isLiveRecommendSelf = 28;

  public static final int itemWith = 22;

  public static final int listener = 3;

  public static final int model = 6;

  public static final int orderDescModel = 16;

  public static final int radiusBottomLeft = 8;

  public static final int radiusBottomRight = 4;

  public static final int radiusTopLeft = 1;

  public static final int radiusTopRight = 7;

  public static final int returnInfo = 15;

  public static final int salesmanInfo = 21;

  public static final int salesmanInfoModel = 33;

  public static final int shoppingCartCount = 30;

  public static final int showGuideLayout = 11;

  public static final int showShopInfo = 42;

  public static final int streetAddress = 37;

  public static final int totalCount = 25;

  public static final int totalsAmount = 27;

  public static final int userAvatar = 19;

  public static final int userCenterModel = 9;

  public static final int userInfo = 10;

  public static final int userName = 36;

  public static final int videoInfo = 14;

  /**
   * viewModel (5) and viewmodel (12) differ only in letter case but are separate ids, so a lookup
   * by name must match the case exactly.
   */
  public static final int viewModel = 5;

  public static final int viewmodel = 12;
}
