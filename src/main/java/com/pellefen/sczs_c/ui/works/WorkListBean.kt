/*
 * Holds one work entry from a page that WorkListVM receives from the work-list request, with
 * sixteen fields including size, url, company and creator details, labels and nested WorksVo
 * items. Equality and copy cover every field.
 */
package com.pellefen.sczs_c.ui.works

data class WorkListBean(
    val height: Double,
    val width: Double,
    val url: String,
    val accountId: String,
    val approvalRemarks: String,
    val area: String,
    val companyCode: String,
    val companyName: String,
    val createName: String,
    val createTime: String,
    val houseType: String,
    val id: String,
    val label: List<Label>,
    val realEstate: String,
    val title: String,
    val worksVos: List<WorksVo>
) {
    // height, width and url are left out of the text form
    override fun toString(): String {
        // label and worksVos print through their own toString, so nested items appear only as
        // fully as those types render themselves.
        return "WorkListBean(accountId='$accountId', approvalRemarks='$approvalRemarks', area='$area', " +
                "companyCode='$companyCode', companyName='$companyName', createName='$createName', " +
                "createTime='$createTime', houseType='$houseType', id='$id', label=$label, " +
                "realEstate='$realEstate', title='$title', worksVos=$worksVos)"
    }
}
