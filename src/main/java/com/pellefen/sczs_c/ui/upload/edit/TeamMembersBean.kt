package com.pellefen.sczs_c.ui.upload.edit

/**
 * 团队成成员数据
 */
data class TeamMembersBean(val name: String  ,val position:String, val image:String, var score:String) {
}
