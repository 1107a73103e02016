/*
 * Holds one user's profile fields as a data class. Its two label lists are mutable and hold
 * LabelLists entries, which count as equal when their labelId matches, whatever their other
 * fields.
 */
package com.pellefen.sczs_c.ui.other.editUser

data class UserInfoBean(
    val account: String,
    val adminLabelLists: MutableList<LabelLists>,
    val id: String,
    val identification: String,
    var imgUrl: String,
    var introduction: String,
    val isInterest: String,
    val isInterestButton: String,
    val job: String,
    var labelLists: MutableList<LabelLists>,
    val mobile: String,
    val name: String,
    var nickName: String,
    var yearsService: String,
    var sex:Int,
    var province:String,
    var city:String
)
