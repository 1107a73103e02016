/*
 * Groups YsChildListBean entries under one nodeName, sitting between YsDetailBean and each child.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.bean

data class YsListBean(
    val children: List<YsChildListBean>,
    val nodeName: String
)
