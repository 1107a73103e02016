/*
 * Holds the evaluation form: answer questions plus team members to score.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.evaluate

data class EvaluateBean(
    val qmRabioTypes: List<QmRabioTypesBean>,
    val teamMembers: List<TeamMembersBean>
)
