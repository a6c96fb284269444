/*
 * Binds a BannerModel to the banner row of a multi-type list. convert hides the whole row when the
 * model has no banner entries. Otherwise it gives the entries to the Banner view, sets the
 * auto-rotation delay and a centered indicator, and starts rotation. A tap on a page goes through
 * bannerJump, which looks up the tapped entry by position and shows a toast.
 */
package com.jalleto.dianbo.module.goods.provider;

import android.view.View;

import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.adapter.multiadapter.provider.BaseItemProvider;
import com.jalleto.dianbo.module.common.views.banner.Banner;
import com.jalleto.dianbo.module.common.views.banner.listener.OnBannerClickListener;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.BannerModel;

public class HomeBannerProvider extends BaseItemProvider<BannerModel, BaseViewHolder> {


    /**
     * Delay value passed to setDelayTime, which controls automatic page rotation.
     */
    private static final int DELAY_TIME = 5000;


    @Override
    public int viewType() {
        // Type key 1 is how the multi-type adapter sends BannerModel rows to this provider.
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.goods_item_home_banner;
    }

    @Override
    public void convert(BaseViewHolder helper, final BannerModel model, int position) {
        final Banner banner = helper.getView(R.id.banner);
        // An empty list sets the row to GONE so it takes no space, but the pages are still set and
        // started below.
        helper.itemView.setVisibility(model.getBanner().size() == 0 ? View.GONE : View.VISIBLE);

        banner.setPages(model.getBanner())
                .setDelayTime(DELAY_TIME)
                .setIndicatorGravity(Banner.GRAVITY_CENTER)
                .setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        bannerJump(position, model, banner);

                    }
                })
                .start();


    }

    private void bannerJump(int position, BannerModel model, Banner banner) {
        String item = model.getBanner().get(position);
        ToastUtils.showToast("跳转中。。。");

    }
}
