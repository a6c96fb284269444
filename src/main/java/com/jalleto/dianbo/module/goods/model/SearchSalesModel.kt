/*
 * Holds one employee search result, including a highlighted nickname.
 */
package com.jalleto.dianbo.module.goods.model

/**
 * 搜索员工
 */
class SearchSalesModel {
    var avatar: String? = null
    var id: String? = null
    var nickname: String? = null
    var nicknameHighlight: String? = null
}
