/*
 * Bottom dialog that shows a list of text rows and reports the tapped row's position to the
 * caller. The caller passes the rows to the constructor and sets an OnItemClickListener. bindView
 * builds a BaseQuickAdapter over that list with a vertical LinearLayoutManager, and the dialog
 * itself receives the adapter's item clicks. onItemClick closes the dialog first and then forwards
 * the position, so the caller's callback runs after dismiss has been requested.
 */
package com.jalleto.dianbo.module.order.view.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.databinding.CommonDialogSelectListBinding;
import com.jalleto.dianbo.module.common.models.ItemTextModel;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.viewmodel.SelectListViewModdel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.order.R;

import java.util.List;

/**
 * 列表选择框
 */
public class SelectListDialog extends BaseFragmentDialog<CommonDialogSelectListBinding> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The constructor keeps the caller's list as given and bindView hands that same reference to
     * the adapter.
     */
    private List<ItemTextModel> dataList;
    private OnItemClickListener onItemClickListener;

    /**
     * For the system's re-creation alone: the rows and the caller's listener are not kept, so
     * onCreate closes the restored dialog.
     */
    public SelectListDialog() {
    }

    public SelectListDialog(List<ItemTextModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only when the system has rebuilt this dialog.
        // dismissAllowingStateLoss is used because a plain dismiss can throw IllegalStateException
        // once the state has been saved.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.common_dialog_select_list;
    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    protected BaseViewModel<CommonDialogSelectListBinding> getViewModel() {
        return new SelectListViewModdel(getBinding());
    }

    @Override
    protected void bindView() {
        super.bindView();

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<ItemTextModel, BaseViewHolder> adapter = new BaseQuickAdapter<ItemTextModel, BaseViewHolder>(R.layout.common_item_text, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, ItemTextModel item) {
                // Each row shows only the model's text in the common_item_text layout.
                helper.setText(R.id.item_tv_text, item.getText()); //设置文本
            }
        };

        getBinding().recyclerView.setAdapter(adapter);
        // Row taps come back to onItemClick below, since this dialog implements the adapter's
        // listener interface.
        adapter.setOnItemClickListener(this);


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // OK only closes the dialog; no selection is reported from here, only from a row tap.
        if (i == R.id.btn_ok) {

            dismiss();

        }
    }

    @Override
    public void show(FragmentManager manager) {
        super.show(manager);
    }

    @Override
    protected int getHeight() {
        return 0;
    }

    public interface OnItemClickListener {
        /**
         * 选中的某个item
         *
         * @param index
         */
        void onListItemclick(int index);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Without a listener a tap does nothing and the dialog stays open; with one, the dialog is
        // dismissed first and the listener then gets the position the adapter passed in.
        if (onItemClickListener != null) {
            dismiss();
            onItemClickListener.onListItemclick(position);
        }
    }
}
