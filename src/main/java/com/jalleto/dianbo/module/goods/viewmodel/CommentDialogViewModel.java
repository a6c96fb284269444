/*
 * Drives a comment dialog for one video. It pages top-level comments from the server into one flat
 * list that the list adapter displays, and lets the user reply, expand or collapse replies, delete
 * their own comments, or copy and report other people's. commentModelList is the shared state:
 * network callbacks edit it in place and then call notifyDataSetChanged, and click positions index
 * straight into it. Each top-level comment that has replies is followed by a placeholder row that
 * carries the parent's id, a reply count and the next reply page. Expanding inserts replies above
 * that placeholder, and collapsing removes the rows between it and its parent. The constructor
 * runs init, which wires up the list and loads page one; destroy detaches the keyboard callback.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.entity.MultiItemEntity;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.CopyUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.DialogCustom;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.CommentDialogMutiAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogCommentBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.listener.SoftKeyBoardListener;
import com.jalleto.dianbo.module.goods.model.CommentInfoModel;
import com.jalleto.dianbo.module.goods.model.CommentListModel;
import com.jalleto.dianbo.module.goods.view.dialog.InputCommentMsgDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own load-more, click and long-click listener for the adapter, so all list
 * interaction arrives in the methods below.
 */
public class CommentDialogViewModel extends BaseViewModel<GoodsDialogCommentBinding> implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    private SoftKeyBoardListener mKeyBoardListener;////键盘监听
    private InputCommentMsgDialog inputTextMsgDialog;
    /**
     * Distance the input dialog's dismiss callback scrolls the list back by; it scrolls by the
     * negated value.
     */
    private int offsetY;
    private float slideOffset = 0;
    private CommentDialogMutiAdapter mCommentAdapter;
    /**
     * Page number sent with the next top-level request. It is reset to 1 on refresh and replaced
     * by the server's nextPage after each load, where 0 means there are no more pages.
     */
    private int mCommentPage = 1;
    /**
     * Next reply page reported by the last reply request; later requests use the page stored on
     * each placeholder instead.
     */
    private int mCommentChilePage = 1;
    /**
     * Total shown in the header as the number followed by 条评论. It is set from the server on each
     * load, then adjusted locally by +1 on send and -1 on delete.
     */
    private int mTotalCommentNum;
    private String mCurrentVideoId;
    private String mSalesmanId;
    private Context mContext;
    /**
     * Flat display list of top-level comments, replies and placeholder rows. After the first
     * refresh the adapter holds this same list, so edits here appear once notifyDataSetChanged
     * runs.
     */
    private List<CommentInfoModel> commentModelList = new ArrayList<>();
    // 需要删除的评论
    private List<CommentInfoModel> deleteCommentList = new ArrayList<>();
    /**
     * Scratch list of replies to drop when a placeholder is collapsed; it is cleared at the start
     * of each collapse.
     */
    private List<CommentInfoModel> closeCommentList = new ArrayList<>();
    /**
     * Caller callback, told after a comment is sent or deleted so the host screen can update its
     * own count.
     */
    private OnCommentNumChangeListener mOnCommentNumChangeListener;

    public CommentDialogViewModel(GoodsDialogCommentBinding mBinding, String currentVideoId, String salesmanId, Context mContext, OnCommentNumChangeListener onCommentNumChangeListener) {
        super(mBinding);
        this.mCurrentVideoId = currentVideoId;
        this.mSalesmanId = salesmanId;
        this.mContext = mContext;
        this.mOnCommentNumChangeListener = onCommentNumChangeListener;
        // init reads the binding, ids and context set above, so it runs last.
        init();
    }

    public void init() {
        // Tapping the input bar opens the dialog for a new top-level comment. A null item and
        // position -1 select that path in onTextSend and addComment.
        mBinding.rlComments.setOnClickListener(v -> initInputTextMsgDialog(null, null, -1));
        // getCommentDialogAdapter creates the adapter with no data; rows arrive with the first
        // refresh.
        mCommentAdapter = getCommentDialogAdapter();
        mBinding.rvDialogLists.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more needs the RecyclerView to watch scrolling; its requests arrive in
        // onLoadMoreRequested.
        mCommentAdapter.setOnLoadMoreListener(this, mBinding.rvDialogLists);

        mCommentAdapter.setOnItemClickListener(this);
        mCommentAdapter.setOnItemLongClickListener(this);

        mBinding.rvDialogLists.setAdapter(mCommentAdapter);
        // The cast requires mContext to be an Activity and throws ClassCastException otherwise.
        mKeyBoardListener = new SoftKeyBoardListener((Activity) mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard closes and discards the input dialog.
                dismissInputDialog();
            }
        });
        // Loads page 1 straight away; if the video has no comments, the callback opens the input
        // dialog.
        getCommentList(LoadState.REFRESH_LOAD);
    }

    /**
     * 获取首层评论列表
     */
    private void getCommentList(LoadState loadState) {
        // A refresh restarts paging at 1 and empties the shared list, while load-more keeps both
        // and appends.
        if (loadState == LoadState.REFRESH_LOAD) {
            mCommentPage = 1;
            commentModelList.clear();
        }
        RxHttpUtils.createApi(GoodsApiService.class)
                .getHomeCommentList(mCurrentVideoId, mCommentPage + "")
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<CommentListModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<CommentListModel> model) {
                        if (model.isSuccess()) {
                            // A success with no data ends paging only for load-more; a refresh
                            // just leaves the list as it was cleared.
                            if (model.getData() == null) {
                                if (LoadState.LOAD_MORE == loadState) {
                                    mCommentAdapter.loadMoreEnd();
                                }
                                return;
                            }
                            // commentNum arrives as a string; Integer.parseInt throws
                            // NumberFormatException on null or non-numeric text.
                            mTotalCommentNum = Integer.parseInt(model.getData().getCommentNum());
                            getBinding().tvCommentNum.setText(mTotalCommentNum + "条评论");

                            // nextPage drives paging: 0 stops further load-more, as checked below
                            // and in onLoadMoreRequested.
                            mCommentPage = model.getData().getNextPage();

                            //将服务端返回的首层评论集合中，有子评论的数据下方添加一条收起的虚拟评论model，便于分离出子评论首层评论
                            if (model.getData() != null) {
                                if (model.getData().getItems() != null) {
                                    // Each comment with replies gets a placeholder right after it
                                    // with floor 3, the parent's id, the reply count and reply
                                    // page 1, so a later tap can fetch that parent's replies. For
                                    // example, items A with 2 replies and B with 0 become rows A,
                                    // P(A), B.
                                    if (model.getData().getItems().size() > 0) for (int i = 0; i < model.getData().getItems().size(); i++) {
                                        commentModelList.add(model.getData().getItems().get(i));

                                        if (model.getData().getItems().get(i).getSubCommentNum() > 0) {
                                            CommentInfoModel emptyModel = new CommentInfoModel();
                                            emptyModel.setSubCommentNum(model.getData().getItems().get(i).getSubCommentNum());
                                            emptyModel.setFloor(3);
                                            emptyModel.setId(model.getData().getItems().get(i).getId());//保存父评论id
                                            emptyModel.setmCurrentMorePage(1);
                                            commentModelList.add(emptyModel);
                                        }
                                    }
                                }
                            }

                            if (LoadState.REFRESH_LOAD == loadState) {
                                mCommentAdapter.setNewData(commentModelList);
                            } else if (LoadState.LOAD_MORE == loadState) {
                                // The adapter shows commentModelList itself, which already holds this page.
                                mCommentAdapter.notifyDataSetChanged();
                                mCommentAdapter.loadMoreComplete();
                            }
                            // This runs after both branches, so a refresh whose only page is also
                            // the last one ends load-more too.
                            if (mCommentPage == 0) {
                                mCommentAdapter.loadMoreEnd();
                            }
                            //评论总数为0时，直接打开评论输入框
                            if (loadState == LoadState.REFRESH_LOAD && mTotalCommentNum == 0) {
                                initInputTextMsgDialog(null, null, -1);
                            }
                        } else {
                            // On failure, load-more is marked complete rather than ended, so
                            // another load-more can fire later.
                            if (LoadState.LOAD_MORE == loadState) {
                                mCommentAdapter.loadMoreComplete();
                            }
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    /**
     * 初始化评论弹窗
     */
    private void initInputTextMsgDialog(View v, MultiItemEntity item, int position) {
        // dismissInputDialog nulls the field, so the null check below always passes and a fresh
        // dialog is built on every call. Its send listener therefore captures this call's item and
        // position.
        dismissInputDialog();
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputCommentMsgDialog(getContext(), R.style.goods_dialog);
            inputTextMsgDialog.setmOnTextSendListener(new InputCommentMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    //点击发表评论pos<0，点击评论列表item时pos>=0
                    if (position < 0) {
                        // New top-level comment, sent with no reply target and no parent id.
                        sendCommentToMessage(UserInfoCache.getInstance().getUserId(), mCurrentVideoId, msg, null, null, item, position, msg);
                    } else {
                        CommentInfoModel entity = (CommentInfoModel) item;
                        // A reply to a reply sends the target's id as replyId and the target's
                        // parentId as the parent. A reply to a top-level comment sends only that
                        // comment's id as the parent.
                        if (entity.getItemType() == 2) {
                            //回复二级评论
                            sendCommentToMessage(UserInfoCache.getInstance().getUserId(), mCurrentVideoId, msg, entity.getId(), entity.getParentId(), item, position, msg);
                        } else if (entity.getItemType() == 1) {
                            //回复一级评论
                            sendCommentToMessage(UserInfoCache.getInstance().getUserId(), mCurrentVideoId, msg, null, entity.getId(), item, position, msg);
                        }
                    }

                }

                @Override
                public void dismiss() {
                    scrollLocation(-offsetY);
                }
            });
            //设置hint提示
            if (item != null) {
                CommentInfoModel entity = (CommentInfoModel) item;
                // Reply dialogs show 回复： followed by the target's nickname as the hint; the
                // new-comment dialog keeps its default hint.
                if (entity != null && entity.getItemType() == 2 || entity.getItemType() == 1) {
                    inputTextMsgDialog.setHint(String.format("%s%s", "回复：", entity.getNickname()));
                }
            }
        }
        showInputTextMsgDialog();
    }

    /**
     * 发送评论，成功后插入评论列表
     */
    private void sendCommentToMessage(String userId, String videoId, String content, String replyId, String source_id, MultiItemEntity item, int position, String msg) {
        // replyId and source_id are null for a new top-level comment; onTextSend fills them for
        // the reply cases.
        RxHttpUtils.createApi(GoodsApiService.class)
                .sendComment(userId, videoId, content, replyId, source_id)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<CommentInfoModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<CommentInfoModel> model) {
                        if (model.isSuccess()) {
                            CommentInfoModel infoModel = model.getData();
                            // The returned comment is given the local parent id (null for
                            // top-level), so replying to this row later sends the right parent.
                            infoModel.setParentId(source_id);
                            addComment(item, position, msg, infoModel);

                            if (EmptyUtil.isNotEmpty(mOnCommentNumChangeListener))
                                mOnCommentNumChangeListener.commentNumChange();
                            mTotalCommentNum = mTotalCommentNum + 1;
                            getBinding().tvCommentNum.setText(mTotalCommentNum + "条评论");

                        } else {
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    /**
     * Places a freshly sent comment in the shared list. Top-level comments go first; replies go at
     * the end of their parent's block, just above its placeholder row.
     */
    private void addComment(MultiItemEntity item, int position, String msg, CommentInfoModel infoModel) {
        // position >= 0 means a reply to the row at that index; -1 means a new top-level comment.
        if (position >= 0) {
            CommentInfoModel entity = (CommentInfoModel) item;
            infoModel.setFloor(2);
            infoModel.setUserId(UserInfoCache.getInstance().getUserId());
            if (entity.getItemType() == 1) {
                // A reply to a top-level comment starts the search at the row after it. If the
                // parent had no replies yet, a 收起 placeholder is inserted there and the parent's
                // count is set to 1, so the new reply gets a collapse row.
                position = position + 1;
                if (entity.getSubCommentNum() == 0) {
                    //父评论无子评论，添加收起虚拟model
                    CommentInfoModel emptyModel = new CommentInfoModel();
                    emptyModel.setContent("收起");
                    emptyModel.setFloor(3);
                    emptyModel.setId(entity.getId());//保存父评论id
                    commentModelList.add(position, emptyModel);
                    entity.setSubCommentNum(1);
                }
            } else if (entity.getItemType() == 2) {
                //回复数据
                CommentInfoModel.ChildContent childContent = new CommentInfoModel.ChildContent();
                // For a reply to a reply, the target row's id, nickname and author and fan flags
                // are copied into replyTo, and the search starts at the target row itself.
                childContent.setId(commentModelList.get(position).getId());
                childContent.setNickname(commentModelList.get(position).getNickname());
                childContent.setIsAuthor(commentModelList.get(position).getIsAuthor());
                childContent.setIsFans(commentModelList.get(position).getIsFans());
                infoModel.setReplyTo(childContent);
            } else {
                position = -1;
            }

            //查找下一条一级评论的位置，子评论插入到其之前
            for (int i = position; i < commentModelList.size(); i++) {
                if (commentModelList.get(i).getItemType() == 1) {
                    position = i;
                    break;
                }
                position = -1;
            }
            if (position == -1) {
                position = commentModelList.size();
            }

            // If the slot sits right after a placeholder, it steps back one so the reply lands
            // above the placeholder inside its parent's block. Example: rows A(1), a1(2), P(3),
            // B(1) and a reply to A at 0. The search from 1 finds B at 3; row 2 is P, so the reply
            // is inserted at 2, giving A, a1, new, P, B.
            if (position > 1) {
                if (commentModelList.get(position - 1).getItemType() == 3) {
                    position = position - 1;
                }
            }
            commentModelList.add(position, infoModel);

            //添加数据，更新adapter
            mCommentAdapter.notifyDataSetChanged();
            getBinding().rvDialogLists.scrollToPosition(position);

        } else {
            //添加一级数据
            infoModel.setFloor(1);
            infoModel.setUserId(UserInfoCache.getInstance().getUserId());
            // New top-level comments go at index 0, above every loaded comment, whichever page has
            // been reached.
            commentModelList.add(0, infoModel);

            //添加数据，更新adapter
            mCommentAdapter.notifyDataSetChanged();
            getBinding().rvDialogLists.scrollToPosition(0);

        }
    }

    /**
     * 销毁弹窗
     */
    private void dismissInputDialog() {
        // Dismisses the dialog if it is showing, cancels it, then drops the reference, so the next
        // initInputTextMsgDialog call builds a new one.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    /**
     * 展示弹窗
     */
    private void showInputTextMsgDialog() {
        if (inputTextMsgDialog != null) {
            inputTextMsgDialog.show();
        }
    }

    /**
     * 评论列表滚动位置
     *
     * @param dy
     */
    public void scrollLocation(int dy) {
        // Any exception from the scroll is printed and swallowed, so the dismiss callback that
        // calls this does not fail.
        try {
            getBinding().rvDialogLists.smoothScrollBy(0, dy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // mCommentPage holds the server's nextPage. When it is 0 the last page is already loaded,
        // so load-more is ended instead of requested.
        if (mCommentPage != 0) {
            getCommentList(LoadState.LOAD_MORE);
        } else {
            if (mCommentAdapter != null) {
                mCommentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, and deleteCurrentComment later uses the same index
        // on commentModelList.
        CommentInfoModel model = (CommentInfoModel) ((CommentDialogMutiAdapter) adapter).getData().get(position);
        if (model == null) return false;
        if (model.getItemType() == 3) return false;//过滤收起
        if (model.getItemType() == 1 || model.getItemType() == 2) {
            // Only comments whose userId equals the cached user id get the delete prompt; all
            // others get copy and report. The method returns true for type 1 and 2 rows to mark
            // the long press as handled.
            if (EmptyUtil.isNotEmpty(model.getUserId()) && model.getUserId().equals(UserInfoCache.getInstance().getUserId())) {
                deleteComment(model.getId(), position);
            } else {
                showCopyOrReportDialog(model.getContent(), model.getId());
            }
            return true;
        }
        return false;
    }

    /**
     * dialog：复制或者举报评论
     *
     * @param content
     * @param commentId 评论id
     */
    private void showCopyOrReportDialog(String content, String commentId) {
        // A new bottom sheet is built on each call with copy, report and cancel actions, and each
        // action dismisses it.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.goods_BottomSheetDialog);
        View copyVideoLinkView = LayoutInflater.from(getContext()).inflate(R.layout.goods_copy_dialog, null);
        bottomSheetDialog.setContentView(copyVideoLinkView);
        //复制评论内容
        TextView tvCopy = copyVideoLinkView.findViewById(R.id.tv_copy);
        tvCopy.setOnClickListener(v -> {
            // The copy helper is given mContext cast to an Activity.
            CopyUtils.copy((Activity) mContext, content);
            bottomSheetDialog.dismiss();
        });

        TextView tvReport = copyVideoLinkView.findViewById(R.id.tv_report);
        tvReport.setOnClickListener(v -> {
            // Report opens the report screen by route, passing the comment id under the VIDEO_ID
            // key.
            ARouter.getInstance().build("/goods/reportComment")
                    .withString(Constants.Goods.VIDEO_ID, commentId)
                    .navigation();
            bottomSheetDialog.dismiss();
        });

        TextView tvCancle = copyVideoLinkView.findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * 删除评论弹窗
     *
     * @param commentId
     * @param position
     */
    public void deleteComment(String commentId, int position) {
        // The confirmation dialog cannot be closed by touching outside it. Only the confirm button
        // starts the server delete, using the id and list index captured at long-press time.
        DialogCustom dialogCustom = DialogCustom.create(getContext());
        dialogCustom.setBodyMessage("确认要删除当前评论吗？")
                .setTitleTextSize(17)
                .setTitleColor(getColor(R.color.goods_dialog_title_color))
                .setTitles("删除评论")
                .setBodyCenter(true)
                .setCancelOutsideEnable(false)
                .setCancelContentColor(getColor(R.color.goods_dialog_cancle_color))
                .setSureContentColor(getColor(R.color.goods_dialog_sure_color))
                .setCancelContent("取消")
                .setSureContent("确认")
                .setCancelButtonListener((view) -> {
                    dialogCustom.dismiss();
                })
                .setSureButtonListener((v) -> {
                    deleteCurrentComment(commentId, position);
                });
        dialogCustom.show();
    }

    /**
     * 删除当前评论
     */
    private void deleteCurrentComment(String commentId, int deletePos) {
        // deleteCommentList is reused across calls, so it is emptied before each request.
        deleteCommentList.clear();
        RxHttpUtils.createApi(GoodsApiService.class)
                .deleteComment(commentId, UserInfoCache.getInstance().getUserId())
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<PageModel> model) {
                        if (model.isSuccess()) {
                            Logger.e("deleteCurrentComment11==--当前pos=" + deletePos);
                            //判断当前删除的评论是否带有子评论
                            if (commentModelList.get(deletePos).getSubCommentNum() > 0) {
                                //带子评论的一级评论
                                deleteCommentList.add(commentModelList.get(deletePos));
                                // For a comment with replies, this collects the comment plus every
                                // following row up to the next type-1 row, which covers its loaded
                                // replies and its placeholder carrying the parent's id.
                                for (int i = deletePos + 1; i < commentModelList.size(); i++) {
                                    if (commentModelList.get(i).getItemType() == 1) {
                                        break;
                                    }
                                    deleteCommentList.add(commentModelList.get(i));
                                }
                                //判断该一级评论下所有子评论在评论集合中是否存在，存在则删除
                                for (int i = 0; i < deleteCommentList.size(); i++) {
                                    // Rows are removed by matching ids against the collected rows,
                                    // not by index.
                                    for (int j = 0; j < commentModelList.size(); j++) {
                                        if (commentModelList.get(j).getId().equals(deleteCommentList.get(i).getId())) {
                                            commentModelList.remove(j);
                                        }
                                    }
                                }
                            } else {
                                //无子评论的评论
                                commentModelList.remove(deletePos);
                            }
                            mCommentAdapter.notifyDataSetChanged();
                            // The total drops by one whichever branch ran, no matter how many
                            // reply rows were removed.
                            mTotalCommentNum = mTotalCommentNum - 1;
                            getBinding().tvCommentNum.setText(mTotalCommentNum + "条评论");

                            //通知评论数量更新
                            if (EmptyUtil.isNotEmpty(mOnCommentNumChangeListener))
                                mOnCommentNumChangeListener.commentNumChange();

                            ToastUtils.showToast("评论已删除");
                        } else {
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommentInfoModel model = (CommentInfoModel) ((CommentDialogMutiAdapter) adapter).getData().get(position);
        if (model == null) return;
        switch (model.getItemType()) {
            case 1:
                // Tapping a top-level comment or a reply opens the reply input aimed at that row.
                initInputTextMsgDialog((View) view.getParent(), model, position);
                break;
            case 2:
                initInputTextMsgDialog((View) view.getParent(), model, position);
                break;
            case 3:
                // A placeholder that reads 收起 collapses: its text is cleared, its reply page is
                // reset to 1, and the replies between it and the parent are removed.
                if (!EmptyUtil.isEmpty(commentModelList.get(position).getContent()) && commentModelList.get(position).getContent().equals("收起")) {
                    closeCommentList.clear();
                    commentModelList.get(position).setContent("");
                    commentModelList.get(position).setmCurrentMorePage(1);
                    //刷新数据，剔除二级评论
                    //判断收起上一条子评论item实例在评论集合中是否存在，存在则删除
                    int srollPos = -1;
                    // Walks upward from the row above the placeholder, collecting replies until it
                    // reaches a type-1 row, whose index becomes the scroll target. The loop stops
                    // before index 0, so for the first comment in the list srollPos stays -1 and
                    // no scroll happens.
                    for (int i = position - 1; i > 0; i--) {
                        if (commentModelList.get(i).getItemType() == 1) {
                            srollPos = i;
                            break;
                        } else {
                            closeCommentList.add(commentModelList.get(i));
                        }
                    }
                    //将变量折叠收起，恢复之前的二级评论数量
                    commentModelList.get(position).setSubCommentNum(closeCommentList.size());

                    for (int i = 0; i < closeCommentList.size(); i++) {
                        for (int j = 0; j < commentModelList.size(); j++) {
                            if (commentModelList.get(j).getId().equals(closeCommentList.get(i).getId())) {
                                commentModelList.remove(j);
                            }
                        }
                    }
                    Logger.e("srollPos==" + srollPos);
                    //收起评论后点击位置上移
                    if (srollPos != -1) getBinding().rvDialogLists.scrollToPosition(srollPos);
                    mCommentAdapter.notifyDataSetChanged();
                    return;
                }

                // Otherwise the tap expands, using the placeholder's own page; 0 means all replies
                // are loaded, so nothing is fetched. model.getId() is the parent id stored on the
                // placeholder.
                int currentMorePage = commentModelList.get(position).getmCurrentMorePage();
                if (currentMorePage != 0) {
                    getSecondCommentList(model.getId(), currentMorePage + "", position);
                }
                break;
        }
    }

    /**
     * 获取二级评论列表
     *
     * @param id    评论id
     * @param page  页码
     * @param parel 展开条目在列表中的位置
     */
    private void getSecondCommentList(String id, String page, int parel) {
        RxHttpUtils.createApi(GoodsApiService.class)
                .getChildCommentList(id, page)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<CommentListModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<CommentListModel> model) {
                        if (model.isSuccess()) {
                            if (model.getData() == null) return;
                            // The server's nextPage becomes the placeholder's next page, so the
                            // next tap asks for the following page; 0 stops further fetches.
                            mCommentChilePage = model.getData().getNextPage();
                            commentModelList.get(parel).setmCurrentMorePage(mCommentChilePage);

                            // Each reply is given the parent id, so replying to it later sends the
                            // right parent.
                            for (int i = 0; model.getData().getItems() != null && i < model.getData().getItems().size(); i++) {
                                model.getData().getItems().get(i).setParentId(id);
                            }
                            if (model.getData().getItems() != null) {
                                if (model.getData().getItems().size() > 0) {
                                    // Non-empty pages are inserted at the placeholder's index,
                                    // which pushes the placeholder below them, so each page stacks
                                    // under the earlier ones. The placeholder then shows 展开更多 and
                                    // its count is zeroed.
                                    commentModelList.get(parel).setContent("展开更多");
                                    commentModelList.get(parel).setSubCommentNum(0);
                                    commentModelList.addAll(parel, model.getData().getItems());
                                }
                            }
                            // On the last page, the first type-3 row at or after parel (the same
                            // placeholder, now shifted down) is relabelled 收起 so the next tap
                            // collapses. For example, with rows A, P and page 1 returning two
                            // replies and nextPage 0, the rows become A, a1, a2, P and P reads 收起.
                            if (model.getData().getNextPage() == 0) {
                                //已经没有下一页数据，将展开条目改为收起
                                int srollPos = -1;
                                for (int i = parel; i < commentModelList.size(); i++) {
                                    if (commentModelList.get(i).getItemType() == 3) {
                                        srollPos = i;
                                        break;
                                    }
                                }
                                if (srollPos > 0) commentModelList.get(srollPos).setContent("收起");
                            }
                            mCommentAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    /**
     * Creates the adapter lazily with no data; later calls return the same instance.
     */
    public CommentDialogMutiAdapter getCommentDialogAdapter() {
        if (mCommentAdapter == null) {
            mCommentAdapter = new CommentDialogMutiAdapter(null);
        }

        return mCommentAdapter;
    }

    /**
     * Clears the keyboard listener's callback and drops the reference to it.
     */
    public void destroy() {
        if (mKeyBoardListener != null) {
            mKeyBoardListener.setOnSoftKeyBoardChangeListener(null);
            mKeyBoardListener = null;
        }
    }

    /**
     * Implemented by the host to learn that a comment was sent or deleted; the call passes no
     * count.
     */
    public interface OnCommentNumChangeListener {

        /**
         * 通知视频详情评论数量改变
         */
        void commentNumChange();
    }
}
