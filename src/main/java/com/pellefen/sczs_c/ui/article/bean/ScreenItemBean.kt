/*
 * Holds a filter-list response: success flag, error code, domain and message, plus filter groups,
 * each offering id-value options.
 */
package com.pellefen.sczs_c.ui.article.bean

data class ScreenItemBean(
    val `data`: List<Data> = emptyList(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
){
    /**
     * Only selectValues is mutable, so the chosen option can be stored on the group; filterId
     * defaults to "0".
     */
    data class Data(
        val attributeType: String = "",
        /**
         * 筛选类型Id
         */
        val filterId: String = "0",
        /**
         * 筛选名称 风格
         */
        val filterName: String = "",
        /**
         * 筛选类型
         */
        val filterType: Int = 0,
        /**
         * 风格对应值
         */
        val values: List<Value> = emptyList(),
        /**
         * 选中的
         */
        var selectValues: String = ""
    ) {
        data class Value(
            val id: String = "",
            val value: String = ""
        )
    }
}
