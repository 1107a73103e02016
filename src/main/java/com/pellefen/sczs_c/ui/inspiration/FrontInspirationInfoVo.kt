/*
 * Holds an inspiration's account details, its name, its works and other inspirations; every field
 * has a default, so an instance can be built from partial data.
 */
package com.pellefen.sczs_c.ui.inspiration

data class FrontInspirationInfoVo(
    val account: String? = null,
    val accountID: String? = null,
    val accountImgURL: String? = null,
    val accountLabelName: List<String> = mutableListOf(),
    val accountName: String? = null,
    val id: String? = null,
    val inspirationName: String? = null,
    val itemOtherInspiration: List<WorksFileVo> = mutableListOf(),
    val worksVos: List<InspirationWorksVo> = mutableListOf()
)
