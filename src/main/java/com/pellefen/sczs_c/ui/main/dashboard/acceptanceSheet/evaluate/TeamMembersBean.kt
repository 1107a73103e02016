/*
 * A team member as fetched with the form; only score is mutable.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.evaluate

data class TeamMembersBean(
    val name: String,
    val position: String,
    val image: String,
    var score: String
)
