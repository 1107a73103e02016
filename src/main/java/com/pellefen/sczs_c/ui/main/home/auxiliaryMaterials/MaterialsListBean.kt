/*
 * Holds one material row as shown in the list.
 */
package com.pellefen.sczs_c.ui.main.home.auxiliaryMaterials

data class MaterialsListBean(
    val brand: String,
    val name: String,
    val specs: String,
    val unit: String,
)
