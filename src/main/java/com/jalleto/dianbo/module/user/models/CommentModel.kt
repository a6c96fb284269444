/*
 * Plain mutable holder for one comment row; every text field starts null.
 */
package com.jalleto.dianbo.module.user.models

class CommentModel {
    var name: String? = null
    var avatar: String? = null
    var commentContent: String? = null
    var videoCover: String? = null
    var replyTime: String? = null
    var status: Int = 0

}
