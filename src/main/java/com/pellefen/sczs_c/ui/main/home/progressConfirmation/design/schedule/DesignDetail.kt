/*
 * Holds the design detail payload: manager phone, delay reason, state and stage list.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule

data class DesignDetail(
    //客户经理手机号
    val cusManagerMobile:String,
    //进度延迟原因
    val delayReason:String,
    val state:String,
    //阶段列表
    val stages:List<ScheduleBean>
)
