/*
 * Holds a mutable list of search words, empty by default.
 */
package com.pellefen.sczs_c.ui.search

data class HistorySearchData   (
    val searchData: MutableList<SearchData> = arrayListOf()
) {
    data class SearchData (
        val searchWord: String = ""
    )
}
