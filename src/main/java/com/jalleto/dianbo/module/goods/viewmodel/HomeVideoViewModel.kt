/*
 * Builds the home video screen's two-tab pager: it creates the tab titles and indicator, makes one
 * ShortVideoFragment per title, and puts both on goodsViewpager. Tapping a title or swiping
 * changes the page, and each page selection asks that page's fragment to refresh its data.
 * changeTab lets the hosting fragment jump back to the first tab from outside.
 */
package com.jalleto.dianbo.module.goods.viewmodel

import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.jalleto.dianbo.module.common.utils.EmptyUtil
import com.jalleto.dianbo.module.common.utils.UIUtil
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.common.views.magicindicator.ViewPagerHelper
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.jalleto.dianbo.module.goods.R
import com.jalleto.dianbo.module.goods.adapter.HomeVideoAdapter
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentHomeVideoBinding
import com.jalleto.dianbo.module.goods.fragment.ShortVideoFragment

import androidx.core.content.ContextCompat

/**
 * 首页视频
 */
class HomeVideoViewModel(binding: GoodsFragmentHomeVideoBinding, val childFragmentManager: FragmentManager) : BaseViewModel<GoodsFragmentHomeVideoBinding>(binding) {

    /**
     * One fragment per title, in title order; index i holds tab type i + 1.
     */
    private val fragments = mutableListOf<ShortVideoFragment>()
    private var mHomeVideoAdapter: HomeVideoAdapter? = null
    private var lastSelect = 0
    private var mSelectPosition = 0
    /**
     * Filled by initHomeTabIndicator and null until then, so that call must run before anything
     * reads the titles.
     */
    private var mFilterTitles: Array<String>? = null

    /**
     * The order matters: the titles must exist before the loop sizes itself on them, and the
     * fragments must exist before the adapter is built.
     */
    init {
        initHomeTabIndicator()
        // With two titles this makes tab types 1 and 2 for pages 0 and 1.
        for (i in 1..mFilterTitles!!.size) {
            var fragment = ShortVideoFragment.newInstance(i)
            fragments.add(fragment)
        }
        mHomeVideoAdapter = HomeVideoAdapter(childFragmentManager, fragments, mFilterTitles!!)
        binding.goodsViewpager.adapter = mHomeVideoAdapter
    }

    /**
     * 首页顶部tab配置
     */
    private fun initHomeTabIndicator() {
        mFilterTitles = arrayOf(getString(R.string.goods_recommend), getString(R.string.goods_follow))
        val commonNavigator = CommonNavigator(getContext())
        commonNavigator.isAdjustMode = false
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mFilterTitles!!.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(getContext(), R.color.gray_little_text_color)
                // Selected titles grow from 16 to 18 and turn bold and white; the others stay
                // gray.
                simplePagerTitleView.setSelectedTextSize(18f)
                simplePagerTitleView.setNormalTextSize(16f)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(getContext(), R.color.white)
                simplePagerTitleView.text = mFilterTitles!![index]
                //设置选中时粗体
                simplePagerTitleView.setSelectedTextBold(true)
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Tapping a title selects the page with the same index.
                        mBinding.goodsViewpager?.setCurrentItem(index)
                    }

                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setPadding(0, UIUtil.dip2px(4.0f), 0, 0)
                indicator.mode = 2
                // The indicator line is 24 by 4 dp with 2 dp rounded ends, shaded from red toward
                // red_little.
                indicator.roundRadius = UIUtil.dip2px(2f).toFloat()
                indicator.color = ContextCompat.getColor(getContext(), R.color.red)
                indicator.setGradientColor(intArrayOf(ContextCompat.getColor(getContext(), R.color.red), ContextCompat.getColor(getContext(), R.color.red_little)), 1)
                indicator.lineWidth = UIUtil.dip2px(24.0f).toFloat()
                indicator.lineHeight = UIUtil.dip2px(4.0f).toFloat()
                return indicator
            }

        })
        mBinding.homeTabs.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer
        // Dividers go only between titles, so two titles get one gap and neither end gets one.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE // 设置item分割线可见
        // The drawable sets no color of its own; only its 10 dp width is used, so it works as
        // spacing between titles.
        val colorDrawable: ColorDrawable =
                object : ColorDrawable() {
                    override fun getIntrinsicWidth(): Int {
                        return UIUtil.dip2px(10.0f) // 设置item分割线的宽为10dp
                    }
                }
        titleContainer.dividerDrawable = colorDrawable // 赋值刚刚新建的colorDrawable
        ViewPagerHelper.bind(mBinding.homeTabs, mBinding.goodsViewpager)
        mBinding.goodsViewpager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mSelectPosition = position
                lastSelect = mSelectPosition
                // The adapter is cast to HomeVideoAdapter, the type set in init; refreshData on
                // that page's fragment reloads its list once its view and view model exist.
                if (EmptyUtil.isNotEmpty(mBinding)) {
                    val adapter = mBinding.goodsViewpager.adapter
                    (adapter as HomeVideoAdapter).getItem(position).refreshData()
                }
            }
        })
    }

    /**
     * 供外界消息调用，切换到第一个tab
     */
    fun changeTab(){
        // Page 0 holds the first title, goods_recommend; if the pager was on another page, the
        // change fires onPageSelected and so refreshes page 0.
        mBinding.goodsViewpager.setCurrentItem(0)
    }
}
