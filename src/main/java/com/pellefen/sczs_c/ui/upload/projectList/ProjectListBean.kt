/*
 * Holds one project row from the list response, and every field is a non-null string.
 */
package com.pellefen.sczs_c.ui.upload.projectList

data class ProjectListBean(
    val city: String,
    val cusCode: String,
    val cusName: String,
    val district: String,
    val projectAddress: String,
    val propertyName: String,
    val province: String,
    val housingCategory: String,
    val coveredArea: String

)
