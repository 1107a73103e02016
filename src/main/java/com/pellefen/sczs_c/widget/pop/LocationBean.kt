/*
 * Holds one location with its id, name, pid and child entries; every field has a default, so an
 * instance can be built with no arguments.
 */
package com.pellefen.sczs_c.widget.pop

data class LocationBean(
    val id: String = "",
    val name: String = "",
    val pid: String = "",
    val subset: List<Subset> = listOf()) {
    data class Subset(
        val id: String = "",
        val name: String = "",
        val pid: String = "",
        val subset: Any = Any())
}
