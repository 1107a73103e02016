/*
 * Bundles two lists into one immutable data holder with value equality.
 */
package com.pellefen.sczs_c.ui.upload.edit

data class EvaluateBean(
    val qmRabioTypes: List<QmRabioTypesBean>,
    val teamMembers: List<TeamMembersBean>
)
