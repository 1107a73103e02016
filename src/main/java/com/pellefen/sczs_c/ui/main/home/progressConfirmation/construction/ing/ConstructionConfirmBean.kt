/*
 * Carries construction progress: elapsed and total duration, done and total stage counts, and the
 * stage list.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.ing

data class ConstructionConfirmBean(
    val completedDuration: Int,
    val completedStageCount: Int,
    val durationTotal: Int,
    val list: List<ConstructionListBean>,
    val totalStageCount: Int
)
