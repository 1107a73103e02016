/*
 * One question with its answer options, the chosen answer (nullable) and a selection flag.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.evaluate

data class QmRabioTypesBean(
    val id: String,
    val name: String,
    var isSelect: Boolean,
    var answer: String?,
    val answers: List<String>
)
