package com.pellefen.sczs_c.ui.moment.bean

/**
 * "Moments" feed in the 2.0 wrapper shape; the API returns a page of Data.Children.
 * contentType: 1 article, 2 work. isCare / isPraise are 0 or 1.
 */
data class MomentArticleListBean(
    val data: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val children: List<Children> = emptyList(),
        val isLastPage: Boolean = false,
        val limit: Int = 0,
        val page: Int = 0,
        val total: Int = 0
    ) {
        /**
         * isPraise, praise, praiseNum and commentNum are changed in place by the list.
         */
        data class Children(
            val contentId: String = "",
            val contentType: Int = 0,
            val accountId: String = "",
            val name: String = "",
            val imgUrl: String = "",
            val userLableName: List<String?> = emptyList(),
            val identification: String? = "",
            val articleTitle: String = "",
            val content: String = "",
            val lastTime: String = "",
            val imgs: List<Img>? = null,
            val isCare: Int = 0,
            @set:JvmName("setIsPraise") var isPraise: Int = 0,
            var praise: Int = 0,
            var praiseNum: Int = 0,
            var commentNum: Int = 0
        ) {
            data class Img(
                val url: String = ""
            )
        }
    }
}
