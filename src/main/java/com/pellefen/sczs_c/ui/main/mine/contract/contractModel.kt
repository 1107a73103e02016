/*
 * Holds a list, its title beans, a title and a type string; data only.
 */
package com.pellefen.sczs_c.ui.main.mine.contract

data class contractModel (
    val list: List<OptimizationDataListBean>,
    val title: String,
    val titleName: List<OptimizationDataTitileBean>,
    val type: String
)
