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
        return ShortVideoViewModel(binding, tabType)
    }
}
