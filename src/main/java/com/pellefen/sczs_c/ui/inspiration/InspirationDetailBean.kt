/*
 * Holds one inspiration's detail as an immutable value: its author's fields, Int flags for
 * favorite, follow and praise, plus lists of other inspirations and works.
 */
package com.pellefen.sczs_c.ui.inspiration

data class InspirationDetailBean(
    val createTime: String,
    val account: String,
    val accountId: String,
    val accountImgUrl: String,
    val accountLabelName: List<String>,
    val accountName: String,
    val id: String,
    val identification: String,
    val inspirationName: String,
    val isFavorite: Int,
    val isFollow: Int,
    val isPraise: Int,
    val isInterestButton: String,
    val itemOtherInspiration: List<ItemOtherInspiration>,
    val worksVos: List<WorksVo>
)
