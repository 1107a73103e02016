/*
 * Describes one stage by id, name, explanation and finish time, with finished and current flags
 * and its items.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean

data class Stage(
    val finishTime: String,
    val projectStageId: String,
    val isCurrent: Boolean,
    val isFinish: Boolean,
    val stageName: String,
    val explain: String,
    val items: List<DesignIngBody>
)
