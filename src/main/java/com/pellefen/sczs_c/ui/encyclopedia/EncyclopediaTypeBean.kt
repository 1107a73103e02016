/*
 * Nested data classes model a paged response: an envelope with status fields wraps a page whose
 * children each carry article entries and join-number avatars. Every field except itemType has a
 * default, so partial construction works.
 */
package com.pellefen.sczs_c.ui.encyclopedia

import com.chad.library.adapter.base.entity.MultiItemEntity

data class EncyclopediaTypeBean(
    val `data`: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: Any = Any()
) {
    data class Data(
        val pageTitle: String = "",
        val children: List<Children> = listOf(),
        val isLastPage: Boolean = false,
        val limit: Int = 0,
        val page: Int = 0,
        val total: Int = 0
    ) {
        /**
         * itemType has no default, so every Children must be given one; it comes from
         * MultiItemEntity, through which the multi-type adapter picks a layout per item, and being
         * var it can be changed after construction.
         */
        data class Children(
            val articleImage: String = "",
            val articleNum: Int = 0,
            val articleTitle: String = "",
            val data: List<Data> = listOf(),
            val fid: Int = 0,
            val showType: String = "",
            val joinNumData: List<JoinNumData> = listOf(),
            val title: String = "",
            val type: String = "",
            override var itemType: Int,
        ) : MultiItemEntity {
            /**
             * Inside Children this name shadows the outer Data, so the data field's List<Data>
             * holds these entries, not page data.
             */
            data class Data(
                val articleNum: Int = 0,
                val cid: Int = 0,
                val floatingText: String = "",
                val imagePath: String = "",
                val joinNumData: List<Any> = listOf(),
                val jumpData: String = "",
                val jumpType: String = "",
            )

            data class JoinNumData(
                // 头像图片链接
                val avatar: String = "",
                // 用户ID
                val userId: Int = 0
            )
        }

    }


}
