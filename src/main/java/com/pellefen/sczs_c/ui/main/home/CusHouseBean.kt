package com.pellefen.sczs_c.ui.main.home

/**
 * 业主的房子的信息
 */
data class CusHouseBean(
    val currentStage: String? = "",
    val cusCode: String? = "",
    val cusName: String? = "",
    val lastUpdatedTime: String? = "",
    val newContractsNum: Int,
    val isShow: Int,
    val propertyAddress: String? = "",
    val propertyName: String = "",
    val stageProgress: String? = "",
    val progressType: String? = "",

)
