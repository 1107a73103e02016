package com.pellefen.sczs_c.ui.main.mine.advise

/**
 * One cell of the feedback image grid: a picked or uploaded image, or the "add" cell.
 * isNetImg turns true once imgpath holds the uploaded URL.
 */
data class UploadImgBean(
    var imgpath: String,
    var isAdd: Boolean,
    var isNetImg: Boolean? = false
)
