/*
 * Holds one schedule node's fields as an immutable value, with equality, hashing and copy
 * generated from all nine properties.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.schedule

/**
 * Every property is a val, so updating a node means calling copy with the changed fields.
 */
data class SgSchBean(
    val finishTime: String,
    val isFinish: Boolean,
    val isMilepost: Boolean,
    val nodeId: Int,
    val nodeName: String,
    val nodeStandardDes: String,
    val nodeStandardName: String,
    val isCurrentNode: Boolean,
    val nodeStandartSort: String
)
