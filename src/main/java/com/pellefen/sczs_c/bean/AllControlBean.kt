/*
 * Models a response envelope: status fields plus a nested Data holding four Int values.
 */
package com.pellefen.sczs_c.bean

data class AllControlBean(
    val data: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    /**
     * All four fields default to zero.
     */
    data class Data(
        val isFavorite: Int = 0,
        val isFollow: Int = 0,
        val isPraise: Int = 0,
        val isSubscribe: Int = 0
    )
}
