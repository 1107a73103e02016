/*
 * Pairs a quotation type code with its type name.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

data class QuotationsTabBean(
    val typeCode: String,
    val typeName: String
)
