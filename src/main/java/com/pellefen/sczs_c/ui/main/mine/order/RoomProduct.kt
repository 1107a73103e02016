/*
 * One product row: brand, name and model, quantity and unit.
 */
package com.pellefen.sczs_c.ui.main.mine.order

data class RoomProduct(
    val brand: String,
    val productName_Model: String,
    val quantity_Unit: String
)
