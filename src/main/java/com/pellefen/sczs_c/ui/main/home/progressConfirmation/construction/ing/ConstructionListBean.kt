/*
 * Holds one construction node's progress: its name, standard, finish state and status, plus child
 * entries and two string lists.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.ing

data class ConstructionListBean(
    val children: List<ConstructionChildren>,
    val finishTime: String,
    val isFinish: Boolean,
    val nodeId: Int,
    val nodeName: String,
    val nodeStandardDes: String,
    val nodeStandardName: String,
    val orderPlac: List<String>,
    val orderPlaced: List<String>,
    val status: Int,
    val statusDesc: String
)
