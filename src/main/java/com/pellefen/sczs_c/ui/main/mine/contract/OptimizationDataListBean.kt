/*
 * Data holder for one contract entry: a key and value, plus title, url, stage and collection
 * fields.
 */
package com.pellefen.sczs_c.ui.main.mine.contract

data class OptimizationDataListBean(
    val collection: String,
    val collectionRatio: String,
    val contractId: String,//合同id
    val key: String,
    val projectStage: String,//项目阶段
    val title: String,
    val url: String,
    val value: String
)
