/*
 * Splits category lists across ViewPager pages, each page showing its own sublist in a five-column
 * grid. mData holds one list of CategoryModel per page. instantiateItem builds an inline
 * BaseQuickAdapter for that page's sublist and hands it the shared item click listener. setData
 * replaces every page, and getItemPosition makes the pager rebuild them all.
 */
package com.jalleto.dianbo.module.goods.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemClassifyBinding;
import com.jalleto.dianbo.module.goods.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyAdapter extends PagerAdapter {

    private List<List<CategoryModel>> mData;
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;

    public HomeClassifyAdapter(List<List<CategoryModel>> data) {
        // A null argument becomes an empty list, so mData is never null afterwards. A non-null
        // list is kept as given, not copied.
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<List<CategoryModel>> data) {
        // mData may be the very list passed to the constructor, so clear and addAll change the
        // caller's list as well.
        this.mData.clear();
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager discard and recreate every page on
        // notifyDataSetChanged, so setData refreshes pages that are already visible.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GoodsItemClassifyBinding binding = DataBindingUtil.bind(View.inflate(container.getContext(), R.layout.goods_item_classify, null));
        binding.classifyRv.setLayoutManager(new GridLayoutManager(container.getContext(), 5));
        // Each page's inner adapter works directly on mData.get(position), the sublist for that
        // page.
        BaseQuickAdapter<CategoryModel, BaseViewHolder> quickAdapter = new BaseQuickAdapter<CategoryModel, BaseViewHolder>(R.layout.goods_item_child_classify, mData.get(position)) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryModel item) {
                helper.setText(R.id.classify_name_tv,item.getName());
                // An entry flagged as more-categories gets a fixed drawable instead of a loaded
                // icon.
                if(item.isMoreCats()){
                    helper.setImageResource(R.id.classify_image_iv,R.drawable.goods_home_icon_more);
                }else{
                    BindingConfig.loadImage((ImageView) helper.getView(R.id.classify_image_iv),item.getIcon());
                }
            }
        };
        binding.classifyRv.setAdapter(quickAdapter);
        // The listener is read when the page is created, so pages built before
        // setOnItemClickListener keep the old value, which may be null.
        quickAdapter.setOnItemClickListener(mOnItemClickListener);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public List<CategoryModel> getData(int position) {
        // After the constructor mData is never null, so in practice the outcome rests on get,
        // which throws for a position outside 0 to getCount minus 1.
        if (mData == null) {
            return new ArrayList<>();
        }
        return mData.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the inflated root view, so identity comparison is enough.
        return view == object;
    }
}
