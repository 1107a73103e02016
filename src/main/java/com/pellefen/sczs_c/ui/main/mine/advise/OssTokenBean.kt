package com.pellefen.sczs_c.ui.main.mine.advise

/**
 * Aliyun OSS STS temporary credentials.
 */
data class OssTokenBean(
    val stsKeyId: String,
    val stsSecret: String,
    val token: String
)
