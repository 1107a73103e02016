package com.pellefen.sczs_c.ui.upload.upWorks

/**
 * The BPM project a work is attached to.
 */
data class BpmProjectBean(
    val area: String,
    val province: String,
    val city: String,
    val regions: String,
    val cuscode: String,
    val customerName: String,
    val houseType: String,
    val projectAddress: String,
    val projectName: String
)
