/*
 * Models a paged article-list response as nested immutable data classes. Every property has a
 * default, so an instance can be built with missing fields, which then hold empty strings, zero,
 * false, empty lists or "0" ids.
 */
package com.pellefen.sczs_c.ui.article.bean

data class ArticleListBean(val data: Data = Data(), val errorCode: Int = 0, val errorDomain: String = "", val isSuccess: Boolean = false, val message: String = "") {
    data class Data(val children: List<Children> = emptyList(), val isLastPage: Boolean = false, val limit: Int = 0, val page: Int = 0, val total: Int = 0) {
        /**
         * The files list defaults to null, while labels defaults to an empty list, so callers must
         * check files for null before iterating.
         */
        data class Children(val approvalTime: String = "", val articleType: String = "", val categoryId: String = "0", val categoryName: String = "", val content: String = "", val files: List<File>? = null, val id: String = "", val labels: List<Label> = emptyList(), val publishDuration: String = "", val title: String = "", val total: Int = 0, val user: User = User()){
            data class File(val fileType: Int = 0, val id: String = "0", val smallUrl: String = "", val url: String = "")

            data class Label(val id: String = "0", val labelName: String = "")

            /**
             * The userLabels list is nullable with a null default, unlike the lists in Data and
             * Children.
             */
            data class User(val identification: String = "", val userId: String = "0", val userImgUrl: String = "", val userLabels: List<UserLabel>? = null, val userName: String = "") {
                data class UserLabel(val id: String = "0", val labelName: String = "")
            }
        }
    }
}
