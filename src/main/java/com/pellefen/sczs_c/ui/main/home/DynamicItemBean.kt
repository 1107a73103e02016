/*
 * Models one entry of a dynamic feed for a multi-type list adapter: itemType maps the fromCode
 * string to one of five view-type constants, so each entry can get its own layout.
 */
package com.pellefen.sczs_c.ui.main.home

import com.chad.library.adapter.base.entity.MultiItemEntity

class DynamicItemBean:MultiItemEntity {
    companion object {
        /**
         * 签约
         */
        const val ContractSigning = 1

        /**
         * 设计阶段
         */
        const val DesignStage = 2

        /**
         * 施工阶段确认
         */
        const val ConstructionStage = 3

        /**
         * 工期延期
         */
        const val PeriodExtension = 4

        /**
         * 施工播报
         */
        const val ConstructionBroadcast = 5
    }
    /**
     * Recomputed on every read, so setting fromCode later changes the type; null or any unlisted
     * code falls back to ContractSigning, while "achieveconfirm", for example, gives 2.
     */
    override val itemType: Int get() {
       return when(fromCode){
            "achieveconfirm"-> {
                DesignStage
            }
            "constructionconfirm"-> {
                ConstructionStage
            }
            "constructionpostpone"-> {
                PeriodExtension
            }
            "constructionbroadcast"-> {
                ConstructionBroadcast
            }
            else -> {
                ContractSigning
            }
        }
    }
    val isJump:Int=0
    var title:String?=null
    var explain:String?=null
    var createTime:String?=null
    var cardType:String?=null
    val taskid:String?=null
    var fromCode:String?=null
    val url:String?=null
    val sn:String?=null
    var identification:String?=null
    var images:ArrayList<String>?=null
    val contractType:String?=null
    var typeLabel:String?=null
    var position:String?=null
    var showRedType:String?=null
    /**
     * Declared non-null and starting empty, unlike the nullable images.
     */
    var imageList :ArrayList<String>   =arrayListOf()

}
