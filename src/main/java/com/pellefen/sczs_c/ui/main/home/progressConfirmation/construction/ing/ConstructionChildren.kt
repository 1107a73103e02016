/*
 * Holds one construction node: its id, name and finished flag.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.ing

data class ConstructionChildren(
    val isFinish: Boolean,
    val nodeId: Int,
    val nodeName: String
)
