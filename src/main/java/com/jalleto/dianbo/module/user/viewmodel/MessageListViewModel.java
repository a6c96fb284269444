/*
 * Builds the message list by merging server notice entries and one-to-one IM conversations into
 * one list, uiConvList, which every callback here reads and changes. A refresh clears the list and
 * fetches the notices together with a map of live salesman flags. It then pages through IM
 * conversations, merging each page into the list and passing the result to the refresh view once
 * the last page arrives. A conversation listener sends new conversations through the same merge,
 * with sorting. Item clicks mark entries read, delete them, or open a live room, a chat or a
 * promotion page, using IM when the entry holds a conversation and the server otherwise.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.PromotionDetailActivity;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.IMUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.activity.ChatActivity;
import com.jalleto.dianbo.module.user.adapter.UserMessageAdapter;
import com.jalleto.dianbo.module.user.databinding.UserFragmentMesageListBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.MessageListModel;
import com.jalleto.dianbo.module.user.models.MessageModel;
import com.jalleto.dianbo.module.user.models.UserLastetLiveModel;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Registers itself on the adapter as the child-click listener, so onItemChildClick receives taps
 * on any row's child views.
 */
public class MessageListViewModel extends BaseViewModel<UserFragmentMesageListBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    private BaseRefreshAutoLoadMoreRecyclerView mRefreshView;
    /**
     * Seq passed to getConversationList. 0 starts from the first page, and after an unfinished
     * page it holds the next seq, cast down to int.
     */
    private int mCurrentPage = 0;
    private List<MessageListModel> uiConvList = new ArrayList<>();
    /**
     * Passed to refreshComplete and loadMoreComplete. It turns false when a page reports it is
     * unfinished and back to true when the final page arrives.
     */
    private boolean noMore = true;
    private UserMessageAdapter messageAdapter;
    /**
     * Keyed by the numeric part of a user ID after its first two characters; a value of 1 marks
     * that user live. Null until the first successful getMessageData, so merges before then leave
     * aliving unset.
     */
    private Map<Integer, Integer> isLiving;

    public MessageListViewModel(UserFragmentMesageListBinding bind) {
        super(bind);
    }

    /**
     * Rebuilds the list view on each load state change: a new divider, layout manager, list and
     * adapter, then a fresh refresh. The adapter is created after uiConvList is replaced, because
     * it is given that instance while later code changes uiConvList and calls
     * notifyDataSetChanged.
     */
    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        super.onLoadStateChanged(loadState);
        mRefreshView = binding.messageRefreshRv;
        mCurrentPage = 0;
        RecyclerViewDivider.Builder builder = new RecyclerViewDivider.Builder(context);
        builder.size(UIUtil.getDimensionPixelSize(R.dimen.common_24_dp)).build().addTo(mRefreshView.getRecyclerView());
        uiConvList = new ArrayList<>();
        mRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        mRefreshView.getLoading().setVisibility(View.GONE);
        messageAdapter = new UserMessageAdapter(uiConvList);
        messageAdapter.setOnItemChildClickListener(this);
        mRefreshView.setAdapter(messageAdapter);
        getData(LoadState.REFRESH_LOAD);
        // Only onNewConversation acts. Changed conversations leave their rows as they are until
        // the next refresh.
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {

            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                updateConversation(conversationList, true, LoadState.REFRESH_LOAD);
            }
        });
    }

    /**
     * Merges one batch of IM conversations into uiConvList. Each C2C conversation whose ID is
     * already present replaces that entry in place with a new model marked hasIm. The new model
     * sets no aliving flag. Any other C2C conversation is appended, and conversations of other
     * types are skipped. For example, a batch holding A (already listed) and B (new) leaves A in
     * its old slot and adds B at the end.
     */
    private void updateConversation(List<V2TIMConversation> imConversationList, boolean needSort, LoadState state) {
        boolean isFind = false;
        for (int i = 0; i < imConversationList.size(); i++) {
            V2TIMConversation timConversation = imConversationList.get(i);
            isFind = false;
            for (int j = 0; j < uiConvList.size(); j++) {
                // Only IM-backed C2C entries are compared; notice entries have no conversation and
                // are passed over.
                if (uiConvList.get(j).getTimConversation() != null&&uiConvList.get(j).getTimConversation().getType() == V2TIMConversation.V2TIM_C2C) {
                    V2TIMConversation currentUiConversation = uiConvList.get(j).getTimConversation();
                    if (currentUiConversation.getConversationID().equals(timConversation.getConversationID())) {
                        isFind = true;
                        MessageListModel model = new MessageListModel();
                        model.setTimConversation(timConversation);
                        model.setHasIm(true);
                        uiConvList.set(j, model);
                        break;
                    }
                }
            }
            if (!isFind&&timConversation.getType()==V2TIMConversation.V2TIM_C2C) {
               MessageListModel model=new MessageListModel();
               model.setTimConversation(timConversation);
                if(timConversation.getUserID()!=null){
                    // For example, user ID "2_123" gives key 123. Integer.valueOf throws
                    // NumberFormatException if the rest is not numeric.
                    // Such an ID is not a salesman and stays not live.
                    try {
                        // The suffix is parsed twice, once for containsKey and once for get. The
                        // flag turns true only when the stored value equals 1.
                        if(isLiving!=null&&isLiving.containsKey(Integer.valueOf(timConversation.getUserID().substring(2)))&&isLiving.get
                                (Integer.valueOf(timConversation.getUserID().substring(2)))==1){
                            model.setAliving(true);
                        }
                    } catch (NumberFormatException | IndexOutOfBoundsException e) {
                        model.setAliving(false);
                    }
                }
                uiConvList.add(model);
            }
        }
        if (needSort) {
            // Sorts newest last message first. Entries without an IM conversation stay first, in
            // their order.
            Collections.sort(uiConvList, (o1, o2) -> {
                if (o1.getTimConversation() != null && o2.getTimConversation() != null) {
                    // Later timestamps come first. With timestamps 200 and 100, compare(100, 200)
                    // returns -1, so the 200 entry is placed before the 100 one.
                    return Long.compare(o2.getTimConversation().getLastMessage().getTimestamp(), o1.getTimConversation().getLastMessage().getTimestamp());
                }
                // Boolean.compare(false, true) is -1, so a notice sorts before an IM entry. Two
                // notices compare as 0, and Collections.sort is stable.
                return Boolean.compare(o1.getTimConversation() != null, o2.getTimConversation() != null);
            });
        }
        // A null state only updates the list and leaves the view untouched. getImData uses this
        // for every page before the last.
        if (state == LoadState.REFRESH_LOAD) {
            mRefreshView.refreshComplete(uiConvList, noMore);
        } else if (state == LoadState.LOAD_MORE) {
            mRefreshView.loadMoreComplete(uiConvList, noMore);
        }


    }

    /**
     * Conversations come in pages of 100. Each page is merged without sorting. An unfinished page
     * also stores the next seq, sets noMore to false and requests the next page. The list is
     * completed when the final page arrives or a request fails.
     */
    public void getImData(LoadState state) {
        V2TIMManager.getConversationManager().getConversationList(mCurrentPage, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // Each unfinished page fetches the next one with the same state. Only the final
                // page, or an error, completes the view, and always as a refresh.
                if (!v2TIMConversationResult.isFinished()) {
                    noMore = false;
                    mCurrentPage = (int) v2TIMConversationResult.getNextSeq();
                    updateConversation(v2TIMConversationResult.getConversationList(), false, null);
                    getImData(state);
                } else {
                    noMore = true;
                    updateConversation(v2TIMConversationResult.getConversationList(), false, LoadState.REFRESH_LOAD);
                }
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showToast(s);
                // Merging an empty batch changes nothing, but it still calls refreshComplete, so
                // the refresh view stops with whatever the list already holds.
                updateConversation(new ArrayList<>(), false, LoadState.REFRESH_LOAD);
            }
        });
    }

    /**
     * A refresh resets the seq to 0 and clears the list before fetching notices, which then start
     * IM paging. Any other state continues IM paging from the stored mCurrentPage.
     */
    public void getData(LoadState state) {
        if (state == LoadState.REFRESH_LOAD) {
            mCurrentPage = 0;
            uiConvList.clear();
            getMessageData(state);
        } else {
            getImData(state);
        }
    }

    /**
     * Notices are added first and IM paging starts only after they succeed, so IM entries are
     * appended behind them. On failure only a toast is shown, and neither getImData nor the view
     * completion runs from here.
     */
    public void getMessageData(LoadState state) {
        RxHttpUtils.createApi(UserApiService.class)
                .getMessageList()
                .compose(CommonTransformer.<BaseModel<MessageModel>>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<MessageModel>>(context) {
                    @Override
                    protected void handleData(BaseModel<MessageModel> data) {
                        if (data.isSuccess()) {
                            uiConvList.addAll(data.getData().getData());
                            // Replaced on every successful response, before any IM page of this
                            // refresh is merged, so new rows read the current live flags.
                            isLiving=data.getData().getLivingSalesman();
                            getImData(state);
                        } else {
                            ToastUtils.showToast(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Walks the list by index, starting the next item only after the current one succeeds. IM
     * entries are marked read and notices get number 0. Refresh is re-enabled, and the adapter
     * redrawn, after the last item succeeds. Any failure ends the chain and re-enables refresh.
     */
    private void doRead(int position) {
        if (position < uiConvList.size()) {
            MessageListModel messageListModel = uiConvList.get(position);
            V2TIMConversation timConversation = messageListModel.getTimConversation();
            if (timConversation != null) {
                IMUtils.setRead(timConversation.getUserID(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        uiConvList.get(position).setRead(true);
                        // The last-item check uses the list size when the callback runs, not when
                        // the walk began.
                        if (position == uiConvList.size() - 1) {
                            mRefreshView.setEnableRefresh(true);
                            messageAdapter.notifyDataSetChanged();
                        } else {
                            doRead(position + 1);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        mRefreshView.setEnableRefresh(true);
                        ToastUtils.showToast(s);
                    }
                });
            } else {
                RxHttpUtils.createApi(UserApiService.class)
                        .setAlrMsgRead(messageListModel.getType())
                        .compose(CommonTransformer.<BaseModel>switchSchedulers())
                        .subscribe(new AbstractCommonObserver<BaseModel>(context) {
                            @Override
                            protected void handleData(BaseModel data) {
                                if (data.isSuccess()) {
                                    uiConvList.get(position).setNumber(0);
                                    if (position == uiConvList.size() - 1) {
                                        mRefreshView.setEnableRefresh(true);
                                        messageAdapter.notifyDataSetChanged();
                                    } else {
                                        doRead(position + 1);
                                    }
                                } else {
                                    mRefreshView.setEnableRefresh(true);
                                    ToastUtils.showToast(data.getMessage());
                                }
                            }
                        });
            }
        }
    }

    /**
     * Pull refresh is disabled during the walk because a refresh clears uiConvList while the chain
     * still indexes into it. An empty list returns at once.
     */
    public void setAllRead() {
        if (uiConvList.isEmpty()) {
            return;
        }
        // Refresh stays disabled until the last item succeeds or a step fails, as the callbacks in
        // doRead re-enable it.
        mRefreshView.setEnableRefresh(false);
        doRead(0);
    }


    /**
     * Routes on the clicked child: tv_to_top marks the row read, tv_delete removes it, and any
     * other child opens it. The row's model is taken from the adapter's data at the given
     * position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof UserMessageAdapter) {
            MessageListModel messageListModel = (MessageListModel) adapter.getData().get(position);
            V2TIMConversation timConversation = messageListModel.getTimConversation();
            if (view.getId() == R.id.tv_to_top) {
                if (timConversation != null) {
                    // An IM read failure is ignored, and the row keeps its unread state.
                    IMUtils.setRead(timConversation.getUserID(), new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            messageListModel.setRead(true);
                            messageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                } else {
                    RxHttpUtils.createApi(UserApiService.class)
                            .setAlrMsgRead(messageListModel.getType())
                            .compose(CommonTransformer.<BaseModel>switchSchedulers())
                            .subscribe(new AbstractCommonObserver<BaseModel>(context) {
                                @Override
                                protected void handleData(BaseModel data) {
                                    if (data.isSuccess()) {
                                        messageListModel.setNumber(0);
                                        messageAdapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.showToast(data.getMessage());
                                    }
                                }
                            });
                }

            } else if (view.getId() == R.id.tv_delete) {
                if (timConversation != null) {
                    // IM rows are deleted through the conversation manager by conversation ID.
                    // Notice rows are deleted on the server by type.
                    V2TIMManager.getConversationManager().deleteConversation(timConversation.getConversationID(), new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            // Removal is by object rather than index, so the same row is removed
                            // even if the list shifted while the call was pending.
                            uiConvList.remove(messageListModel);
                            messageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                } else {
                    RxHttpUtils.createApi(UserApiService.class)
                            .delNotice(messageListModel.getType())
                            .compose(CommonTransformer.<BaseModel>switchSchedulers())
                            .subscribe(new AbstractCommonObserver<BaseModel>(context) {
                                @Override
                                protected void handleData(BaseModel data) {
                                    if (data.isSuccess()) {
                                        uiConvList.remove(messageListModel);
                                        messageAdapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.showToast(data.getMessage());
                                    }
                                }
                            });
                }

            } else {
                if (messageListModel.isAliving()) {
                    // The room lookup gets the user ID without its first two characters, for
                    // example "2_123" becomes "123".
                    RxHttpUtils.createApi(UserApiService.class)
                            .getRoomId( timConversation.getUserID().substring(2))
                            .compose(CommonTransformer.<BaseModel<UserLastetLiveModel>>switchSchedulers())
                            .subscribe(new AbstractCommonObserver<BaseModel<UserLastetLiveModel>>(context) {
                                @Override
                                protected void handleData(BaseModel<UserLastetLiveModel> data) {
                                    if (data.isSuccess()) {
                                        // An isAlive of 0 clears the row's live flag and redraws,
                                        // so the next tap on it takes the chat branch instead.
                                        if(data.getData().getIsAlive()==0){
                                            messageListModel.setAliving(false);
                                            ToastUtils.showToast(data.getMessage());
                                            messageAdapter.notifyDataSetChanged();
                                        }else {
                                            // Opens the live route with the same ID suffix parsed
                                            // as an integer guide ID, the returned live ID as a
                                            // string room_id, and the trace bundle.
                                            ARouter.getInstance().build("/goods/live")
                                                    .withInt(Constants.Goods.SHOPPING_GUIDE_ID, Integer.valueOf(timConversation.getUserID().substring(2)))
                                                    .withString("room_id",String.valueOf(data.getData().getLiveId()))
                                                    .withBundle(Constants.TRACE_BUNDLE, getTraceBundle())
                                                    .navigation();
                                        }

                                    }else {
                                        ToastUtils.showToast(data.getMessage());
                                    }
                                }
                            });

                } else {
                    if(timConversation!=null){
                        // Only user IDs starting with "2_" open a chat. Any other ID, or an empty
                        // one, only shows a toast.
                        if (EmptyUtil.isNotEmpty(timConversation.getUserID()) && (timConversation.getUserID().startsWith("2_"))) {
                            ChatInfo info = new ChatInfo();
                            info.setChatName(timConversation.getShowName());
                            info.setId(timConversation.getUserID());
                            info.setType(TIMConversationType.C2C);
                            ChatActivity.start(context, info);
                        } else {
                            ToastUtils.showToast("聊天室异常");
                        }
                    }else{
                        // Notice rows open the promotion page only when eventAt is non-empty;
                        // otherwise the tap does nothing.
                        if (EmptyUtil.isNotEmpty(messageListModel.getEventAt())) {
                            PromotionDetailActivity.start(context, messageListModel.getEventAt(),null);
                        }
                    }

                }
            }

        }
    }
    /**
     * Builds a new bundle for each navigation, holding the FROM_PAGE value that is sent with the
     * live route.
     */
    private Bundle getTraceBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.FROM_PAGE, "4");
        return bundle;
    }

}
