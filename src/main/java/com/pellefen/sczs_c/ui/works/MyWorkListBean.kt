/*
 * Plain data holder for one work entry returned in a list page, with approval state, size, draft
 * flag and labels.
 */
package com.pellefen.sczs_c.ui.works

data class MyWorkListBean(
    val approvalRemarks: String,
    val approvalStatus: Int,
    val approvalTime: String,
    val atlas: String,
    val createName: String,
    val createTime: String,
    val height: Double,
    val id: String,
    val isDraft: Int,
    val publishDuration: String,
    val title: String,
    val width: Double,
    val worksLabelVos: List<WorksLabelVo>
)
