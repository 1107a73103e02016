/*
 * Holds one page of designer results together with a success flag, an error code and a message;
 * every property has a default, so each nested class can be built with no arguments.
 */
package com.pellefen.sczs_c.ui.search

data class SearchDesignerBean(
    val `data`: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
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
         * One designer entry, where userId and each label id default to the string "0" rather than
         * to an empty string.
         */
        data class Children(
            val identification: String = "",
            val userId: String = "0",
            val userImgUrl: String = "",
            val userLabels: List<UserLabel> = listOf(),
            val userName: String = ""
        ) {
            data class UserLabel(
                val id: String = "0",
                val labelName: String = ""
            )
        }
    }
}
