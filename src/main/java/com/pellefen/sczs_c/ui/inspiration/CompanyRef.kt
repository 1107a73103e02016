/*
 * Carries one company's code and name with an id, inspiration id and resource type.
 */
package com.pellefen.sczs_c.ui.inspiration

data class CompanyRef(
    val companyCode: String,
    val companyName: String,
    val id: String,
    val inspirationId: String,
    val resourceType: String
)
