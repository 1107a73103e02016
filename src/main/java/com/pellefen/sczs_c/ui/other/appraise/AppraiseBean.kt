/*
 * Holds an evaluation string and a remarks string as an immutable value.
 */
package com.pellefen.sczs_c.ui.other.appraise

data class AppraiseBean(
    val npsEvaluation: String, //评价
    val remarks: String, //反馈
)
