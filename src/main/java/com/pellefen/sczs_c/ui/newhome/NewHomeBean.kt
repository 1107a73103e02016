/*
 * Models a home-feed response: an envelope with error fields and a success flag wraps one page of
 * Children modules, each carrying optional Detail entries and an optional UserInfo with labels.
 * Children implements MultiItemEntity, so its itemType lets a multi-type list adapter choose each
 * row's layout.
 */
package com.pellefen.sczs_c.ui.newhome

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NewHomeBean(
    val `data`: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    /**
     * Holds one page of Children with paging counters; every field has a default, so Data() is an
     * empty first-state page.
     */
    data class Data(
        val children: List<Children> = listOf(),
        val isLastPage: Boolean = false,
        val limit: Int = 0,
        val page: Int = 0,
        val total: Int = 0
    ) {
        /**
         * Only itemType lacks a default, so every construction must supply it; it is a var and can
         * be reassigned afterwards.
         */
        data class Children(
            val controlType: Int = 0,
            val details: List<Detail>? = null,
            val id: String = "0",
            val moduleName: String = "",
            val orderSort: Int = 0,
            val publishDuration: String = "",
            val resourceId: String = "0",
            val resourceType: Int = 0,
            val userInfo: UserInfo? = null,
            override var itemType: Int
        ):MultiItemEntity {
        /**
         * Declared inside Children's body, so it is referenced as Children.Detail.
         */
        data class Detail(
            val detailsType: Int = 0,
            val link: String = "",
            val linkParamType: Int = 0,
            val linkType: Int = 0,
            val orderSort: Int = 0,
            val resourcePath: String = "",
            val resourceType: Int = 0,
            val title: String = "",
            val worksDescribe: String = ""
        )

        /**
         * Also nested in Children; ids default to the string "0" rather than empty.
         */
        data class UserInfo(
            val identification: String = "",
            val userId: String = "0",
            val userImgUrl: String = "",
            val userLabels: List<UserLabel>? = null,
            val userName: String = ""
        ) {
            data class UserLabel(
                val id: String = "0",
                val labelName: String = ""
            )
        }
    }
}
}
