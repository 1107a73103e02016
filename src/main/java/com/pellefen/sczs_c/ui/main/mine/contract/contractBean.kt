/*
 * Groups contractModel entries under a title; holds data only, no behavior.
 */
package com.pellefen.sczs_c.ui.main.mine.contract

data class contractBean(
    val modelList: List<contractModel>,
    val title: String
)
