package com.pellefen.sczs_c.ui.main.mine.contract

/**
 * A column header of the contract table.
 */
data class OptimizationDataTitileBean(
    val value: String
)
