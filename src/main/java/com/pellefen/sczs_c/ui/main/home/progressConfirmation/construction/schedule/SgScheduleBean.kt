package com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.schedule

/**
 * Payload of loadDelay; list holds the schedule's SgSchBean rows.
 */
data class SgScheduleBean(
    val delayInfo: String,
    val status: String,
    val conifrmState: String,
    val confirmTime: String,
    val refusedReason: String,
    val list: List<SgSchBean>
)
