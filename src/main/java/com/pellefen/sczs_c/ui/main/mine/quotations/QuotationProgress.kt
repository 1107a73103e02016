package com.pellefen.sczs_c.ui.main.mine.quotations

/**
 * One step of the quotation's progress bar. Flags are 1 for yes, anything else for no.
 */
data class QuotationProgress(
    val progressName: String,
    val isComplete: Int,
    val isCurrentNode: Int,
    val nextNodeComplete: Int,
    val nextNodeCurrent: Int
)
