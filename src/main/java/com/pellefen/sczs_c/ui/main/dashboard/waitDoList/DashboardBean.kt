/*
 * One page of list results: the items plus paging data.
 */
package com.pellefen.sczs_c.ui.main.dashboard.waitDoList

data class DashboardBean(
    val isLastPage: Boolean,
    val limit: Int,
    val children: List<WaitToDoBean>,
    val page: Int,
    val total: Int,
)
