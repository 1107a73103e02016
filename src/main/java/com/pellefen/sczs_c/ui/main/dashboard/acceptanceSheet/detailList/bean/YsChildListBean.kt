/*
 * Immutable record for one child node; unlike isChecked in PmChecksResultBean, isPassed here is a
 * String, and the record also carries a list of uploadFile strings and a list of
 * YsappPmcheckT2sBean entries.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.bean

data class YsChildListBean(
    val nodeName: String,
    val nodeDesc: String,
    val uploadDesc: String,
    val deadline: String,
    val isPassed: String,
    val uploadFile:List<String>,
    val appPmcheckT2s:List<YsappPmcheckT2sBean>
)
