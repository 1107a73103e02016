/*
 * Holds one page of image results in the same page shape as the designer result, but errorDomain
 * is typed Any and defaults to a fresh Any().
 */
package com.pellefen.sczs_c.ui.search

data class SearchIdeaBean(
    val `data`: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: Any = Any(),
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val children: List<Children> = listOf(),
        val isLastPage: Boolean = false,
        val limit: Int = 0,
        val page: Int = 0,
        val total: Int = 0
    ) {
        /**
         * One image entry: a url with integer width and height, plus id and worksId strings.
         */
        data class Children(
            val height: Int = 0,
            val id: String = "",
            val url: String = "",
            val width: Int = 0,
            val worksId: String = ""
        )
    }
}
