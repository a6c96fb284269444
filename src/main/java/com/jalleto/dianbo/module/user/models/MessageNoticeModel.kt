/*
 * Mutable holder for one notice row; every field starts as empty text.
 */
package com.jalleto.dianbo.module.user.models

class MessageNoticeModel {
    var title: String = ""
    var content: String = ""
    var reportTime: String = ""
    var author: String = ""
    var commentContent: String = ""

}
