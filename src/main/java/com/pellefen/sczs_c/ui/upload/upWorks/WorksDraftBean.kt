package com.pellefen.sczs_c.ui.upload.upWorks

/**
 * A saved work draft. isDraft "1" is a draft; articleSource 1 typed-in estate, 2 linked project.
 */
data class WorksDraftBean(
    val isDraft: String = "",
    val realEstate: String = "",
    val title: String = "",
    val worksDescribe: String = "",
    val articleSource: String = "",
    val workFiles: List<WorkFilesBean>? = null,
    val bpmProject: BpmProjectBean? = null
)
