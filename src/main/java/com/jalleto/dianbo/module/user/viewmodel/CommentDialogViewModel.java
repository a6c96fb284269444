/*
 * Drives a comment list for one video: top-level comments are fetched page by page from
 * UserApiService into the flat list commentModelList, which the adapter draws. Each comment with
 * replies is followed by a placeholder row with the same id; clicking that row fetches a page of
 * replies and inserts them above it. Clicking a comment or reply opens an input dialog, and a
 * successful send inserts the server's returned model locally. Long-pressing your own comment asks
 * to delete it; long-pressing anyone else's offers copy or report. Adapter callbacks pass
 * positions that the code uses directly as indexes into commentModelList, so every change goes
 * through that list followed by notifyDataSetChanged.
 */
package com.jalleto.dianbo.module.user.viewmodel;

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
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.adapter.CommentDialogMutiAdapter;
import com.jalleto.dianbo.module.user.databinding.UserDialogCommentBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.listener.SoftKeyBoardListener;
import com.jalleto.dianbo.module.user.models.CommentInfoModel;
import com.jalleto.dianbo.module.user.models.CommentListModel;
import com.jalleto.dianbo.module.user.views.InputTextMsgDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表VIEWMODEL
 */
public class CommentDialogViewModel extends BaseViewModel<UserDialogCommentBinding> implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Video id sent with every list request and every new comment.
     */
    private String mCurrentVideoId;
    private String mSalesmanId;
    private Context mContext;
    private float slideOffset = 0;
    private CommentDialogMutiAdapter mCommentAdapter;
    /**
     * Next top-level page to request: reset to 1 on refresh, then replaced by the server's
     * nextPage, where 0 means no further pages.
     */
    private int mCommentPage = 1;
    /**
     * Holds the nextPage from the latest reply fetch, which is then copied onto the clicked
     * placeholder row.
     */
    private int mCommentChilePage = 1;

    /**
     * Rows of three kinds as the code reads getItemType: 1 top-level comment, 2 reply, 3
     * placeholder for unloaded replies.
     */
    private List<CommentInfoModel> commentModelList = new ArrayList<>();
    private InputTextMsgDialog inputTextMsgDialog;
    private OnCommentNumChangeListener mOnCommentSuccessListener;
    /**
     * Scroll distance applied when the input dialog opens, read again by the dismiss callback to
     * scroll back by the same amount.
     */
    private int offsetY;
    private SoftKeyBoardListener mKeyBoardListener;

    /**
     * The context must be an Activity, because init and the copy action cast it. init runs here,
     * so the first page request starts during construction.
     */
    public CommentDialogViewModel(UserDialogCommentBinding binding, String currentVideoId, String salesManId, Context context, OnCommentNumChangeListener onCommentSuccessListener) {
        super(binding);
        mCurrentVideoId = currentVideoId;
        mSalesmanId = salesManId;
        mContext = context;
        mOnCommentSuccessListener = onCommentSuccessListener;
        init();
    }

    public void init() {
        ((UserDialogCommentBinding) mBinding).rlComments.setOnClickListener(view -> {
            // A position of -1 marks the dialog as a new top-level comment rather than a reply.
            initInputTextMsgDialog(null, null, -1);
        });
        mCommentAdapter = getCommentDialogAdapter();
        ((UserDialogCommentBinding) mBinding).rvDialogLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mCommentAdapter.setOnLoadMoreListener(this, ((UserDialogCommentBinding) mBinding).rvDialogLists);
        mCommentAdapter.setOnItemClickListener(this);
        mCommentAdapter.setOnItemLongClickListener(this);
        ((UserDialogCommentBinding) mBinding).rvDialogLists.setAdapter(mCommentAdapter);

        // Whenever the soft keyboard hides, the input dialog is closed as well.
        mKeyBoardListener = new SoftKeyBoardListener((Activity) mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘显示
            }

            @Override
            public void keyBoardHide(int height) {
                //键盘隐藏
                dismissInputDialog();
            }
        });

        getCommentList(LoadState.REFRESH_LOAD);
    }


    /**
     * With REFRESH_LOAD the page counter and list are reset before the request, so the response
     * rebuilds the list from page 1. With LOAD_MORE the response is appended to the existing rows.
     */
    private void getCommentList(LoadState loadState) {
        if (loadState == LoadState.REFRESH_LOAD) {
            mCommentPage = 1;
            commentModelList.clear();
        }

        RxHttpUtils
                .createApi(UserApiService.class)
                .getHomeCommentList(mCurrentVideoId, mCommentPage + "")
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<CommentListModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<CommentListModel> commentListModel) {
                        if (commentListModel.isSuccess()) {
                            // A successful response without data ends load-more paging and leaves
                            // the list and count text unchanged.
                            if (commentListModel.getData() == null) {
                                if (LoadState.LOAD_MORE == loadState) {
                                    mCommentAdapter.loadMoreEnd();
                                }
                                return;
                            }
                            getBinding().tvCommentNum.setText(commentListModel.getData().getCommentNum() + "条评论");
                            // Stored before the rows are built; the check further down uses it to
                            // decide whether paging ends.
                            mCommentPage = commentListModel.getData().getNextPage();
                            if (commentListModel.getData() != null && commentListModel.getData().getItems() != null && commentListModel.getData().getItems().size() > 0) {
                                // Example: a page with A (2 replies) and B (0 replies) adds [A,
                                // placeholder(A), B]. The placeholder copies A's id and reply
                                // count and starts at reply page 1.
                                for (int i = 0; i < commentListModel.getData().getItems().size(); i++) {
                                    commentModelList.add(commentListModel.getData().getItems().get(i));
                                    if (commentListModel.getData().getItems().get(i).getSubCommentNum() > 0) {
                                        CommentInfoModel commentInfoModel = new CommentInfoModel();
                                        commentInfoModel.setSubCommentNum(commentListModel.getData().getItems().get(i).getSubCommentNum());
                                        commentInfoModel.setFloor(3);
                                        commentInfoModel.setId(commentListModel.getData().getItems().get(i).getId());
                                        commentInfoModel.setmCurrentMorePage(1);
                                        commentModelList.add(commentInfoModel);
                                    }

                                }

                            }

                            // A refresh hands the adapter the whole rebuilt list. Load-more redraws
                            // that same list, which already holds this page, and ends the loading indicator.
                            if (LoadState.REFRESH_LOAD == loadState) {
                                mCommentAdapter.setNewData(commentModelList);
                            } else if (LoadState.LOAD_MORE == loadState) {
                                mCommentAdapter.notifyDataSetChanged();
                                mCommentAdapter.loadMoreComplete();
                            }
                            // A nextPage of 0 stops further load-more callbacks after this page.
                            if (mCommentPage == 0) {
                                mCommentAdapter.loadMoreEnd();
                            }

                        } else {
                            // On a failed response, load-more is marked complete rather than
                            // ended, so paging can be requested again.
                            if (LoadState.LOAD_MORE == loadState) {
                                mCommentAdapter.loadMoreComplete();
                            }
                            ToastUtils.showToast(commentListModel.getMessage());
                        }

                    }

                });
    }


    private void initInputTextMsgDialog(View anchorView, MultiItemEntity multiItemEntity, final int position) {
        // dismissInputDialog always nulls the field, so the check below always builds a fresh
        // dialog. Its listener therefore captures this call's position and entity, not those of an
        // earlier tap.
        dismissInputDialog();
        offsetY = 0;
        if (anchorView != null) {
            // Scrolling the list by the anchor's top moves the tapped row up. Example: a top of
            // 300 scrolls 300 pixels, and dismiss scrolls -300 back.
            offsetY = anchorView.getTop();
            scrollLocation(offsetY);
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(getContext(), R.style.user_dialog);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if (position < 0) {
                        sendCommentToMessage(UserInfoCache.getInstance().getUserId(),
                                mCurrentVideoId, msg, null, null, multiItemEntity, position, msg);

                    } else {
                        CommentInfoModel commentInfoMode = (CommentInfoModel) multiItemEntity;
                        // Replying to a reply sends the reply's own id as replyId and its parent
                        // id as sourceId. Replying to a top-level comment sends a null replyId
                        // and the top-level id. Placeholder rows (type 3) send nothing.
                        if (commentInfoMode.getItemType() == 2) {
                            sendCommentToMessage(UserInfoCache.getInstance().getUserId(),
                                    mCurrentVideoId, msg, commentInfoMode.getId(), commentInfoMode.getParentId(), multiItemEntity, position, msg);

                        } else if (commentInfoMode.getItemType() == 1) {
                            sendCommentToMessage(UserInfoCache.getInstance().getUserId(),
                                    mCurrentVideoId, msg, null, commentInfoMode.getId(), multiItemEntity, position, msg);

                        }

                    }

                }

                @Override
                public void dismiss() {
                    scrollLocation(-offsetY);
                }

            });

        }
        showInputTextMsgDialog();
    }

    /**
     * content and msg carry the same text; msg is passed on to addComment after a successful
     * response.
     */
    private void sendCommentToMessage(String userId, String videoId, String content, String replyId, String sourceId, MultiItemEntity multiItemEntity, int position, String msg) {
        RxHttpUtils
                .createApi(UserApiService.class)
                .sendComment(userId, videoId, content, replyId, sourceId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<CommentInfoModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<CommentInfoModel> model) {
                        if (model.isSuccess()) {
                            // The server's returned comment model, not the typed text, is what
                            // gets inserted into the list.
                            addComment(multiItemEntity, position, msg, model.getData());
                            if (EmptyUtil.isNotEmpty(mOnCommentSuccessListener)) {
                                // Notifies the owner once per successful send so it can update its
                                // count.
                                mOnCommentSuccessListener.commentNumChange();
                            }
                        } else {
                            ToastUtils.showToast(model.getMessage());
                        }
                    }

                });


    }

    /**
     * A position of 0 or more means a reply to the row at that position; a negative position means
     * a new top-level comment, inserted at index 0.
     */
    private void addComment(MultiItemEntity multiItemEntity, int position, String msg, CommentInfoModel commentInfoMode) {
        if (position >= 0) {
            int addPosition = 0;
            CommentInfoModel commentInfoMode2 = (CommentInfoModel) multiItemEntity;
            commentInfoMode.setFloor(2);
            // Stamping the current user id lets the long-press owner check offer deletion on the
            // new row straight away.
            commentInfoMode.setUserId(UserInfoCache.getInstance().getUserId());

            if (commentInfoMode2.getItemType() == 1) {
                // A reply to a top-level comment goes directly below it, above any replies already
                // shown.
                addPosition = position + 1;
            } else if (commentInfoMode2.getItemType() == 2) {
                CommentInfoModel.ChildContent childContent = new CommentInfoModel.ChildContent();
                // replyTo is copied from the row being answered, so the new reply shows whom it
                // answers.
                childContent.setId(commentModelList.get(position).getId());
                childContent.setNickname(commentModelList.get(position).getNickname());
                childContent.setIsAuthor(commentModelList.get(position).getIsAuthor());
                childContent.setIsFans(commentModelList.get(position).getIsFans());
                commentInfoMode.setReplyTo(childContent);
                // 没有后续的第一层评论时插入到列表末尾
                addPosition = commentModelList.size();
                // Starting at position is safe because that row is type 2, so the scan never stops
                // at i == position. addPosition is therefore at least position + 1, and
                // addPosition - 1 below is never negative.
                for (int i = position; i < commentModelList.size(); i++) {
                    if (commentModelList.get(i).getItemType() == 1) {
                        addPosition = i;
                        break;
                    }
                }
                // Keeps the new reply above the group's placeholder. Example: [A(1), r1(2), P(3),
                // B(1)] with a reply to r1 at 1: the scan finds B at 3, row 2 is P, so the reply
                // goes in at 2, giving [A, r1, new, P, B].
                if (commentModelList.get(addPosition - 1).getItemType() == 3) {
                    addPosition -= 1;
                }
            }
            commentModelList.add(addPosition, commentInfoMode);
            mCommentAdapter.notifyDataSetChanged();
            getBinding().rvDialogLists.scrollToPosition(addPosition);

        } else {
            // A top-level comment is placed first and the list scrolls to the top to show it.
            commentInfoMode.setFloor(1);
            commentInfoMode.setUserId(UserInfoCache.getInstance().getUserId());
            commentModelList.add(0, commentInfoMode);
            mCommentAdapter.notifyDataSetChanged();
            getBinding().rvDialogLists.scrollToPosition(0);

        }
    }

    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            // cancel runs even when the dialog is not showing, and the field is then nulled, so
            // the next open always builds a new dialog.
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    private void showInputTextMsgDialog() {
        if (inputTextMsgDialog != null) {
            inputTextMsgDialog.show();
        }
    }

    /**
     * Scrolls vertically only; positive values move content up. Any exception is printed and
     * otherwise ignored.
     */
    public void scrollLocation(int offfsetY) {
        try {
            //RecyclerView滚动
            getBinding().rvDialogLists.smoothScrollBy(0, offfsetY);

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onLoadMoreRequested() {
        getCommentList(LoadState.LOAD_MORE);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter's data, but deleteCurrentComment later indexes
        // commentModelList with the same position.
        CommentInfoModel commentInfoModel = (CommentInfoModel) ((CommentDialogMutiAdapter) adapter).getData().get(position);
        if (commentInfoModel == null) {
            return false;
        }
        // Placeholder rows are excluded: they return false, so the long press is not consumed.
        if (commentInfoModel.getItemType() == 1 || commentInfoModel.getItemType() == 2) {
            //第一层和第二层才支持长按弹出Dialog操作
            if (EmptyUtil.isNotEmpty(commentInfoModel.getUserId()) && commentInfoModel.getUserId().equals(UserInfoCache.getInstance().getUserId())) {
                deleteComment(commentInfoModel.getId(), position);
            } else {
                showCopyOrReportDialog(commentInfoModel.getContent(), commentInfoModel.getId());
            }
            return true;
        } else {
            return false;
        }


    }

    /**
     * 显示可供复制或者举报的Dialog
     *
     * @param commentContent
     * @param commentId
     */
    private void showCopyOrReportDialog(String commentContent, String commentId) {
        // The bottom sheet closes after each action and can also be cancelled by back or by
        // touching outside.
        BottomSheetDialog popWindowList = new BottomSheetDialog(getContext(), R.style.user_BottomSheetDialog);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.user_copy_dialog, null);
        popWindowList.setContentView(dialogView);

        TextView tvCopy = dialogView.findViewById(R.id.tv_copy);
        tvCopy.setOnClickListener(v -> {
            CopyUtils.copy((Activity) mContext, commentContent);
            popWindowList.dismiss();

        });
        TextView tvReport = dialogView.findViewById(R.id.tv_report);
        tvReport.setOnClickListener(v -> {
            // The report route receives the comment id under the VIDEO_ID extra key.
            ARouter.getInstance()
                    .build("/goods/reportComment")
                    .withString(Constants.Goods.VIDEO_ID, commentId)
                    .navigation();
            popWindowList.dismiss();

        });
        TextView tvDismiss = dialogView.findViewById(R.id.tv_cancle);
        tvDismiss.setOnClickListener(v -> {
            popWindowList.dismiss();
        });
        popWindowList.setCancelable(true);
        popWindowList.setCanceledOnTouchOutside(true);
        popWindowList.show();
    }

    /**
     * 删除自己的评论
     *
     * @param sourceId
     * @param pos
     */
    public void deleteComment(String sourceId, int pos) {
        // Tapping outside cannot close this confirmation; only the two buttons act. Confirming
        // passes the id and position captured at long-press time.
        DialogCustom dialogCustom = DialogCustom.create(getContext());
        dialogCustom.setBodyMessage("确认要删除当前评论吗？")
                .setTitleTextSize(17)
                .setTitleColor(getColor(R.color.user_dialog_title_color))
                .setTitles("删除评论")
                .setBodyCenter(true)
                .setCancelOutsideEnable(false)
                .setCancelContentColor(getColor(R.color.user_dialog_cancle_color))
                .setSureContentColor(getColor(R.color.user_dialog_sure_color))
                .setCancelContent("取消")
                .setSureContent("确认")
                .setCancelButtonListener(view -> dialogCustom.dismiss())
                .setSureButtonListener(view -> deleteCurrentComment(sourceId, pos));
        dialogCustom.show();
    }

    /**
     * 请求删除当前选中的评论
     *
     * @param sourceId
     * @param pos
     */
    private List<CommentInfoModel> deleteCommentList = new ArrayList<>();

    private void deleteCurrentComment(String sourceId, int pos) {
        // The shared removal buffer is emptied when the request is sent, before the response
        // arrives.
        deleteCommentList.clear();
        RxHttpUtils
                .createApi(UserApiService.class)
                .deleteComment(sourceId, UserInfoCache.getInstance().getUserId())
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<PageModel> model) {
                        if (model.isSuccess()) {
                            // pos is used as an index into commentModelList, so the list is
                            // assumed unchanged since the long press.
                            Logger.e("deleteCurrentComment11==--当前pos=" + pos);
                            // A top-level comment, or one with replies, is removed together with every row after it,
                            // up to the next top-level comment. Its placeholder row carries the
                            // same id, so the id match below also removes it.
                            if (commentModelList.get(pos).getSubCommentNum() > 0 || commentModelList.get(pos).getItemType() == 1) {
                                //有子评论 去掉子评论
                                deleteCommentList.add(commentModelList.get(pos));
                                // Collection stops at the next type 1 row, so only this comment's
                                // group is gathered.
                                for (int i = pos + 1; i < commentModelList.size(); i++) {
                                    if (commentModelList.get(i).getItemType() == 1) {
                                        break;
                                    }
                                    deleteCommentList.add(commentModelList.get(i));
                                }
                                // Example: deleting A from [A, r1, P(A), B] gathers A, r1 and P.
                                // Id matching then removes A and P, both with id A, and r1,
                                // leaving [B].
                                for (int i = 0; i < deleteCommentList.size(); i++) {
                                    for (int j = 0; j < commentModelList.size(); j++) {
                                        if (commentModelList.get(j).getId().equals(deleteCommentList.get(i).getId())) {
                                            commentModelList.remove(j);
                                        }
                                    }
                                }
                            } else {
                                // A reply without replies of its own is removed by position alone;
                                // its group's placeholder and other rows stay.
                                commentModelList.remove(pos);
                            }

                            mCommentAdapter.notifyDataSetChanged();

                        } else {
                            ToastUtils.showToast(model.getMessage());
                        }

                    }

                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null row is ignored. Types 1 and 2 open the reply dialog anchored at the clicked
        // view's parent; type 3 loads more replies.
        CommentInfoModel commentInfoModel = (CommentInfoModel) ((CommentDialogMutiAdapter) adapter).getData().get(position);
        Logger.e("onItemClick==id==" + mCurrentVideoId + "--当前pos=" + position);
        if (commentInfoModel == null) {
            return;
        }
        switch (commentInfoModel.getItemType()) {
            case 1:
                initInputTextMsgDialog((View) view.getParent(), commentInfoModel, position);
                break;
            case 2:
                initInputTextMsgDialog((View) view.getParent(), commentInfoModel, position);
                break;
            case 3:
                // The placeholder's page counter starts at 1 and becomes the server's nextPage
                // after each fetch; 0 means every reply page has been loaded.
                if (commentModelList.get(position).getmCurrentMorePage() != 0) {
                    getSecondCommentList(commentInfoModel.getId(), commentModelList.get(position).getmCurrentMorePage() + "", position);
                } else {
                    ToastUtils.showToast("暂无更多评论");
                }
                break;
            default:
                break;
        }
    }


    /**
     * 获取子评论
     */
    private void getSecondCommentList(String id, String currentPage, int pos) {
        // pos is the placeholder's index at click time; the response is applied at that index
        // without rechecking the list.
        RxHttpUtils
                .createApi(UserApiService.class)
                .getChildCommentList(id, currentPage)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<CommentListModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<CommentListModel> model) {
                        if (model.isSuccess()) {
                            // A response without data leaves the placeholder's page counter
                            // unchanged, so the next click asks for the same page.
                            if (model.getData() == null) {
                                return;
                            }

                            mCommentChilePage = model.getData().getNextPage();
                            commentModelList.get(pos).setmCurrentMorePage(mCommentChilePage);
                            // Tags each reply with its top-level comment id. A later reply to one
                            // of these is then sent with that id as sourceId.
                            for (int i = 0; model.getData().getItems() != null && i < model.getData().getItems().size(); i++) {
                                model.getData().getItems().get(i).setParentId(id);
                            }
                            if (model.getData().getItems() != null && model.getData().getItems().size() > 0) {
                                // Inserting at the placeholder's index pushes it down, so it stays
                                // last in its group. Example: [A, P] with pos 1 and replies r1, r2
                                // gives [A, r1, r2, P].
                                commentModelList.addAll(pos, model.getData().getItems());
                                mCommentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showToast(model.getMessage());

                        }
                    }
                });
    }

    /**
     * Builds the adapter with no data only on the first call and returns that same instance
     * afterwards.
     */
    public CommentDialogMutiAdapter getCommentDialogAdapter() {

        if (mCommentAdapter == null) {
            mCommentAdapter = new CommentDialogMutiAdapter(null);

        }
        return mCommentAdapter;
    }


    /**
     * Detaches the keyboard callback so later keyboard changes no longer close the input dialog
     * through this instance.
     */
    public void destroy() {
        if (mKeyBoardListener != null) {
            mKeyBoardListener.setOnSoftKeyBoardChangeListener(null);
            mKeyBoardListener = null;
        }
    }

    /**
     * Called after each successful comment or reply send; deletions do not call it.
     */
    public interface OnCommentNumChangeListener {
        void commentNumChange();  //评论数量增加
    }
}
