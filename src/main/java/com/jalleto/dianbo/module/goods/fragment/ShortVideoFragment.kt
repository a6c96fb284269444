package com.jalleto.dianbo.module.goods.fragment

import android.os.Bundle

import com.jalleto.dianbo.module.common.base.BaseBindingFragment
import com.jalleto.dianbo.module.common.utils.Constants
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.goods.R
import com.jalleto.dianbo.module.goods.databinding.GoodsShortVideoFragmentBinding
import com.jalleto.dianbo.module.goods.viewmodel.ShortVideoViewModel

class ShortVideoFragment : BaseBindingFragment<GoodsShortVideoFragmentBinding>() {

    companion object {
        /**
         * Tab types start at 1; keeping the value in arguments lets it survive fragment
         * recreation.
         */
        fun newInstance(tabType: Int): ShortVideoFragment {
            val fragment = ShortVideoFragment()
            val bundle = Bundle()
            bundle.putInt(Constants.Goods.TAB_TYPE, tabType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_short_video_fragment
    }

    /**
     * 设置数据
     */
    override fun getViewModel(): BaseViewModel<*> {
        // Requires arguments set by newInstance; without them the cast to Int throws.
        val tabType = arguments?.getInt(Constants.Goods.TAB_TYPE) as Int
        return ShortVideoViewModel(binding, tabType).also { mViewModel = it }
    }

    private var mViewModel: ShortVideoViewModel? = null

    /**
     * Called when this tab is chosen: the list loads again, so a guide followed meanwhile shows on 关注.
     * It can come before the view or view model exists, so both are checked first.
     */
    override fun refreshData() {
        super.refreshData()
        binding?.let { mViewModel?.onRefresh(it.homeRefreshLayout) }
    }
}
