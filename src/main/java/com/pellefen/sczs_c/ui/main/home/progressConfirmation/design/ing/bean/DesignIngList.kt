/*
 * Holds elapsed and planned day counts, a state string and the stage list.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean

data class DesignIngList(
    val elapsedDay: Int,
    val planDay: Int,
    val state: String,
    val stages: List<Stage>
)
