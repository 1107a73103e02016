/*
 * Holds one space entry whose text fields default to empty and flags to false; childSpaces has no
 * default, so every constructor call must pass it.
 */
package com.pellefen.sczs_c.ui.upload.edit

data class SecondSpaceBean(
    val id: String = "",
    val orderSort: String = "",
    val parentId: String = "",
    val spaceName: String = "",
    val spaceType: String = "",
    val parentName: String = "",
    var isSelect:Boolean = false,
    val isTitle:Boolean =false,
    val isAdd:Boolean =false,
    val childSpaces: List<ChildSpacesBean>
)
