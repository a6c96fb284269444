/*
 * Fills the user-center page from a single server call. initData logs a page view and hooks
 * pull-to-refresh to requestData. requestData sends the current location, binds the response to
 * the layout, keeps the model in userCenterModel for the customer-service call, and then has
 * showUIData and showOrderNumber fill in the derived views. Those include overlapping reviewer
 * avatars, the review hint or a gray-highlighted review count, the follow count, a formatted
 * balance and per-status order badges.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.IntentUtils;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserCenterFragmentBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.OrderNumModel;
import com.jalleto.dianbo.module.user.models.UserCenterModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class UserCenterViewModel extends BaseViewModel<UserCenterFragmentBinding> {

    /**
     * Holds the last successful response. It is null until the first success, and
     * requestCallPhonePermission reads the customer-service number from it.
     */
    private  UserCenterModel userCenterModel;
    /**
     * A pixel size taken from the 138dp dimension in initData.
     */
    private int wh;

    public UserCenterViewModel(UserCenterFragmentBinding binding) {
        super(binding);
    }

    public void requestCallPhonePermission() {
        // The callback runs only if CALL_PHONE is granted. Even then it does nothing until a
        // request has succeeded and userCenterModel is set.
        AndPermission.with(mContext).runtime().permission("android.permission.CALL_PHONE").onGranted(permissions -> {
            if (userCenterModel != null){
                IntentUtils.callPhone(mContext,userCenterModel.getCustomerServiceTel());
            }
        }).start();
    }

    @Override
    protected void initData(LoadState expectedState) {
        super.initData(expectedState);
        DataBuryingPointUtils.reportTraceInfo("me", "pv", "view", null);
        wh = mContext.getResources().getDimensionPixelOffset(R.dimen.common_138_dp);

        // Each pull-to-refresh gesture runs the full requestData again.
        getBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
    }

    public void requestData() {
        TipDialog requestDialog = getTipDialog();

        // The coordinates are turned into strings by concatenating them with an empty string.
        RxHttpUtils.createApi(UserApiService.class).
                getUserCenter("" + LocationHelper.getInstance().getLongitude(), "" + LocationHelper.getInstance().getLatitude()).
                compose(CommonTransformer.<BaseModel<UserCenterModel>>switchSchedulers(requestDialog)).
                subscribe(new AbstractCommonObserver<BaseModel<UserCenterModel>>(getContext(), requestDialog, "") {
                    @Override
                    protected void onSuccess(BaseModel<UserCenterModel> mBaseModel) {
                        // The refresh spinner is stopped before the success check, so it also
                        // stops when the server reports an error.
                        getBinding().smartRefreshLayout.finishRefresh();
                        if (mBaseModel.isSuccess()) {
                            getBinding().setUserInfo(mBaseModel.getData().getUser_info());
                            getBinding().setUserCenterModel(mBaseModel.getData());
                            // Levels below 10 get a 2dp gap between the level text and its
                            // drawable; level 10 and above get none.
                            if(mBaseModel.getData().getUser_info().getLevel()<10){
                                getBinding().userLevel.setCompoundDrawablePadding(UIUtil.dip2px(2f));
                            }else{
                                getBinding().userLevel.setCompoundDrawablePadding(UIUtil.dip2px(0f));
                            }
                            // Kept after binding, so a later call uses the phone number from the
                            // latest response.
                            userCenterModel=mBaseModel.getData();
                            CommonUtil.refreshLevel(mContext,null);
                            showUIData(mBaseModel.getData());
                            // The default_head drawable is used as the placeholder for the avatar.
                            BindingConfig.loadImage(getBinding().rivHeadimage,getBinding().getUserInfo().getAvatar(), R.drawable.default_head);
                        } else {
                            showToast(mBaseModel.getMessage());
                        }
                    }
                });

    }

    /**
     * Adds one head image to rlReview. Each image is a wh by wh square placed w*index pixels from
     * the left, so with a 22dp step and a 32dp size they overlap; index 2 sits 44dp in.
     */
    private void addImageView(String url, int w, int index, int wh, int res) {
        RelativeLayout. LayoutParams layoutParams = new RelativeLayout.LayoutParams(wh, wh);
        layoutParams.leftMargin= w*index;
        View view = View.inflate(mContext, R.layout.user_center_item_add_user, null);
        RadiusImageView headImage = view.findViewById(R.id.iv_user_headimage);
        // A res of -1 means the image is loaded from the url.
        if (res == -1) {
            BindingConfig.loadImage(headImage, url);
        } else {
            // Any other res ignores the url, resizes the image to 32dp square and shows the fixed
            // "more" icon.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) headImage.getLayoutParams();
            layoutParams2.height = mContext.getResources().getDimensionPixelSize(R.dimen.common_32_dp);
            layoutParams2.width = mContext.getResources().getDimensionPixelSize(R.dimen.common_32_dp);
            headImage.setImageResource(R.drawable.my_icon_more);
        }

        getBinding().rlReview.addView(view, layoutParams);
    }

    /**
     * Returns msg with the range from index to index+highlightWord shown in gray. It returns an
     * unstyled copy when msg is empty or index lies past the end of the text.
     */
    public static SpannableString formatMessage(Context context, final String msg, final int index, final int highlightWord) {
        if (EmptyUtil.isEmpty(msg) || index >= msg.length())
            return new SpannableString(msg);

        if (EmptyUtil.isEmpty(msg))
            return new SpannableString(msg);

        SpannableString msp = new SpannableString(msg);

        // For "我的评价 (12)", which is 9 characters long, the key "(12)" starts at index 5 with
        // length 4, so the span covers 5 to 9.
        int end;
        if (index + highlightWord > msg.length()) {
            // When the span would overrun the text, end is clamped to length.
            end = msg.length();
        } else {
            end = index + highlightWord;
        }

        // Clicking does nothing. updateDrawState does not call super, so the span gets only the
        // gray color and no link underline.
        msp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#8A8A8F"));
                ds.clearShadowLayer();
            }
        }, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }


    private void showUIData(UserCenterModel mData) {
        // The old avatars are cleared first so that repeated refreshes do not stack duplicates.
        getBinding().rlReview.removeAllViews();
        if (mData.getOrderNum().getNoReviewOrder() > 0 && mData.getReview_info() != null) {
            List<UserCenterModel.ReviewInfo> review_info = mData.getReview_info();
            if (review_info.size() > 0) {
                int wh = getContext().getResources().getDimensionPixelSize(R.dimen.common_32_dp);
                int w = getContext().getResources().getDimensionPixelSize(R.dimen.common_22_dp);
                // Every returned reviewer gets an avatar, laid out left to right by their position
                // in the list.
                for (int i = 0; i < review_info.size(); i++) {
                    addImageView(review_info.get(i).getAvatar(), w, i, wh, -1);
                }
                // The "more" icon goes at slot 3, which is 66dp with a 22dp step, whenever more
                // than three orders are still waiting for review.
                if (mData.getOrderNum().getNoReviewOrder() > 3) {
                    addImageView(null, w, 3, wh, R.drawable.my_icon_more);
                }
            }
        }

        if (mData.getOrderNum() != null) {
            OrderNumModel orderNum = mData.getOrderNum();
            if (orderNum.getNoReviewOrder() > 0) {
                getBinding().tvNumberEvaluationHint.setVisibility(View.VISIBLE);
                getBinding().tvMyEvaluationLable.setVisibility(View.GONE);
                // The hint and the plain label are mutually exclusive; the hint shows the
                // pending-review count in the format string.
                String strHint = String.format(getString(R.string.user_evaluation_hint), orderNum.getNoReviewOrder());
                getBinding().tvNumberEvaluationHint.setText(strHint);
            } else {
                getBinding().tvMyEvaluationLable.setVisibility(View.VISIBLE);
                getBinding().tvNumberEvaluationHint.setVisibility(View.GONE);
                if (orderNum.getReviewOrder() > 0) {
                    // The count in brackets becomes the gray span. For example, a count of 5 gives
                    // "我的评价 (5)" with the span over "(5)".
                    String msg = "我的评价 " + "(" + orderNum.getReviewOrder() + ")";
                    String keyWords = "(" + orderNum.getReviewOrder() + ")";
                    int index = msg.indexOf(keyWords);
                    SpannableString msp = formatMessage(mContext, msg, index, keyWords.length());
                    // LinkMovementMethod lets the ClickableSpan get touches, and the transparent
                    // highlight stops the tapped text from flashing a color.
                    getBinding().tvMyEvaluationLable.setMovementMethod(LinkMovementMethod.getInstance());
                    getBinding().tvMyEvaluationLable.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
                    getBinding().tvMyEvaluationLable.setText(msp);
                }
            }
        }

        UserCenterModel.CollectionInfo collectionInfo = mData.getCollectionInfo();
        if (collectionInfo != null) {
            if (collectionInfo.getQuantity() > 0) {
                // The follow count is shown in brackets, such as "(7)", and is hidden when it is
                // zero.
                getBinding().tvFollowNumber.setText("(" + collectionInfo.getQuantity() + ")");
                getBinding().tvFollowNumber.setVisibility(View.VISIBLE);
            } else {
                getBinding().tvFollowNumber.setVisibility(View.GONE);
            }
        }
        // Reads the model that requestData bound just before calling this method, which is the
        // same data as mData.
        getBinding().tvMoney.setText(StringUtils.formatTosepara(getBinding().getUserCenterModel().getAccount_balance()));
        showOrderNumber(mData);
    }

    /**
     * The badge shows the count as text only when it is positive; zero or a negative number hides
     * it.
     */
    private void setOrderNumber(Button tv, int num) {
        if (num > 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("" + num);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    private void showOrderNumber(UserCenterModel mData) {
        OrderNumModel orderNum = mData.getOrderNum();
        // Each order status has its own badge, driven by the matching count in OrderNumModel.
        setOrderNumber(getBinding().rbRefundOrder, orderNum.getRefundOrder());
        setOrderNumber(getBinding().rbNoShipmentsOrder, orderNum.getNoShipmentsOrder());
        setOrderNumber(getBinding().rbNoPayOrder, orderNum.getNoPayOrder());
        setOrderNumber(getBinding().rbShipmentsOrder, orderNum.getShipmentsOrder());
        setOrderNumber(getBinding().rbNoVerifyOrder, orderNum.getNoVerifyOrder());
    }

    private Bundle getTraceBundle(){
        Bundle bundle = new Bundle();
        // Marks the source page with the value "6" under the FROM_PAGE key.
        bundle.putString(Constants.FROM_PAGE, "6");
        return bundle;
    }



}
