/*
 * Pairs checkerName with checkerPostName; YsDetailBean holds a list of these.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.bean

data class YsMember(
    val checkerName: String,
    val checkerPostName: String
)
