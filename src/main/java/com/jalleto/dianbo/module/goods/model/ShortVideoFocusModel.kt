/*
 * Holds one short video follow entry with avatar, status, content, gift details and image.
 */
package com.jalleto.dianbo.module.goods.model

/**
 * 短视频关注实体类
 */
class ShortVideoFocusModel {
    var avatar: String? = null
    var id: String? = null
    var status: Int = 0
    var content: String? = null
    var giftName: String? = null
    var giftNum: String? = null
    var img: String? = null
}
