package com.pellefen.sczs_c.ui.topic

/**
 * Holds a user's name, image, follow flag, identification and labels.
 */
data class User(
    val identification: String,
    val isFollow: String,
    val userImgUrl: String,
    val userLabels: List<UserLabel>,
    val userName: String
)
