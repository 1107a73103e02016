package com.pellefen.sczs_c.ui.main.mine.bean

/**
 * 团队成员的实体类
 */
data class TeamMemberBean(
    val image: String? = "",
    val name: String? = "",
    val position: String? = "",
    val tel: String? = ""
)
