/*
 * Models a response envelope whose nested Data holds four Int counts alongside status fields.
 */
package com.pellefen.sczs_c.bean

data class BottomMenuBean(
    val data: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    /**
     * Each count defaults to zero when Data is built without arguments.
     */
    data class Data(
        val commentNum: Int = 0,
        val favoriteNum: Int = 0,
        val praiseNum: Int = 0,
        val subscribeNum: Int = 0
    )
}
