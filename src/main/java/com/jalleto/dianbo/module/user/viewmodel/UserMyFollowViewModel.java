/*
 * Shows the list of followed users and lets the user select rows and unfollow them.
 * onLoadStateChanged builds the recycler view, adapter, divider and empty view, then requests the
 * list. requestData sends listing and unfollow requests to one endpoint, chosen by its type
 * argument. In edit mode, chageEidtStatus updates the title bar and bottom button, and changeEidt
 * redraws the rows. changeBtn collects the checked ids that getIds hands out, and removeData drops
 * the checked rows after an unfollow succeeds.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.EmptyView;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.adapter.FindAdapter;
import com.jalleto.dianbo.module.user.databinding.UserActivityMyFollowBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注-视图模型
 */
public class UserMyFollowViewModel extends BaseViewModel<UserActivityMyFollowBinding> implements BaseRefreshAutoLoadMoreRecyclerView.CallBack {

    /**
     * Type codes passed as the first argument of requestData; on success CANCEL_TYPE removes the
     * checked rows locally, while any other type replaces the list with the returned page.
     */
    public final static int ADD_TYPE = 1; // 关注
    public final static int CANCEL_TYPE = 2; // 取消关注
    public final static int LIST_TYPE = 3; // 列表

    private BaseRefreshAutoLoadMoreRecyclerView mRefreshView;
    private FindAdapter findAdapter;
    /**
     * Comma-terminated ids of the checked rows, built by checkSelectUser; removeData sets it to
     * null, so getIds works only after a later changeBtn has found a selection.
     */
    private StringBuffer idStr; // 拼接选中的id
    private boolean isEdit = false; // 是否编辑模式
    private int nextPage = 1;
    /**
     * Set by changeBtn and read through isCheckMsg; true when at least one row is checked.
     */
    private boolean checkMsg = false; // 是否有选中项

    public UserMyFollowViewModel(UserActivityMyFollowBinding userActivityMyFollowBinding) {
        super(userActivityMyFollowBinding);
    }

    //改变编辑状态
    public void changeEidt(boolean isEdit){
        // notifyDataSetChanged redraws every row, so all rows switch between normal and edit
        // display at once.
        findAdapter.setEdit(isEdit);
        findAdapter.notifyDataSetChanged();
    }

    /**
     * 界面展示模型配置
     */
    @Override
    protected void onLoadStateChanged(LoadState state) {
        super.onLoadStateChanged(state);
        // All list setup happens here, so each call rebuilds the adapter and divider and ends with
        // a fresh list request.
        mRefreshView = getBinding().refreshRv;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        getBinding().refreshRv.getRecyclerView().setLayoutManager(manager);
        // The adapter starts with no data; rows arrive through refreshComplete once the request
        // returns.
        findAdapter = new FindAdapter(null);
        new RecyclerViewDivider.Builder(context)
                .size(UIUtil.getDimensionPixelSize(R.dimen.common_24_dp))
                .build().addTo(mRefreshView.getRecyclerView());
        mRefreshView.setCallBack(this);
        mRefreshView.setAdapter(findAdapter);
        mRefreshView.setEmptyView(new EmptyView(getBinding().getRoot().getContext()).updateEmptyType(EmptyView.GONE_BUTTON_EMPTY_VIEW)
                .setGoneButtonTextContent(R.string.user_follow_no_data)
                .setGoneButtonImageRes(R.drawable.user_follow_no_data));
        requestData(LIST_TYPE, null);
    }

    //请求数据
    public void requestData(int type, String salesman_id) {
        // Listing, unfollowing and the other type codes all use indexcollect; salesman_id is null
        // for the list requests made in this class.
        RxHttpUtils.createApi(UserApiService.class)
                .indexcollect(type, salesman_id, nextPage)
                .compose(CommonTransformer.switchSchedulers(mRefreshView.getLoading()))
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<List<UserModel>>>>(getContext(), mRefreshView.getLoading(), "") {
                    @Override
                    protected void onSuccess(BaseModel<PageModel<List<UserModel>>> model) {
                        if(model.isSuccess()){
                            // An unfollow response carries no list to show, so the checked rows
                            // are removed locally instead of reloading the list.
                            if(type == CANCEL_TYPE){
                                removeData();
                            }else {
                                PageModel<List<UserModel>> data = model.getData();
                                // The second argument is true when the server reports a next page
                                // of 0.
                                mRefreshView.refreshComplete(data.getData(),data.getNextPage() == 0);
                            }
                        } else {
                            // A response flagged unsuccessful only shows its message and leaves
                            // the list as it was.
                            showToast(model.getMessage());
                        }
                    }
                    @Override
                    protected void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }
                });
    }
    //删除adapter data中选中的项
    private void removeData(){
        // Keeps only the unchecked rows; for example, rows A (checked), B and C (checked) leave
        // [B].
        List<UserModel> list = new ArrayList<>();
        for (UserModel item:getFindAdapter().getData()) {
            if(!item.isCheck()){
                list.add(item);
            }
        }
        // With nothing left there is nothing to edit, so edit mode is switched off; setEdit
        // repeats what chageEidtStatus already did through changeEidt.
        if(list.size() == 0){
            chageEidtStatus();
            findAdapter.setEdit(isEdit);
        }
        findAdapter.setNewData(list);
        findAdapter.notifyDataSetChanged();
        // The removed ids are no longer valid, and getIds must not be called until changeBtn
        // rebuilds them.
        idStr = null;
    }

    public FindAdapter getFindAdapter() {
        return findAdapter;
    }

    public boolean isEdit() {
        return isEdit;
    }
    //编辑状态切换
    public void chageEidtStatus(){
        // The mode is flipped first, so the branch below shows the state just entered: entering
        // edit shows 取消 and the bottom button, and leaving shows 编辑 and hides it.
        isEdit = !isEdit;
        if (isEdit) {
            getBinding().commonTitleBar.setCommonRightText("取消");
            getBinding().btnCancel.setVisibility(View.VISIBLE);
            getBinding().getViewModel().changeEidt(true);
        } else {
            getBinding().commonTitleBar.setCommonRightText("编辑");
            getBinding().btnCancel.setVisibility(View.GONE);
            getBinding().getViewModel().changeEidt(false);
        }
    }

    public boolean isCheckMsg() {
        return checkMsg;
    }
    //拼接选中的Salesman id，返回是否有选中项
    private boolean checkSelectUser() {
        // Rebuilt from scratch on each call from the adapter's checked rows; for example, checked
        // ids 5 and 9 give "5,9,".
        idStr = new StringBuffer("");
        for (UserModel userModel : findAdapter.getData()) {
            if (userModel.isCheck()) {
                idStr.append(userModel.getSalesman_id() + ",");
            }
        }
        return idStr.length() > 0;
    }
    //获取Salesman id
    public String getIds() {
        // Drops the trailing comma, so "5,9," becomes "5,9"; a null or empty idStr makes this
        // throw, so a selection must be collected first.
        return idStr.substring(0, idStr.length() - 1);
    }
    //改变底部按钮状态
    public void changeBtn() {
        // Full opacity marks the button as active when something is checked, and 0.6 dims it
        // otherwise.
        if (checkSelectUser()) {
            getBinding().btnCancel.setAlpha(1f);
            checkMsg = true;
        } else {
            checkMsg = false;
            getBinding().btnCancel.setAlpha(0.6f);
        }

    }
    //下拉刷新
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the list using the current nextPage.
        requestData(LIST_TYPE, null);
    }
    //上拉加载
    @Override
    public void onLoadMore() {

    }
}
