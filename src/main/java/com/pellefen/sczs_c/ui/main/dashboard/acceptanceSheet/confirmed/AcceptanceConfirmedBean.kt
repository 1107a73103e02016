/*
 * Holds one record as read-only, non-null values: check photos, result and time, node names,
 * passed and not-passed counts, confirmation state and time, material details, and a list of
 * ToRectifiedPmCheck entries.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.confirmed

/**
 * As a data class, equals, hashCode, toString and copy come from all twenty-one constructor
 * properties, so two instances with identical values compare equal.
 */
data class AcceptanceConfirmedBean(
    val checkPics: List<String>,
    val checkResult: String,
    val checkTime: String,
    val completedDuration: Int,
    val nodeStandardName: String,
    val nodeName: String,
    val todoItemDispatchDes: String,
    val todoItemDispatchRemark: String,
    val siteRecords: String,
    val notPassedCount: Int,
    val passedCount: Int,
    val conifrmState: Int,
    val confirmTime: String,
    val refusedReason: String,
    val cusServiceCheckNotice: String,
    val projectAddress: String,
    val reporter: String,
    val isConfirmed: Boolean,
    val isShowMaterial: Boolean,
    val materialNum: String,
    val toRectifiedPmChecks: List<ToRectifiedPmCheck>

)
