/*
 * Draws the category tabs of the shopping-guide list, each with a name and a cart-count badge.
 * updateSelectStatus moves the single checked item. updateCategoryBadge changes counts when the
 * cart changes. Both mutate the models and then redraw the whole list, and convert turns the
 * checked flag and count into colours, backgrounds and badge visibility.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.CategoryModel;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;

import java.util.List;

/**
 * @类描述:直播间  直播间商品分类adapter
 */

public class ShoppingGuideClassifyAdapter extends BaseQuickAdapter<CategoryModel, BaseViewHolder> {


    public ShoppingGuideClassifyAdapter(@Nullable List<CategoryModel> data) {
        super(R.layout.goods_dialog_item_live_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryModel item) {
        helper.setText(R.id.classify_name_rb, item.getName());
        //判断 购物车商品数量不显示
        if (item.getId() == -1) {
            // A category id of -1 never shows a badge, whatever its count.
            helper.setVisible(R.id.classify_num_rb, false);
        } else {
            // The text is always set before visibility is decided. For example, count 0 writes "0"
            // but hides the badge, while count 3 shows "3".
            helper.setText(R.id.classify_num_rb, "" + item.getShoppingCartCount());
            //判断 分类下是否有商品，有显示
            helper.setVisible(R.id.classify_num_rb, item.getShoppingCartCount() > 0);
        }
        //更改字体颜色
        helper.setTextColor(R.id.classify_name_rb, ContextCompat.getColor(mContext, item.isChecked() ? R.color.red : R.color.white));
        //更改选中样式
        helper.setBackgroundDrawable(R.id.classify_name_rb, ContextCompat.getDrawable(mContext, item.isChecked() ? R.drawable.goods_shape_classify_bg_select : R.drawable.goods_shape_classify_bg_normal));
    }


    /**
     * 导购分类
     * 更换选中状态
     */
    public void updateSelectStatus(int position) {
        // A position inside the list leaves exactly one item checked. An out-of-range position,
        // such as -1, unchecks every item.
        for (int i = 0; i < getData().size(); i++) {
            CategoryModel model = getData().get(i);
            if (position == i) {
                model.setChecked(true);
            } else {
                model.setChecked(false);
            }
        }
        // A full refresh is needed because both the old and the new selected rows change.
        notifyDataSetChanged();
    }


    /**
     * 更新导购分类的商品数量
     * 操作类型: 1 增加, 2 减少, 3 全部清零
     */
    public void updateCategoryBadge(int operateType, int categoryId, int count) {
        // CLEAN sets every count to 0 and ignores categoryId and count. ADD and SUB change only
        // the first item whose id matches and then stop. For example, ADD 2 to a count of 3 gives
        // 5. SUB 3 from 2 gives -1, because nothing clamps at 0, and convert then hides the badge.
        for (CategoryModel model : getData()) {
            if (operateType == ShoppingCartHelper.CLEAN) {
                model.setShoppingCartCount(0);
                continue;
            }
            if (model.getId() != categoryId) {
                continue;
            }
            else if (operateType == ShoppingCartHelper.ADD) {
                model.setShoppingCartCount(model.getShoppingCartCount() + count);
            }
            else if (operateType == ShoppingCartHelper.SUB) {
                model.setShoppingCartCount(model.getShoppingCartCount() - count);
            }

            // The matching item ends the loop even for an operation type other than ADD or SUB,
            // leaving its count unchanged.
            break;
        }
        // Runs even when no id matched.
        notifyDataSetChanged();
    }
}
