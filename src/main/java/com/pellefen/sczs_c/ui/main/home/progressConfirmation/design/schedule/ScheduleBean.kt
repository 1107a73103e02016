/*
 * Describes one design stage; ScheduleActivity turns its items into child nodes and uses isCurrent
 * to pick the current stage index.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule

import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.adapter.ScheduleSecondNode

data class ScheduleBean(
    val explain: String,
    val isCurrent: Boolean,
    val isFinish: Boolean,
    val items: List<ScheduleSecondNode>,
    val num: String,
    val projectStageId: String,
    val stageName: String
)
