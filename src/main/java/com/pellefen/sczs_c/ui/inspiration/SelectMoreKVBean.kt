package com.pellefen.sczs_c.ui.inspiration

/**
 * 列表二级联动实体类
 */
data class SelectMoreKVBean(
    val key:String="",
    val value:String="",
    val child:MutableList<SelectMoreKVBean>  = mutableListOf(),
    var childSelect:String = "",
    var childSelectPos:Int=-1
)
