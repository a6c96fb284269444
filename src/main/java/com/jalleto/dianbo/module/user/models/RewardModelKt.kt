/*
 * Mutable holder for one reward entry; text fields start null and status starts at zero.
 */
package com.jalleto.dianbo.module.user.models

class RewardModelKt {
    var avatar: String? = null
    var img: String? = null
    var giftName: String? = null
    var content: String? = null
    var time: String? = null
    var giftNum: String? = null
    var status: Int = 0

}
