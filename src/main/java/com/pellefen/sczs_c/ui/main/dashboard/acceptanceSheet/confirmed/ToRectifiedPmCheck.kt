/*
 * Holds one rectification record: stage, liable person, state, measures, deadline and finish time,
 * plus its attached FileData list.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.confirmed

data class ToRectifiedPmCheck(
    val deadlineStr: String,
    val deadline: String,
    val nodeName: String,/*阶段*/
    val personLiable: String,/*责任人*/
    val state: String,/*状态*/
    val description: String,/*处理措施*/
    val finishTime: String,/*完成时间*/
    val files: MutableList<FileData>/*附件*/
)
