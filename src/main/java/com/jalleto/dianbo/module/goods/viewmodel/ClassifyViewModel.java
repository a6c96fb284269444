/*
 * Loads the category list once and shows it twice: as a single-column menu on the left and as a
 * grouped list with sticky headers on the right, keeping the two in step both ways. Tapping a left
 * item marks it checked, centres it and scrolls the right list to it. When the right list's sticky
 * header changes, the matching left item is marked and centred. The shared isClick flag keeps
 * header changes during a tap-driven scroll from moving the selection until the sticky layout
 * reports that the scroll has finished.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.groupedadapter.widget.CenterLayoutManager;
import com.jalleto.dianbo.module.common.groupedadapter.widget.StickyHeaderLayout;
import com.jalleto.dianbo.module.common.groupedadapter.widget.TopLayoutManager;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.ClassifyGroupedListAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityClassifyBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.CategoryModel;

import java.util.List;

public class ClassifyViewModel extends BaseViewModel<GoodsActivityClassifyBinding> {
    private ClassifyGroupedListAdapter classifyGroupedListAdapter;
    private BaseQuickAdapter<CategoryModel, BaseViewHolder> leftQuickAdapter;
    private CenterLayoutManager centerLayoutManager;
    private TopLayoutManager rightLayoutManager;
    /**
     * True from a left-item tap until the sticky layout's finish callback fires; while it is true,
     * sticky header changes do not change which left item is checked.
     */
    private boolean isClick;
    /**
     * Index of the checked left item. It starts at 0, so the first update clears item 0's checked
     * flag.
     */
    private int leftCurPosition = 0;
    public ClassifyViewModel(GoodsActivityClassifyBinding binding) {
        super(binding);
    }

    @Override
    protected void initData(LoadState loadState) {
        super.initData(loadState);
        // Both lists, their adapters and layout managers are built only in the success callback,
        // so they stay null until the request succeeds.
        requestData();
    }

    private void requestData() {
        RxHttpUtils.createApi(GoodsApiService.class).getCategoryList()
                .compose(CommonTransformer.switchSchedulers(getBinding().baseLoading))
                .subscribe(new AbstractCommonObserver<BaseModel<List<CategoryModel>>>(mContext, getBinding().baseLoading) {

                    @Override
                    protected void onSuccess(BaseModel<List<CategoryModel>> model) {
                        initLeftRecyclerview(model);

                    }
                });
    }

    private void initLeftRecyclerview(BaseModel<List<CategoryModel>> model) {
        centerLayoutManager = new CenterLayoutManager(getContext());
        getBinding().leftRecyclerview.setLayoutManager(centerLayoutManager);
        leftQuickAdapter = new BaseQuickAdapter<CategoryModel, BaseViewHolder>(R.layout.goods_item_classify_left, model.getData()) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryModel item) {
                helper.setText(R.id.item_goods_name, item.getName());

                // The checked flag is set only through updateLeftItem. A checked row shows the
                // side line, red text and the highlight background, and any other row hides the
                // line and uses dimmed text on the dark background.
                if (item.isChecked()) {
                    helper.setVisible(R.id.item_left_line, true);
                    helper.setTextColor(R.id.item_goods_name, ContextCompat.getColor(mContext, R.color.red_bg));
                    helper.itemView.setBackgroundColor(ClassifyViewModel.this.getColor(R.color.common_bg_ok));
                } else {
                    helper.setTextColor(R.id.item_goods_name, ContextCompat.getColor(mContext, R.color.white50));
                    helper.setGone(R.id.item_left_line, false);
                    helper.itemView.setBackgroundColor(ClassifyViewModel.this.getColor(R.color.app_bg_black));
                }

            }
        };
        getBinding().leftRecyclerview.setAdapter(leftQuickAdapter);
        leftQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before scrolling so that the header changes this scroll causes on the right
                // do not re-mark the left list.
                isClick = true;
                updateLeftItem(position);

                centerLayoutManager.smoothScrollToPosition(getBinding().leftRecyclerview, new RecyclerView.State(), position);
                // The right list is scrolled to twice the left index, so tapping left item 3
                // scrolls it to position 6.
                rightLayoutManager.smoothScrollToPosition(getBinding().rightRecyclerview, new RecyclerView.State(), position * 2);
            }
        });
        initRightRecyclerview(model.getData());

    }
    /**
     * 刷新左边位置的狀態
     */
    public void updateLeftItem(int position){
        // Clears and refreshes the previously checked row, then marks the new one. The position
        // must be a valid index into the adapter data, or get throws.
        if (leftCurPosition > -1) {
            leftQuickAdapter.getData().get(leftCurPosition).setChecked(false);
            leftQuickAdapter.notifyItemChange(leftCurPosition);
        }
        leftQuickAdapter.notifyItemChange(position);
        leftQuickAdapter.getData().get(position).setChecked(true);
        // Stored so the next call can clear it; calling again with the same position clears and
        // re-checks that same item.
        leftCurPosition = position;
    }

    private void initRightRecyclerview(List<CategoryModel> list) {
        // The grouped adapter builds its rows from the same category list that the left menu
        // shows.
        classifyGroupedListAdapter = new ClassifyGroupedListAdapter(getContext(), list);
        rightLayoutManager = new TopLayoutManager(getContext());
        getBinding().rightRecyclerview.setLayoutManager(rightLayoutManager);
        getBinding().rightRecyclerview.setAdapter(classifyGroupedListAdapter);

        getBinding().stickyLayout.setOnStickyHeaderListener(new StickyHeaderLayout.OnStickyHeaderListener() {
            @Override
            public void onChangerPosition(int position) {

                // The header position is used directly as a left-menu index. It only changes the
                // selection when the scroll was not started by a tap.
                if (!isClick) {
                    updateLeftItem(position);
                }
                // Posting queues the centring scroll on the left view's message queue instead of
                // running it inside the callback, and it runs whether or not a tap is in progress.
                getBinding().leftRecyclerview.post(new Runnable() {
                    @Override
                    public void run() {
                        centerLayoutManager.smoothScrollToPosition(getBinding().leftRecyclerview, new RecyclerView.State(), position);

                    }
                });

            }

        });
        getBinding().stickyLayout.setOnFinishedListener(new StickyHeaderLayout.onFinishedListener() {
            @Override
            public void onFinish(boolean result) {
                // Ends tap-driven mode so that later header changes move the selection again; the
                // result argument is ignored.
                isClick = false;
            }
        });



    }



    private void smoothScrollToPositionLeft(){


    }

}
