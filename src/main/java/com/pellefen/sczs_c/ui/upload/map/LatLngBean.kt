package com.pellefen.sczs_c.ui.upload.map

/**
 * A point drawn on the map: latitude before longitude, then the marker's address and name.
 */
data class LatLngBean(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val name: String
)
