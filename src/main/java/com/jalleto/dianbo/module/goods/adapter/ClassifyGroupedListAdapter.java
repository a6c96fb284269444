/*
 * Shows categories as groups. Each group gets a header with its name and, when it has
 * subcategories, exactly one child row holding a four-column grid of them; there are no footers.
 * Tapping a grid cell opens the goods list for that subcategory.
 */
package com.jalleto.dianbo.module.goods.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.jalleto.dianbo.module.common.groupedadapter.holder.BaseViewHolder;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.activity.ClassifyGoodsListActivity;
import com.jalleto.dianbo.module.goods.model.CategoryModel;

import java.util.List;

public class ClassifyGroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Kept as passed in; getGroupCount treats null as no groups, while the other callbacks index
     * into it directly.
     */
    private List<CategoryModel> mGroups;

    public ClassifyGroupedListAdapter(Context context,List<CategoryModel> categoryModels) {
        super(context);
        mGroups = categoryModels;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (mGroups.get(groupPosition).getData() == null){
            return 0;
        }
        // Gives 0 or 1 however many subcategories there are, because they all live inside the
        // single nested grid.
        return mGroups.get(groupPosition).getData().size() > 0 ? 1 : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.goods_item_classify_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return com.jalleto.dianbo.module.common.R.layout.adapter_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.goods_item_classify_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Header text is the group's category name.
        CategoryModel model = mGroups.get(groupPosition);
        holder.setText(com.jalleto.dianbo.module.common.R.id.tv_header, model.getName());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Each bind creates a fresh grid layout manager and adapter over the group's list, so a
        // recycled child row always shows the current group.
        RecyclerView recyclerView = (RecyclerView) holder.get(R.id.item_child_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        BaseQuickAdapter adapter = new BaseQuickAdapter<CategoryModel, com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder>(R.layout.goods_item_child_classify_list,mGroups.get(groupPosition).getData()) {
            @Override
            protected void convert(com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder helper, CategoryModel item) {
                TextView title = helper.getView(R.id.item_child_tv_title);
                title.setText(item.getName());
                BindingConfig.loadImage((RadiusImageView) helper.getView(R.id.item_iv),item.getIcon());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter1, view, position) -> {
            // A leaf category opens with its params string as the id, any other with its numeric
            // id; the name and category level are passed along to ClassifyGoodsListActivity.start.
            CategoryModel categoryModel = mGroups.get(groupPosition).getData().get(position);
            String categoryId = "";
            if (categoryModel.isIs_last()) {
                categoryId = categoryModel.getParams();
            } else {
                categoryId = categoryModel.getId() + "";
            }
            ClassifyGoodsListActivity.start(mContext, mGroups.get(groupPosition).getData().get(position).getName(), categoryId,mGroups.get(groupPosition).getData().get(position).getCatLevel());
        });
    }
}
