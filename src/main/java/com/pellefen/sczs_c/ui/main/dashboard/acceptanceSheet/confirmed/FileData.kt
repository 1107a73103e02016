package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.confirmed

/**
 * One attachment. Every field is a string, including fileSize.
 */
data class FileData(
    val paths: String,/*地址*/
    val fileName: String,/*文件名*/
    val suffix: String,/*后缀名*/
    val fileSize: String/*文件大小*/
)
