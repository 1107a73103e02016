/*
 * Mutable image entry; height and width are kept as strings, while orderSort is an Int.
 */
package com.pellefen.sczs_c.ui.upload.edit

data class EditImgBean(
    var imgpath: String ="",
    var isAdd : Boolean = false,
    var isShow: Boolean = false,
    var isNetImg: Boolean = false,
    var isSelect: Boolean = false,
    var spaceName: String = "",
    var id: String = "",
    var height: String = "",
    var width: String = "",
    var orderSort: Int = 0
)
