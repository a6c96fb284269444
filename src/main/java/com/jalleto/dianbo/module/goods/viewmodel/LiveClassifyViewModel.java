/*
 * Backs a live-room panel for a shopping guide: initData fills the header from a SalesmanInfoModel
 * and loads that guide's shelf categories into a RecyclerView adapter. The follow button toggles
 * the follow state through the server, updates the local model and broadcasts the new state on the
 * event bus. getSalesmanInfo fetches fresh guide details and opens an info dialog that calls back
 * into showGoodsList, which closes that dialog and opens the goods dialog for the room.
 * mSalesmanInfoModel is shared by every method and is only set in initData, so it must run before
 * the others.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.ThreadUtil;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.LiveClassifyAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentLiveClassifyBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.GoodsCatsModel;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.view.dialog.ShowLiveGoodsDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingGuideInfoDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ShowGoodsListListener so the guide info dialog can ask this view model to open the
 * goods list.
 */
public class LiveClassifyViewModel  extends BaseViewModel<GoodsFragmentLiveClassifyBinding> implements ShoppingGuideInfoViewModel.ShowGoodsListListener {


    /**
     * Room id handed to the goods dialog in showGoodsList.
     */
    private String mRoomId;

    private SalesmanInfoModel mSalesmanInfoModel;

    private LiveClassifyAdapter liveClassifyAdapter;

    /**
     * Cast to AppCompatActivity in getSalesmanInfo to reach its support FragmentManager, so it
     * must be such an activity.
     */
    private Context activity;

    /**
     * Created on each successful getSalesmanInfo and dismissed when the goods list is opened.
     */
    ShoppingGuideInfoDialog shoppingGuideInfoDialog;


    private ShowLiveGoodsDialog showLiveGoodsDialog;

    /**
     * This constructor leaves mRoomId and activity null; getSalesmanInfo and showGoodsList rely on
     * the four-argument constructor's values.
     */
    public LiveClassifyViewModel(GoodsFragmentLiveClassifyBinding mBinding) {
        super(mBinding);
    }


    /**
     * The generic data is forwarded to the base class; initData later casts it to
     * SalesmanInfoModel.
     */
    public <T> LiveClassifyViewModel(GoodsFragmentLiveClassifyBinding binding, T data, String roomId, Context activity) {
        super(binding, data);
        this.mRoomId = roomId;
        this.activity = activity;
    }


    /**
     * 设置关注按钮
     */
    public void setIsCollection(int isCollection) {
        // Changes only local state and the button, with no request; mSalesmanInfoModel must
        // already be set by initData.
        mSalesmanInfoModel.setIsCollection(isCollection);
        showHideBtn();
    }

    @Override
    protected <T> void initData(LoadState loadState, T t) {
        super.initData(loadState, t);
        // Throws ClassCastException if the data is not a SalesmanInfoModel.
        mSalesmanInfoModel = (SalesmanInfoModel) t;
        mBinding.tvLevel.setTypeface(CommonUtil.getFontTypeFace());
        mBinding.tvLevel.setText(String.format(StringUtils.getString(R.string.common_lv), mSalesmanInfoModel.getLevel()));
        // The new short-video badge is hidden when the count is 0 and shows the count otherwise.
        mBinding.guideShortVideoNumTv
                .setVisibility(mSalesmanInfoModel.getNewSmallVideoNum() == 0 ? View.GONE : View.VISIBLE);

        mBinding.guideShortVideoNumTv.setText(String.valueOf(mSalesmanInfoModel.getNewSmallVideoNum()));

        mBinding.goodsTvGoodsName.setText(String.format(StringUtils.getString(R.string.goods_live_shop_name_format), mSalesmanInfoModel.getNickname()));
        // The fans line is shown only for a positive count; 0 or a negative value hides it.
        if (mSalesmanInfoModel.getFansNum() > 0) {
            mBinding.tvFollowNumber.setText(String.format(StringUtils.getString(R.string.goods_fansNum_format), mSalesmanInfoModel.getFansNum()));
            mBinding.tvFollowNumber.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFollowNumber.setVisibility(View.GONE);
        }
        showHideBtn();


        // The score arrives as a string, is parsed to float and mapped by CommonUtil.getLevelScore
        // to the rating shown.
        mBinding.levelRating.setRating(CommonUtil.getLevelScore(StringUtils.stringTransFloat(mSalesmanInfoModel.getScore())));
        BindingConfig.loadImage(mBinding.ivHeadImage, mSalesmanInfoModel.getAvatar());

        // The adapter starts empty and is attached before requestData, because the request's
        // success handler writes into it.
        liveClassifyAdapter = new LiveClassifyAdapter(new ArrayList<GoodsCatsModel>());
        mBinding.classifyRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.classifyRecylerview.setAdapter(liveClassifyAdapter);
        requestData();
    }


    public LiveClassifyAdapter getLiveClassifyAdapter() {
        return liveClassifyAdapter;
    }


