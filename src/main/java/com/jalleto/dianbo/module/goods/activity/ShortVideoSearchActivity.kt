/*
 * Search screen for short videos. It builds ShortVideoSearchViewModel from the binding and handles
 * two buttons itself. Cancel hides the keyboard and closes the screen, and clear empties the
 * search field. The status bar is switched to dark mode with the black app background when the
 * view model is created.
 */
package com.jalleto.dianbo.module.goods.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.jalleto.dianbo.module.common.base.BaseBindingActivity
import com.jalleto.dianbo.module.common.utils.StatusBarUtil
import com.jalleto.dianbo.module.common.utils.UIUtil
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.goods.R
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityShortVideoSearchBinding
import com.jalleto.dianbo.module.goods.viewmodel.ShortVideoSearchViewModel

class ShortVideoSearchActivity : BaseBindingActivity<GoodsActivityShortVideoSearchBinding>() {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ShortVideoSearchActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId() = R.layout.goods_activity_short_video_search

    override fun getViewModel(): BaseViewModel<*> {
        StatusBarUtil.setDarkMode(this, ContextCompat.getColor(this, R.color.app_bg_black))
        return ShortVideoSearchViewModel(getBinding())
    }

    override fun onClick(v: View?) {
        // The base handler always runs first, so ids not matched below get only its behaviour.
        super.onClick(v)
        when (v?.id) {
            R.id.cancel_bt -> {
                // The keyboard is hidden through the clicked view before finish, so it does not
                // stay up over the previous screen.
                UIUtil.hideKeyboard(v)
                finish()
            }
            R.id.search_clear ->{
                getBinding()!!.searchEt.setText("")
            }
        }
    }
}
