/*
 * Holds one to-do entry that the list shows and opens; every field is a non-null String.
 */
package com.pellefen.sczs_c.ui.main.dashboard.waitDoList

data class WaitToDoBean(
    val createTime: String,
    val fromCode: String,
    val sn: String,
    val state: String,
    val taskid: String,
    val title: String,
    val url: String,
    val contractType: String,
)
