/*
 * Models a search-history response: success and error fields plus entries pairing a string id with
 * a searched name.
 */
package com.pellefen.sczs_c.ui.search

data class HistorySearchBean (
    val `data`: List<Data> = emptyList(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    data class Data (
        val id: String = "0",
        val searchName: String = ""
    )
}
