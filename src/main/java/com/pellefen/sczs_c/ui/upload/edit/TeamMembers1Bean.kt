/*
 * Holds a member whose score can be changed and whose postName may be null.
 */
package com.pellefen.sczs_c.ui.upload.edit

data class TeamMembers1Bean(
    val postName: String?,
    val memberName:String,
    var score: String,
) {
}
