/*
 * Hosts the home video screen: it supplies the layout, builds a HomeVideoViewModel from the
 * binding and child fragment manager, opens the short video search when rl_search is tapped, and
 * listens on EventBus for code 65648, which returns the pager to its first tab. The subscription
 * starts when the view model is requested and ends in onDestroyView.
 */
package com.jalleto.dianbo.module.goods.fragment

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalleto.dianbo.module.common.base.BaseBindingFragment
import com.jalleto.dianbo.module.common.utils.Event
import com.jalleto.dianbo.module.common.utils.EventBusUtils
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.goods.R
import com.jalleto.dianbo.module.goods.activity.ShortVideoSearchActivity
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentHomeVideoBinding
import com.jalleto.dianbo.module.goods.viewmodel.HomeVideoViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/goods/homeVideo")
class HomeVideoFragment : BaseBindingFragment<GoodsFragmentHomeVideoBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_home_video
    }

    /**
     * 设置数据
     */
    override fun getViewModel(): BaseViewModel<*> {
        // Registering here means events can reach the fragment only once its view model is being
        // created; the unregister in onDestroyView is the matching end.
        EventBusUtils.register(this)
        return HomeVideoViewModel(binding, childFragmentManager)
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rl_search -> {
                var activity = activity
                // The search screen opens only while the fragment is attached to an activity;
                // otherwise the tap does nothing.
                if (activity != null) {
                    ShortVideoSearchActivity.start(activity!!)
                }
            }
            else -> {
            }
        }
    }

    /**
     * eventBus通信
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMsg(event: Event<Any>) {
        when (event.eventCode) {
            65648 -> {
                // Delivered on the main thread; if the binding has no view model yet, the event
                // has no effect.
                binding.viewModel?.changeTab()
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        EventBusUtils.unregister(this)
        super.onDestroyView()
    }
}
