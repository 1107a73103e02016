package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design

//图片的链接
//文件名称
//文件大小
data class FilesBean(
    val imgUrl: String,
    val fileName: String,
    val fileSize: String,
)
