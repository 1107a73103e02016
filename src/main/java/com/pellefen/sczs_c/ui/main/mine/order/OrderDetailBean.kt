/*
 * Holds the order header fields and its products by room.
 */
package com.pellefen.sczs_c.ui.main.mine.order

data class OrderDetailBean(val category:String ,val deliveryTime:String,val orderTime:String,val product:List<Product>)
