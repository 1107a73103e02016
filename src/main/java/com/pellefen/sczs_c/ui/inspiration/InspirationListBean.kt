/*
 * Holds one record of a search page delivered through responseDynamic: creator, labels, image url
 * with its width and height, and linked works.
 */
package com.pellefen.sczs_c.ui.inspiration

data class InspirationListBean(
    val accountId: String,
    val companyRefs: List<CompanyRef>,
    val createName: String,
    val createTime: String,
    val id: String,
    val isWorks: String,
    val url: String,
    val height:Double,
    val width:Double,
    val worksId:String,
    val label: List<Label>,
    val title: String,
    val worksVos: List<WorksVo>
)