    private void requestData() {
        TipDialog tipDialog = PopUtils.getTipDialog(mContext);
        // The salesman id is concatenated with "" to pass it as a string; the TipDialog is shown
        // while the request runs.
        RxHttpUtils.createApi(GoodsApiService.class)
                .getShelfGoodsCats(mSalesmanInfoModel.getSalesmanId() + "")
                .compose(CommonTransformer.<BaseModel<List<GoodsCatsModel>>>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<List<GoodsCatsModel>>>(mContext, tipDialog,"") {
                    @Override
                    protected void onSuccess(BaseModel<List<GoodsCatsModel>> result) {
                        if(result.isSuccess()){
                            // setNewData replaces the list with the returned categories; on a
                            // failed result the server message is toasted and the list stays as it
                            // was.
                            liveClassifyAdapter.setNewData(result.getData());
                        }else{
                            ToastUtils.showToast(result.getMessage());
                        }
                    }
                });
    }


    /**
     * 关注
     */
    public void follow() {
        TipDialog tipDialog = PopUtils.getTipDialog(mContext);

        // Sends 2 when currently followed (isCollection 1) and 1 otherwise, e.g. isCollection 1
        // sends 2 and, on success, the local flag flips to 0.
        RxHttpUtils.createApi(GoodsApiService.class)
                .indexcollect(mSalesmanInfoModel.getIsCollection() == 1 ? 2 : 1, mSalesmanInfoModel.getSalesmanId())
                .compose(CommonTransformer.<BaseModel>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel>(mContext, tipDialog, "") {
                    @Override
                    protected void onSuccess(BaseModel result) {
                        if (result.isSuccess()) {
                            mSalesmanInfoModel.setIsCollection(mSalesmanInfoModel.getIsCollection() ==1?0:1);
                            showHideBtn();
                            //发送关注状态变更事件
                            EventBusUtils.sendEvent(new Event<>(65622, mSalesmanInfoModel.getIsCollection()));
                        }
                        ToastUtils.showToast(result.getMessage());
                    }
                });
    }

    private void showHideBtn(){
        // Only the not-followed branch sets visibility, so this method makes the button visible
        // but never hides it.
        if(mSalesmanInfoModel.getIsCollection() ==1){
            mBinding.btnFollow.setText("已关注");
            mBinding.btnFollow.setBackgroundResource(R.drawable.goods_new_live_btn_blank_bg);

        }else{
            mBinding.btnFollow.setText("关注导播");
            mBinding.btnFollow.setVisibility(View.VISIBLE);
            mBinding.btnFollow.setBackgroundResource(R.drawable.goods_new_live_btn_red_bg);
        }
    }


    /**
     * Uses the current longitude and latitude from LocationHelper along with the salesman id.
     */
    public void getSalesmanInfo() {
        TipDialog tipDialog = PopUtils.getTipDialog(mContext);
        RxHttpUtils.createApi(GoodsApiService.class)
                .getSalesmanInfo(mSalesmanInfoModel.getSalesmanId(), LocationHelper.getInstance().getLongitude(), LocationHelper.getInstance().getLatitude())
                .compose(CommonTransformer.<BaseModel<SalesmanInfoModel>>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<SalesmanInfoModel>>(getContext(), tipDialog, null) {
                    @Override
                    protected void onSuccess(BaseModel<SalesmanInfoModel> result) {
                        if (result.isSuccess()) {

                            // Passes this view model as the dialog's listener, so the dialog's
                            // goods action reaches showGoodsList.
                            shoppingGuideInfoDialog = ShoppingGuideInfoDialog.newInstance(result.getData().getSalesmanId(), result.getData(), null, LiveClassifyViewModel.this);
                            shoppingGuideInfoDialog.show(((AppCompatActivity)activity).getSupportFragmentManager());
                            // Once the guide profile is opened, the new short-video badge is
                            // hidden.
                            mBinding.guideShortVideoNumTv.setVisibility(View.GONE);
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showGoodsList() {
        // The guide info dialog is dismissed first so the goods dialog is not stacked on it.
        if(shoppingGuideInfoDialog!=null){
            shoppingGuideInfoDialog.dismiss();
        }
        if (null == mSalesmanInfoModel) {
            return;
        }
        // A new dialog is created on each call; data is set after show.
        showLiveGoodsDialog = new ShowLiveGoodsDialog(getContext());
        showLiveGoodsDialog.show(getFragmentManager());
        showLiveGoodsDialog.showData(mSalesmanInfoModel, mRoomId);
        showLiveGoodsDialog.setDismissListener(() -> {
            // When the goods dialog closes, the keyboard is hidden from the category list on the
            // UI thread after a 100 ms delay.
            ThreadUtil.runInUIThread(()->{
                UIUtil.hideKeyboard(mBinding.classifyRecylerview);
            },100);
        });
    }

}
