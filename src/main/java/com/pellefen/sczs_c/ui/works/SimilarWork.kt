package com.pellefen.sczs_c.ui.works

/**
 * 类似创作模块
 */
data class SimilarWork(
    val id: String, // 创作id
    val spaceId: String, // 空间id
    val spaceName: String, // 空间名称
    val quantity: String, // 数量
    val title: String, // 标题  
    val height: Double, // 图片高度
    val width: Double, // 图片宽度
    val url: String // 图片路径
)
