/*
 * Holds one project file record; textListAdd alone is a var with a default, so it may be omitted
 * and assigned later.
 */
package com.pellefen.sczs_c.ui.main.mine.bean

data class ProjectfileBean(
    val createTime: String,
    val fromCode: String,
    val sn: String,
    val state: String,
    val stateName: String,
    val contractType: String,
    val taskid: Int,
    val textList: List<Text>,
    val title: String,
    var textListAdd: String = "",
    val url: String,
    val isShowBtn: Boolean
)
