/*
 * Carries a topic's id, name, cover, content count and subscription flag, all as strings.
 */
package com.pellefen.sczs_c.ui.topic

data class TopicDetailBean(
    val contentCount: String,
    val isSubscribe: String,
    val topicCover: String,
    val topicId: String,
    val topicName: String
)
