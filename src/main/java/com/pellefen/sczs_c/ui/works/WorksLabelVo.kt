/*
 * Plain value holding one label record tied to a works id.
 */
package com.pellefen.sczs_c.ui.works

data class WorksLabelVo(
    val groupType: String,
    val labelId: String,
    val labelName: String,
    val properties: String,
    val worksId: String
)
