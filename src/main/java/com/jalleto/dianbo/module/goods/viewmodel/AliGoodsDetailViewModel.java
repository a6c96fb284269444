/*
 * Shows the detail page of a Taobao goods item and opens the item in Taobao through AlibcHelper.
 * The constructor makes the banner container square, then initDatas picks an id and a coupon from
 * the passed GoodsModel, binds them, and requests the full detail. The response fills the banner
 * and sets jumpType, clickUrl and pid, which openTB reads later. openTB first reports the click
 * with the salesman and live ids, and only when that report succeeds opens Taobao, either by goods
 * id or by click URL. Until the detail response arrives, openTB falls back on the default jumpType
 * "id" and the default pid.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.CouponModel;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.AlibcHelper;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.goods.adapter.ImageAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsAliDetailBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.AliGoodsModel;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class AliGoodsDetailViewModel extends BaseViewModel<GoodsAliDetailBinding> {
    /**
     * Stays null when goodsModel is null or both of its ids are empty, and in that case the detail
     * request and the click report both send null.
     */
    private String goodsID;
    private GoodsModel goodsModel;
    private CouponModel CouponModelInfo;
    /**
     * Default pid, replaced only when the detail response carries a non-empty pid.
     */
    private String pid = "YOUR_ALIMAMA_PID";
    /**
     * openTB acts only on "id" or "url"; any other value, including null, makes it do nothing
     * after the click report.
     */
    private String jumpType = "id";
    private String clickUrl;
    private String salesman_id;
    /**
     * The constructor always overwrites this default, so a null argument leaves null here.
     */
    private String live_id = "0";

    public AliGoodsDetailViewModel(GoodsAliDetailBinding binding, GoodsModel goodModelInfo, String salesman_id, String live_id) {
        super(binding);
        this.goodsModel = goodModelInfo;
        this.salesman_id = salesman_id;
        this.live_id = live_id;

        int width = UIUtil.getScreenWidth();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) getBinding().rlBanner.getLayoutParams();

        // square banner area: full width, height equal to screen width
        linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        linearParams.height = width;
        getBinding().rlBanner.setLayoutParams(linearParams);
        initDatas();
    }

    private void initDatas() {
        if (goodsModel != null) {
            // The Taobao goods id takes priority, and the generic goods id is used only when the
            // Taobao id is empty.
            if (EmptyUtil.isNotEmpty(goodsModel.getTaobaoGoodsId())) {
                goodsID = goodsModel.getTaobaoGoodsId();
            } else if (EmptyUtil.isNotEmpty(goodsModel.getGoodsId())) {
                goodsID = goodsModel.getGoodsId();
            }

            // The Taobao coupon is used only when its amount is positive. For example, an amount
            // of 0 falls back to getCoupon(), and if that is null too, the binding receives a null
            // coupon.
            if (goodsModel.getTaobaoCoupon() != null && goodsModel.getTaobaoCoupon().getAmount() > 0) {
                CouponModelInfo = goodsModel.getTaobaoCoupon();
            } else if (goodsModel.getCoupon() != null) {
                CouponModelInfo = goodsModel.getCoupon() ;
            }
            getBinding().setCouPonInfo(CouponModelInfo);
            getBinding().setGoodsModel(goodsModel);

        }
        // The same dialog goes to both the scheduler transformer and the observer, so one dialog
        // covers the whole request.
        TipDialog tipDialog = getTipDialog();
        RxHttpUtils
                .createApi(GoodsApiService.class)
                .getAliGoodsDetailInfo(goodsID)
                .compose(CommonTransformer.<BaseModel<AliGoodsModel>>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<AliGoodsModel>>(getContext(), tipDialog, "") {
                    @Override
                    protected void onSuccess(BaseModel<AliGoodsModel> t) {
                        // On failure the banner and jump fields keep their defaults, and a toast
                        // appears only when the server message is non-empty.
                        if (t.isSuccess()) {
                            getBinding().setGoodDetailInfo(t.getData());
                            AliGoodsDetailViewModel.this.setBannerInfo(t.getData().getBannerImgs());
                            // Assigned without any check, so a null jumpType from the server stops
                            // openTB from opening anything.
                            jumpType = t.getData().getJumpType();
                            clickUrl = t.getData().getClickUrl();
                            if (EmptyUtil.isNotEmpty(t.getData().getPid())) {
                                pid = t.getData().getPid();
                            }
                        } else {
                            if (!EmptyUtil.isEmpty(t.getMessage())) {
                                showToast(t.getMessage());
                            }

                        }
                    }
                });
    }

    private void setBannerInfo(final List<AliGoodsModel.BannerInfo> bannerImages) {
        // The counter starts at "1/N"; a null or empty list leaves the text unchanged.
        if (bannerImages != null && bannerImages.size() > 0) {
            getBinding().tvBannerPos.setText("1/" + bannerImages.size());
        }

        int width = UIUtil.getScreenWidth();
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) getBinding().banner.getLayoutParams();

        linearParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The banner view is sized square as well, matching its container.
        linearParams.height = width;
        getBinding().banner.setLayoutParams(linearParams);

        // A zero indicator height and no auto-loop mean pages change only when the user swipes,
        // and the text counter stands in for an indicator.
        getBinding().banner.setAdapter(new ImageAdapter(bannerImages, getContext()))
                .setIndicatorHeight(0)
                .isAutoLoop(false)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Positions start at 0, so the third page of five shows "3/5".
                        getBinding().tvBannerPos.setText((position + 1) + "/" + bannerImages.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })

                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                    }
                })

                .start();
    }

    public void openTB() {
        tbGoodsClick();

    }


    private void tbGoodsClick() {
        TipDialog tipDialog = getTipDialog();
        RxHttpUtils
                .createApi(GoodsApiService.class)
                .tbGoodsClick(goodsID, salesman_id, live_id)
                .compose(CommonTransformer.<BaseModel<AliGoodsModel>>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<AliGoodsModel>>(getContext(), tipDialog, "") {
                    @Override
                    protected void onSuccess(BaseModel<AliGoodsModel> t) {
                        if (t.isSuccess()) {
                            // Calling equals on the literal keeps this check working when jumpType
                            // is null.
                            if ("id".equals(jumpType)) {
                                // This cast needs the observer's context to be an Activity.
                                AlibcHelper.getInstance().openTBById((Activity) mContext, goodsID, pid);
                            } else if ("url".equals(jumpType) && EmptyUtil.isNotEmpty(clickUrl)) {
                                AlibcHelper.getInstance().openTBByUrl((Activity) mContext, clickUrl, pid);
                            }
                        }

                    }
                });

    }
}
