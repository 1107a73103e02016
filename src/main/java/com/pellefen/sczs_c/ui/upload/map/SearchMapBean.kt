package com.pellefen.sczs_c.ui.upload.map

/**
 * One row of the map search list. Longitude comes before latitude.
 */
data class SearchMapBean(
    val name: String,
    val address: String,
    val province: String,
    val city: String,
    val district: String,
    val longitude: Double,
    val latitude: Double,
    var isSelect: Boolean
)
