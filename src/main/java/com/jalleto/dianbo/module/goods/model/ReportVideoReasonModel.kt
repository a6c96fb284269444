/*
 * Holds one report reason's text and whether the user selected it.
 */
package com.jalleto.dianbo.module.goods.model

class ReportVideoReasonModel {
    var reason: String? = null
    var isSelect: Boolean = false
}
