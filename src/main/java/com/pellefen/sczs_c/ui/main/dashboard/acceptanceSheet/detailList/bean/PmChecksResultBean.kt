/*
 * Immutable holder for one result: a nodeStandardName string, an Int isChecked flag, a checkedDesc
 * string and a checkTime string.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.bean

data class PmChecksResultBean(
    val nodeStandardName: String,
    val isChecked: Int,
    val checkedDesc: String,
    val checkTime: String
)
