/*
 * Groups a stage name and explanation text with that stage's item records.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean

data class DesignIngBodyList(
    val explain: String,
    val items: List<DesignIngBody>,
    val stageName: String
)
