/*
 * Drives a shopping-guide profile dialog. It fills a header and a top bar from a SalesmanInfoModel
 * passed in, and pages the guide's short videos into a three-column grid below. The constructor
 * inflates the header, wires up the grid and its scroll listener, requests page one, then binds
 * the profile, so the header must exist before initData and showData run. Scrolling fades a
 * compact top bar in and the avatar out, and loading more reuses the same page request with the
 * page number the server returned. Follow, private message and video taps each call a service or
 * open a route through ARouter.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.CanSendMsgModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.models.ShortVideoModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.UpVideoListAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemLiveImpressionBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveShoppingguideInfoBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsVideoListHeadBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.ImpressionTagModel;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingGuideInfoViewModel extends BaseViewModel<GoodsDialogLiveShoppingguideInfoBinding> implements BaseQuickAdapter.OnItemClickListener, BaseRefreshAutoLoadMoreRecyclerView.CallBack {

    /**
     * Changed only by adding each dy in onScrolled, and it drives the three-band top bar
     * transition.
     */
    private int mRvScrollY;
    private View emptyView, headView;//底部的视频空数据view,底部的视频头部头区域
    private GoodsVideoListHeadBinding headBinding;//底部视频头部菜区域绑定数据
    /**
     * Height of rlTopInfo, read again on every scroll event. Scroll distance up to this value maps
     * onto the 0 to 1 transition range.
     */
    private int mHeight;//top高度
    private SalesmanInfoModel mSalesmanInfoModel;//上个界面直接传过来
    private UpVideoListAdapter mVideoPickAdapter;//底部的列表
    private int mShoppingGuideId;//主播id
    /**
     * Page sent with the next request. After each successful response it is replaced by the
     * server's nextPage, where 0 marks the last page. It is also handed to the video screen on an
     * item tap.
     */
    private int mCurrentPage = 1;//当前页码
    private String mRoomId, mCurrentVideo;//直播id，当前播放的视频id

    public ShoppingGuideInfoViewModel(GoodsDialogLiveShoppingguideInfoBinding binding, SalesmanInfoModel salesmanInfoModel, int shoppingGuideId, String currentVideoId) {
        super(binding);
        mShoppingGuideId = shoppingGuideId;
        mSalesmanInfoModel = salesmanInfoModel;
        mCurrentVideo = currentVideoId;
        // The header view and its binding must exist before initData adds the header to the
        // adapter and before showData binds into it.
        initEmptyView();
        initHeadView();//初始化底部下面的列表的视频的头部view
        initData();
        showData(salesmanInfoModel);
    }

    public void initData() {
        //底部下面的列表
        getBinding().videoRefreshRv.getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), 3));
        // getVideoAdapter creates the adapter lazily at this point, so mVideoPickAdapter is
        // already set when the null check below runs.
        getBinding().videoRefreshRv.setAdapter(getVideoAdapter());
        // Only load-more paging is used here, and onRefresh is left empty.
        getBinding().videoRefreshRv.setEnableRefresh(false);
        //添加列表头部
        List liveLists = new ArrayList<ShortVideoModel>();
        if (mVideoPickAdapter != null) {
            mVideoPickAdapter.addHeaderView(headView);
            mVideoPickAdapter.addData(liveLists);
        }
        //注册recycleivew的条目点击事件
        mVideoPickAdapter.setOnItemClickListener(this);
        // Requests page mCurrentPage, which is 1 on the first load.
        getShortVideo();//请求网络，获取短视频
        getBinding().videoRefreshRv.setCallBack(this);
        //根据滚动距离切换顶部栏的显示
        getBinding().videoRefreshRv.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mRvScrollY is a running total of every dy since the list was attached, not a
                // position read from the RecyclerView. The header layout uses this total to decide
                // how far the user has scrolled.
                mRvScrollY += dy;
                mHeight = getBinding().rlTopInfo.getHeight();
                Log.i("GoodIntroduceActivity", "滑动的距离=" + mRvScrollY + "--mHeight=" + mHeight);
                // There are three bands. At or above the top, the compact bar is hidden and the
                // avatar is full size. Within one bar height, both scale linearly. Beyond that,
                // the bar is fully shown and the avatar is hidden.
                if (mRvScrollY <= 0) {
                    //返回顶部时不可见
                    getBinding().rlTopInfo.setBackgroundColor(Color.argb((int) 0, 18, 19, 29));
                    getBinding().rlTopCenter.setScaleX(0);
                    getBinding().rlTopCenter.setScaleY(0);
                    getBinding().liveAvatarIv.setScaleX(1);
                    getBinding().liveAvatarIv.setScaleY(1);
                } else if (mRvScrollY > 0 && mRvScrollY <= mHeight) {
                    // The division happens only when 0 < mRvScrollY <= mHeight, so mHeight is
                    // positive here. If the bar has no height yet, any positive scroll falls to
                    // the last branch. Example: mHeight 200 and mRvScrollY 50 give scale 0.25, so
                    // the center bar is at 25% size, the avatar at 75%, and the background alpha
                    // is (int) 63.75 = 63.
                    float scale = (float) mRvScrollY / mHeight;
                    //渐变展示
                    getBinding().rlTopCenter.setScaleX(scale);
                    getBinding().rlTopCenter.setScaleY(scale);
                    getBinding().liveAvatarIv.setScaleX(1 - scale);
                    getBinding().liveAvatarIv.setScaleY(1 - scale);
                    //颜色渐变
                    getBinding().rlTopInfo.setBackgroundColor(Color.argb((int) (scale * 255), 250, 250, 250));
                } else {
                    //顶部完全展示，头像不可见
                    getBinding().rlTopInfo.setBackgroundColor(Color.argb((int) 255, 250, 250, 250));
                    getBinding().rlTopCenter.setScaleX(1);
                    getBinding().rlTopCenter.setScaleY(1);
                    getBinding().liveAvatarIv.setScaleX(0);
                    getBinding().liveAvatarIv.setScaleY(0);
                }
            }
        });
    }

    /**
     * 空的view
     */
    public void initEmptyView() {
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.goods_empty_short_video, null);
    }

    /**
     * 底部视频列表的头部
     */
    private void initHeadView() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.goods_video_list_head, null);
        headBinding = DataBindingUtil.bind(headView);
    }

    //获取短视频
    private void getShortVideo() {
        // Fetches one page of this guide's short videos, showing the list's loading view during
        // the request.
        RxHttpUtils.createApi(GoodsApiService.class)
                .getGuideShortVideoList(String.valueOf(mShoppingGuideId), mCurrentPage)
                .compose(CommonTransformer.switchSchedulers(getBinding().videoRefreshRv.getLoading()))
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<ArrayList<ShortVideoModel>>>>(mContext, getBinding().videoRefreshRv.getLoading()) {
                    @Override
                    protected void onSuccess(BaseModel<PageModel<ArrayList<ShortVideoModel>>> baseModel) {
                        if (baseModel.isSuccess()) {
                            // Example: request page 1 and the server answers nextPage 2, so the
                            // next onLoadMore asks for page 2. A nextPage of 0 tells
                            // loadMoreComplete there is nothing more to load.
                            mCurrentPage = baseModel.getData().getNextPage();
                            getBinding().videoRefreshRv.loadMoreComplete(baseModel.getData().getItems(), mCurrentPage == 0);
                        }
                        // Runs even when isSuccess is false, so the empty hint reflects whatever
                        // the adapter already holds.
                        updateEmptyViewStatus();//空view
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }
                });
    }

    //更新空的view
    private void updateEmptyViewStatus() {
        // Uses the empty view inside the header binding, shown only while the adapter holds no
        // videos.
        headBinding.emptyView.setVisibility(getVideoAdapter().getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    //初始化
    private void showData(SalesmanInfoModel salesmanInfoModel) {
        //头部
        List<ImpressionTagModel> impressionTags = salesmanInfoModel.getImpressionTag();
        // The impression area is hidden when the tag list is empty.
        headBinding.impressionLayout.setVisibility(EmptyUtil.isEmpty(impressionTags) ? View.GONE : View.VISIBLE);

        //动态数据处理
        for (int i = 0; impressionTags != null && i < impressionTags.size(); i++) {
            // Each tag inflates one item that is attached straight into impressionLayout.
            GoodsDialogItemLiveImpressionBinding impressionBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.goods_dialog_item_live_impression, headBinding.impressionLayout, true);
            // isLast is true only for the final tag.
            impressionBinding.setIsLast(i == impressionTags.size() - 1);
            Drawable drawable = null;
            impressionBinding.setListener(null);
            impressionBinding.setImpression(impressionTags.get(i).getTag_name());
            // Only the first four tags get a distinct background. From the fifth tag on, drawable
            // stays null.
            if (i == 0) {
                drawable = mContext.getResources().getDrawable(R.drawable.goods_shape_bg_impressioon1, null);
            } else if (i == 1) {
                drawable = mContext.getResources().getDrawable(R.drawable.goods_shape_bg_impressioon2, null);
            } else if (i == 2) {
                drawable = mContext.getResources().getDrawable(R.drawable.goods_shape_bg_impressioon3, null);
            } else if (i == 3) {
                drawable = mContext.getResources().getDrawable(R.drawable.goods_shape_bg_impressioon4, null);
            }
            impressionBinding.setBackgroundDrawable(drawable);
            impressionBinding.executePendingBindings();
        }

        // Binds the same model to both the dialog and the header so that both show the profile.
        getBinding().setSalesmanInfo(salesmanInfoModel);
        headBinding.setSalesmanInfo(salesmanInfoModel);
        headBinding.executePendingBindings();
    }

    //关注
    public void follow() {
        // Toggles following. Example: isCollection 1 sends 2 and on success sets the flag to 0.
        // Any other value sends 1 and on success sets the flag to 1.
        RxHttpUtils.createApi(GoodsApiService.class)
                .indexcollect(mSalesmanInfoModel.getIsCollection() == 1 ? 2 : 1, mShoppingGuideId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel baseModel) {
                        if (baseModel.isSuccess()) {
                            mSalesmanInfoModel.setIsCollection(mSalesmanInfoModel.getIsCollection() == 1 ? 0 : 1);
                            // Broadcasts the updated flag through EventBusUtils.
                            EventBusUtils.sendEvent(new Event<>(65622, mSalesmanInfoModel.getIsCollection()));
                        }
                        // The server message is toasted whether or not the request succeeded.
                        showToast(baseModel.getMessage());
                    }
                });
    }

    //点击私信跳转聊天
    public void startChatActivity() {
        // Asks the server whether messaging this guide is allowed before opening chat. A failed
        // response shows nothing.
        RxHttpUtils.createApi(CommonApiService.class)
                .canSendMsg(mShoppingGuideId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<CanSendMsgModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<CanSendMsgModel> baseModel) {
                        if (baseModel.isSuccess()) {
                            if (baseModel.getData().canSendMsg()) {
                                ChatInfo chatInfo = new ChatInfo();
                                chatInfo.setChatName(mSalesmanInfoModel.getNickname());
                                chatInfo.setType(1);
                                // The chat id is derived from the guide id by CommonUtil.getLiveId
                                // rather than using the raw id.
                                chatInfo.setId(CommonUtil.getLiveId(mShoppingGuideId));
                                ARouter.getInstance()
                                        .build("/user/chat")
                                        .withSerializable(Constants.User.CHAT_INFO, chatInfo)
                                        .navigation();
                            } else {
                                // When messaging is refused, the server-supplied tips are shown
                                // instead.
                                ToastUtils.showToast(baseModel.getData().getTips());
                            }
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        //把当前的数据跟id传过去
        ArrayList<ShortVideoModel> models = (ArrayList<ShortVideoModel>) ((UpVideoListAdapter) baseQuickAdapter).getData();
        String id = models.get(i).getId();
        // Tapping the video that is already playing does nothing.
        if (!EmptyUtil.isEmpty(mCurrentVideo) && mCurrentVideo.equals(id)) {
            return;
        }
        ARouter.getInstance()
                .build("/goods/shortVideo")
                .withParcelableArrayList(Constants.Goods.VIDEO_LIST_DATA, models)
                .withString(Constants.Goods.VIDEO_ID, id)
                .withInt(Constants.Goods.VIDEO_PAGE, mCurrentPage)
                .withInt(Constants.Goods.VIDEO_TYPE, 3)
                .withInt(Constants.Goods.VIDEO_FROM, 0)
                .withSerializable(Constants.Goods.SHOPPING_GUIDE_INFO, mSalesmanInfoModel)
                .navigation();

    }
    @Override
    public void onLoadMore() {
        // Reuses getShortVideo, because mCurrentPage already holds the next page from the last
        // response.
        getShortVideo();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * 短视频列表
     */
    public UpVideoListAdapter getVideoAdapter() {
        // Created lazily and shared by initData, updateEmptyViewStatus and the item click handler.
        if (mVideoPickAdapter == null) {
            mVideoPickAdapter = new UpVideoListAdapter(null);
        }
        return mVideoPickAdapter;
    }

    public interface ShowGoodsListListener extends Serializable {
        void showGoodsList();
    }

}
