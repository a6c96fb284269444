/*
 * Builds a three-page swipeable guide in the vpGuide pager. Each page is inflated from the same
 * item layout and given its own step image, and the btnGo button is shown only while the last page
 * is selected.
 */
package com.jalleto.dianbo.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.R;
import com.jalleto.dianbo.adapter.ViewPagerAdapter;
import com.jalleto.dianbo.databinding.ActivityBootPageBinding;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;

import java.util.ArrayList;

/**
 * 启动引导页
 */
public class BootPageViewModel extends BaseViewModel<ActivityBootPageBinding> {
    public BootPageViewModel(ActivityBootPageBinding binding) {
        super(binding);
    }

    @Override
    protected void initData(LoadState state) {
        super.initData(state);
        // 引导
        View view1 = View.inflate(mContext, R.layout.list_item_boot_page, null);
        // Each page gets its own inflated instance, since an Android view can have only one
        // parent; passing a null root leaves it unattached here.
        View view2 = View.inflate(mContext, R.layout.list_item_boot_page, null);
        View view3 = View.inflate(mContext, R.layout.list_item_boot_page, null);
        ((ImageView) view1.findViewById(R.id.tv_pic)).setImageResource(R.mipmap.android_guide_step_1);
        ((ImageView) view2.findViewById(R.id.tv_pic)).setImageResource(R.mipmap.android_guide_step_2);
        ((ImageView) view3.findViewById(R.id.tv_pic)).setImageResource(R.mipmap.android_guide_step_3);
        ArrayList<View> list_pic = new ArrayList<>();
        list_pic.add(view1);
        list_pic.add(view2);
        list_pic.add(view3);
        // List order sets page order, so index 0 shows step 1 and index 2 shows step 3.
        ViewPagerAdapter adapter = new ViewPagerAdapter(list_pic);
        getBinding().vpGuide.setAdapter(adapter);
        getBinding().vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Index 2 is the last of the three pages, so adding or removing a page means
                // changing this literal. onPageSelected does not fire for the starting page, so
                // btnGo's visibility before any swipe comes from the layout.
                if (i == 2) {
                    getBinding().btnGo.setVisibility(View.VISIBLE);
                } else {
                    getBinding().btnGo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
