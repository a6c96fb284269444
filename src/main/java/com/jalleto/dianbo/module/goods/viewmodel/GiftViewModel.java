/*
 * Backs the gift dialog: it loads the coin balance and the gift and amount lists, tracks the
 * selected gift and send amount, and sends the gift. Whenever the gift, amount or balance changes,
 * updateUserBalance recomputes the insufficiency flag. sendGift uses that flag to choose between
 * opening the recharge prompt and calling the server. A successful send replaces the balance with
 * the one returned, triggers the caller's animation and reports a reward trace event. A failure
 * reports the same event with another result code.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.UserBalanceModel;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.GiftAdapter;
import com.jalleto.dianbo.module.goods.adapter.GiftAmountAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogGiftBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.GiftAmountModel;
import com.jalleto.dianbo.module.goods.model.GiftModel;
import com.jalleto.dianbo.module.goods.model.GiftParentModel;
import com.jalleto.dianbo.module.goods.views.dialog.GiftAmountListPop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftViewModel extends BaseViewModel<GoodsDialogGiftBinding> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Coin balance, set from the wallet request and again from each send response.
     */
    private ObservableInt mUserBalance = new ObservableInt();
    private ObservableField<GiftModel> mSelectGiftModel = new ObservableField<>();
    /**
     * Bound to the view and read by sendGift. When true, sendGift opens the recharge prompt
     * instead of sending.
     */
    private ObservableBoolean mUserBalanceInsufficient = new ObservableBoolean();
    private GiftAdapter mGiftAdapter;
    private int mGuideId;
    private OnShowGiftAnimationListener mOnShowGiftAnimationListener;
    /**
     * Built lazily by selectAmount and reset to null whenever the amount list reloads, so the
     * popup shows the new list.
     */
    private GiftAmountListPop mGiftAmountListPop;
    private List<GiftAmountModel> mGiftAmountList;
    /**
     * Send amount. It defaults to the first loaded amount and is null until the amounts arrive.
     */
    private GiftAmountModel mSelectGiftAmountModel;

    public GiftViewModel(GoodsDialogGiftBinding binding, int guideId, OnShowGiftAnimationListener onShowGiftAnimationListener) {
        super(binding);
        this.mGuideId = guideId;
        this.mOnShowGiftAnimationListener = onShowGiftAnimationListener;
    }

    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        super.onLoadStateChanged(loadState);
        // Every load state change recreates the four-column grid and its adapter and fetches the
        // balance and gifts again, replacing the earlier adapter.
        getBinding().giftRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mGiftAdapter = new GiftAdapter(null);
        getBinding().giftRv.setAdapter(mGiftAdapter);
        getUserBalanceData();
        getGiftData();
    }

    /**
     * 获取用户余额
     */
    public void getUserBalanceData() {
        RxHttpUtils.createApi(CommonApiService.class).getAccountWallet().compose(CommonTransformer.<BaseModel<UserBalanceModel>>switchSchedulers()).subscribe(new AbstractCommonObserver<BaseModel<UserBalanceModel>>(getContext()) {
            @Override
            protected void handleData(BaseModel<UserBalanceModel> userBalanceModel) {
                // Zero or fewer coins marks the balance insufficient before any gift is chosen.
                // updateUserBalance then refines the flag once a gift and an amount are selected.
                mUserBalanceInsufficient.set(userBalanceModel.getData().getCoin() <= 0);
                mUserBalance.set(userBalanceModel.getData().getCoin());
                updateUserBalance();
            }
        });
    }


    /**
     * 获取礼物列表
     */
    private void getGiftData() {
        RxHttpUtils.createApi(GoodsApiService.class)
                .getGiftData()
                .compose(CommonTransformer.<BaseModel<GiftParentModel>>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<GiftParentModel>>(getContext()) {
                    @Override
                    protected void handleData(BaseModel<GiftParentModel> model) {
                        // A reload replaces the amount list and preselects its first entry, whose
                        // number is shown on the send-amount button.
                        mGiftAmountList = model.getData().getNumData();
                        mGiftAmountListPop = null;
                        if (EmptyUtil.isNotEmpty(mGiftAmountList)) {
                            mSelectGiftAmountModel = mGiftAmountList.get(0);
                            getBinding().sendGiftNumBt.setText(mSelectGiftAmountModel.getNum());
                        }
                        mGiftAdapter.setNewData(model.getData().getGiftData());
                    }
                });
    }

    /**
     * 选择购买次数
     */
    public void selectAmount() {
        // Built on the first call after the amounts load (getGiftData drops an earlier one). This
        // view model is its item click listener.
        if (mGiftAmountListPop == null) {
            mGiftAmountListPop = new GiftAmountListPop(getContext(), this, mGiftAmountList);
        }
        mGiftAmountListPop.showPopupWindow(getBinding().sendGiftNumBt);
    }

    /**
     * 选择赠送数量
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The popup is dismissed first. The tapped amount then replaces the selection and the flag
        // is recomputed against the current gift.
        mGiftAmountListPop.dismiss();
        mSelectGiftAmountModel = ((GiftAmountAdapter) adapter).getData().get(position);
        if (EmptyUtil.isNotEmpty(mSelectGiftAmountModel)) {
            getBinding().sendGiftNumBt.setText(mSelectGiftAmountModel.getNum());
        }
        updateUserBalance();
    }

    /**
     * 赠送礼物
     */
    public void sendGift() {
        // The flag is checked before anything else, so with too few coins nothing is sent and the
        // prompt routes to the wallet page.
        if (mUserBalanceInsufficient.get()) {
            new CommonPopDialog().setTitle(R.string.goods_recharge_hint).setBodyMessage(R.string.goods_recharge_hint_desc).setCancelContent(R.string.close).setSureContent(R.string.recharge).setSureButtonListener(view -> {
                ARouter.getInstance().build("/user/myWaller").navigation();
            }).show(getFragmentManager());
            return;
        }
        String num;
        // A selected gift and amount are required here. An all-in amount sends as many gifts as
        // the balance covers.
        if (mSelectGiftAmountModel.isALLIn()) {
            num = getALLInNum();
        } else {
            num = mSelectGiftAmountModel.getNum();
        }
        RxHttpUtils.createApi(GoodsApiService.class)
                .sendGift(mGuideId, mSelectGiftModel.get().getId(), num)
                .compose(CommonTransformer.<BaseModel<UserBalanceModel>>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<UserBalanceModel>>(getContext()) {
                    @Override
                    protected void handleData(BaseModel<UserBalanceModel> model) {
                        if (model.isSuccess()) {
                            if (mOnShowGiftAnimationListener != null) {
                                // The count label, for example "x10", is set on the selected gift
                                // just before it goes to the animation listener, and only when a
                                // listener exists.
                                mSelectGiftModel.get().setGiftNum("x" + num);
                                mOnShowGiftAnimationListener.showGiftAnimation(mSelectGiftModel.get());
                            }
                            // The balance is replaced with the server's figure rather than reduced
                            // locally.
                            mUserBalance.set(model.getData().getCoin());
                            updateUserBalance();
                            reportGiftPoint(0);
                        } else {
                            ToastUtils.showToast(model.getMessage());
                            reportGiftPoint(1);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A network error is reported with the same result code 1 as a server
                        // rejection.
                        super.onError(e);
                        reportGiftPoint(1);
                    }
                });
    }

    private void reportGiftPoint(int rewardResult){
        //埋点数据
        Map<String, Object> map = new HashMap<>();
        map.put("reward_result",rewardResult);
        map.put("pick_gift",mSelectGiftModel.get().getName());
        map.put("gift_coin",mSelectGiftModel.get().getCoin());
        // reward_num and true_num are always sent as 1, whatever amount was sent.
        map.put("reward_num",1);
        map.put("true_num",1);
        DataBuryingPointUtils.reportTraceInfo("live_room", "reward", "tap", map);
    }

    private String getALLInNum() {
        int number = 0;
        if (EmptyUtil.isNotEmpty(mSelectGiftModel.get())) {
            // Integer division drops the remainder: a balance of 250 with a gift costing 100 gives
            // "2". With no gift selected the result is "0".
            number = mUserBalance.get() / mSelectGiftModel.get().getCoin();
        }
        return "" + number;
    }

    public GiftAdapter getGiftAdapter() {
        return mGiftAdapter;
    }

    public ObservableBoolean getUserBalanceInsufficient() {
        return mUserBalanceInsufficient;
    }

    public ObservableField<GiftModel> getSelectGiftModel() {
        return mSelectGiftModel;
    }

    public void setSelectGiftModel(GiftModel selectGiftModel) {
        this.mSelectGiftModel.set(selectGiftModel);
    }

    public ObservableInt getUserBalance() {
        return mUserBalance;
    }

    public GiftAmountModel getSelectGiftAmountModel() {
        return mSelectGiftAmountModel;
    }

    /**
     * Implemented by the caller to play the sent gift's animation. The gift it receives carries
     * its "x" count label.
     */
    public interface OnShowGiftAnimationListener {
        void showGiftAnimation(GiftModel giftModel);
    }

    /**
     * 更新选中状态
     */
    public void updateSelectStatus(List<GiftModel> datas, int position) {
        // Tapping the selected gift clears every selection. Tapping another gift selects only that
        // one and rechecks the balance.
        if (EmptyUtil.isEmpty(mGiftAdapter)) {
            return;
        }
        if (datas.get(position).isSelect()) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setSelect(false);
            }
            setSelectGiftModel(null);
        } else {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setSelect(i == position);
            }
            setSelectGiftModel(datas.get(position));
            updateUserBalance();
        }
        mGiftAdapter.notifyDataSetChanged();
    }

    public void updateUserBalance() {
        // Without both a selected gift and a selected amount, the flag is left unchanged.
        if (EmptyUtil.isNotEmpty(mSelectGiftModel.get()) && EmptyUtil.isNotEmpty(mSelectGiftAmountModel)) {
            if(mSelectGiftAmountModel.isALLIn()){
                // All-in only needs one gift to be affordable: a coin cost of 100 against a
                // balance of 80 is insufficient.
                mUserBalanceInsufficient.set(mSelectGiftModel.get().getCoin() > mUserBalance.get());
            }else {
                // Otherwise price times amount is compared: a cost of 100 times the amount "10"
                // gives 1000, and against a balance of 800 that is insufficient. The amount string
                // is parsed as an int.
                mUserBalanceInsufficient.set(mSelectGiftModel.get().getCoin()*Integer.parseInt(mSelectGiftAmountModel.getNum()) > mUserBalance.get());
            }
        }
    }

}
