/*
 * Backs the screen shown after a live broadcast ends: it binds the guide's info, loads a
 * two-column recommendation list, and manages the goods dialog. The constructor binds the guide,
 * builds the adapter, sets the button label, then requests recommendations, in that order, because
 * the response appends to the adapter. The same button follows the guide while not followed and
 * opens a chat once followed, so follow and updateFollowBtStatus both branch on the isCollection
 * flag. showGuideGoodsList and closeDialog both tear down the single showLiveGoodsDialog reference
 * before it is reused or cleared.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.HomeGoodsAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityLiveFinishBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.HomeLiveModel;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.view.dialog.ShowLiveGoodsDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class LiveFinishViewModel extends BaseViewModel<GoodsActivityLiveFinishBinding> {
    private HomeGoodsAdapter mRecommendGoodsAdapter;
    private ShowLiveGoodsDialog showLiveGoodsDialog;

    /**
     *  商师信息
     */
    private SalesmanInfoModel mSalesmanInfo;

    public LiveFinishViewModel(GoodsActivityLiveFinishBinding goodsActivityLiveFinishBinding, SalesmanInfoModel salesmanInfoModel) {
        super(goodsActivityLiveFinishBinding);
        mSalesmanInfo = salesmanInfoModel;
        getBinding().setGuideInfo(mSalesmanInfo);
        initData();
        getData();
    }

    /**
     * Two spans laid out vertically give the staggered two-column grid.
     */
    protected void initData() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().guessYouLikeRv.setLayoutManager(staggeredGridLayoutManager);
        mRecommendGoodsAdapter = new HomeGoodsAdapter(null);
        getBinding().guessYouLikeRv.setAdapter(mRecommendGoodsAdapter);

        updateFollowBtStatus();
    }

    /**
     * 更新关注状态
     */
    public void updateFollowBtStatus(){
        // A flag of 0 shows the follow label; any other value shows the private-message label,
        // matching the branches in follow.
        if (mSalesmanInfo.getIsCollection() == 0) {
            getBinding().followBt.setText(getString(R.string.goods_add_follow));
        }else{
            getBinding().followBt.setText(getString(R.string.goods_private_message));
        }
    }


    /**
     * 获取猜你喜欢数据
     */
    private void getData(){
        RxHttpUtils.createApi(GoodsApiService.class)
                .getLiveList(1,1,0,0,null,null,null,null,0)
                .compose(CommonTransformer.<BaseModel<HomeLiveModel>>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<HomeLiveModel>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<HomeLiveModel> result) {
                        if(result.isSuccess()){
                            // Appends the returned items to the adapter; a failed result leaves
                            // the list unchanged without a message.
                            mRecommendGoodsAdapter.addData(result.getData().getData());
                        }
                    }
                });

    }

    /**
     * 展示导购在售商品
     * @param roomId 直播间id
     * @param onDismissListener 商品列表弹框销毁监听
     */
    public void showGuideGoodsList(BaseFragmentDialog.OnDismissListener onDismissListener,String roomId) {
        if (null == mSalesmanInfo) {
            return;
        }
        //如果已存在，先销毁
        if(showLiveGoodsDialog!=null){
            if(showLiveGoodsDialog.isAdded()){
                showLiveGoodsDialog.dismiss();
            }
            showLiveGoodsDialog = null;
        }
        showLiveGoodsDialog = new ShowLiveGoodsDialog(getContext());
        showLiveGoodsDialog.show(getFragmentManager());
        showLiveGoodsDialog.showData(mSalesmanInfo,roomId);
    }

    /**
     * 关闭弹框
     */
    public void closeDialog(){
        if(showLiveGoodsDialog!=null){
            if(showLiveGoodsDialog.isAdded()){
                showLiveGoodsDialog.dismiss();
            }
            showLiveGoodsDialog = null;
        }
    }

    /**
     * 关注
     */
    public void follow() {
        // Inside this branch isCollection is 0, so the action sent below is always 1; on success
        // the flag becomes 1 and the button switches to the private-message label.
        if (mSalesmanInfo.getIsCollection() == 0) {
            RxHttpUtils.createApi(GoodsApiService.class)
                    .indexcollect(mSalesmanInfo.getIsCollection() == 1 ? 2 : 1, mSalesmanInfo.getSalesmanId())
                    .compose(CommonTransformer.<BaseModel>switchSchedulers())
                    .subscribe(new AbstractCommonObserver<BaseModel>(getContext()) {
                        @Override
                        protected void onSuccess(BaseModel result) {
                            if (result.isSuccess()) {
                                mSalesmanInfo.setIsCollection(mSalesmanInfo.getIsCollection() == 1 ? 0 : 1);
                                updateFollowBtStatus();
                                //发送关注状态变更事件
                                EventBusUtils.sendEvent(new Event<>(65622, mSalesmanInfo.getIsCollection()));
                            }
                            showToast(result.getMessage());

                        }
                    });
        }else{
            // When already followed, a ChatInfo with the guide's nickname, type 1 and an id
            // derived from the salesman id is passed to the "/user/chat" route under
            // Constants.User.CHAT_INFO.
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setChatName(mSalesmanInfo.getNickname());
            chatInfo.setType(1);
            chatInfo.setId(CommonUtil.getLiveId(mSalesmanInfo.getSalesmanId()));
            ARouter.getInstance().build("/user/chat").withSerializable(Constants.User.CHAT_INFO, chatInfo).navigation();
        }

    }

    public HomeGoodsAdapter getRecommendGoodsAdapter() {
        return mRecommendGoodsAdapter;
    }
}
