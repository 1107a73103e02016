/*
 * A member's score as sent back with the evaluation; postName may be null.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.evaluate

data class TeamMembers1Bean(
    val postName: String?,
    val memberName: String,
    var score: String
)
