/*
 * Wraps a single personLiable string; YsChildListBean holds a list of these.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.bean

data class YsappPmcheckT2sBean(
    val personLiable:String
)
