/*
 * Root of the nesting: YsListBean groups, a YsMember list and one non-null PmChecksResultBean.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.bean

data class YsDetailBean(
    val list: List<YsListBean>,
    val checkerList: List<YsMember>,
    val pmChecksResult: PmChecksResultBean
)
