/*
 * Binds RewardModelKt items into user_item_list_income rows, showing the reward content as the
 * title, then its time and its gift count.
 */
package com.jalleto.dianbo.module.user.adapter

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder
import com.jalleto.dianbo.module.user.R
import com.jalleto.dianbo.module.user.models.RewardModelKt

class PKIncomeAdapter(layoutId: Int = R.layout.user_item_list_income,
                      data: List<RewardModelKt>? = null) :
        BaseQuickAdapter<RewardModelKt, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: RewardModelKt?) {
        helper?.setText(R.id.income_title_tv, item?.content)
        helper?.setText(R.id.income_time_tv, item?.time)
        // giftNum is held as a String, so the count is shown exactly as received, with no number
        // formatting.
        helper?.setText(R.id.income_num_tv, item?.giftNum)
    }

}
