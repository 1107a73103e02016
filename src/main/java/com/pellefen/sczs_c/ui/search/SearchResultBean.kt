/*
 * Nested data classes hold a search response: a status part plus three result lists for articles,
 * inspirations and users. Every property has a default, so any level can be built with no
 * arguments, and absent values become empty strings, "0" ids, zeros or empty or null lists.
 */
package com.pellefen.sczs_c.ui.search

/**
 * isSuccess defaults to false, so a response built only from defaults reads as failed.
 */
data class SearchResultBean(
    val `data`: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = "",
) {

    /**
     * Each list defaults to null, not empty, so callers must handle both null and empty.
     */
    data class Data(
        val articleDetDtos: List<ArticleDetDto>? = null,
        val inspirations: List<Inspiration>? = null,
        val users: List<User>? = null,
    ) {
        data class ArticleDetDto(
            val approvalTime: String = "",
            val articleType: String = "",
            val categoryId: String = "0",
            val categoryName: String = "",
            val content: String = "",
            val files: List<File>? = null,
            val id: String = "",
            val labels: List<Label> = listOf(),
            val publishDuration: String = "",
            val title: String = "",
            val total: Int = 0,
            val user: User = User(),
        ) {
            data class File(
                val fileType: Int = 0,
                val id: String = "0",
                val smallUrl: String = "",
                val url: String = "",
            )

            data class Label(
                val id: String = "0",
                val labelName: String = "",
            )

            /**
             * Unlike Data.User, userLabels here defaults to an empty list and cannot be null.
             */
            data class User(
                val identification: String = "",
                val userId: String = "0",
                val userImgUrl: String = "",
                val userLabels: List<UserLabel> = listOf(),
                val userName: String = "",
            ) {
                data class UserLabel(
                    val id: String = "0",
                    val labelName: String = "",
                )
            }
        }

        /**
         * width and height default to 0, so any aspect ratio taken from them must guard against
         * zero.
         */
        data class Inspiration(
            val height: Int = 0,
            val id: String = "0",
            val url: String = "",
            val width: Int = 0,
            val worksId: String = "0",
        )

        /**
         * userLabels is nullable and defaults to null.
         */
        data class User(
            val identification: String = "",
            val userId: String = "0",
            val userImgUrl: String = "",
            val userLabels: List<UserLabel>? = null,
            val userName: String = "",
        ) {
            data class UserLabel(
                val id: String = "0",
                val labelName: String = "",
            )
        }
    }
}
