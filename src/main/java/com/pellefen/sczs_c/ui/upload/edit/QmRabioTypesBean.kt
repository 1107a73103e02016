/*
 * Holds an item with mutable selection and answer, plus a fixed answers list.
 */
package com.pellefen.sczs_c.ui.upload.edit

data class QmRabioTypesBean(
    val id: String,
    val name: String,
    var isSelect: Boolean,
    var answer: String?,
    val answers: List<String>
)
