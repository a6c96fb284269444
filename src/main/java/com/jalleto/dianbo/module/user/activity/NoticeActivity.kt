/*
 * Activity that inflates the user_activity_notice layout through BaseBindingActivity and returns a
 * new NotifyViewModel built around the generated binding as its view model.
 */
package com.jalleto.dianbo.module.user.activity

import android.content.Context
import android.content.Intent

import com.jalleto.dianbo.module.common.base.BaseBindingActivity
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.user.R
import com.jalleto.dianbo.module.user.databinding.UserActivityNoticeBinding
import com.jalleto.dianbo.module.user.viewmodel.NotifyViewModel

class NoticeActivity : BaseBindingActivity<UserActivityNoticeBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.user_activity_notice
    }

    override fun getViewModel(): BaseViewModel<*> {
        return NotifyViewModel(binding)
    }


    companion object {
        fun start(context: Context) {
            // Opens the notice screen with an explicit intent and no extras, so callers supply
            // only a Context.
            context.startActivity(Intent(context, NoticeActivity::class.java))
        }
    }


}
