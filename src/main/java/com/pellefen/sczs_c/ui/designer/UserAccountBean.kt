package com.pellefen.sczs_c.ui.designer

/**
 * Public profile of a designer/user. isInterest is "1" when followed; isInterestButton "1" shows
 * the follow button.
 */
data class UserAccountBean(
    val accountId: String = "",
    val name: String = "",
    val nickName: String = "",
    val imgUrl: String = "",
    val introduction: String = "",
    val identification: String = "",
    val isInterest: String = "",
    val isInterestButton: String = "",
    val sex: String = "",
    val city: String = "",
    val yearsService: String = "",
    val labelLists: MutableList<LabelLists> = mutableListOf(),
    val adminLabelLists: MutableList<LabelLists> = mutableListOf()
)
