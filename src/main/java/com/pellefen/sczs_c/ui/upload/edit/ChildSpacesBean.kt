/*
 * Row model for a space list; isTitle and isAdd mark header and add rows.
 */
package com.pellefen.sczs_c.ui.upload.edit

data class ChildSpacesBean(
        val id: String = "",
        val orderSort: String = "",
        val parentId: String = "",
        val spaceName: String = "",
        val spaceType: String = "",
        var isSelect: Boolean=false,

        val isTitle : Boolean = false,
        val isAdd : Boolean = false
)
