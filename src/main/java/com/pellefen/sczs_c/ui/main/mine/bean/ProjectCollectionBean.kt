package com.pellefen.sczs_c.ui.main.mine.bean

/**
 * 我的收藏
 */
data class ProjectCollectionBean(
    val list: List<CollectionListBean>,
    val total: List<TotalBean>
)
