/*
 * Holds one item's name, a finished flag and its finish time as text.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean

data class DesignIngBody(
    val finishTime: String,
    val isFinish: Boolean,
    val itemName: String
)
