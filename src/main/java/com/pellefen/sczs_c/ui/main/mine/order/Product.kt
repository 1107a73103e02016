/*
 * One room name with the product rows ordered for it.
 */
package com.pellefen.sczs_c.ui.main.mine.order

data class Product(
    val room: String?,
    val roomProduct: List<RoomProduct>
)
