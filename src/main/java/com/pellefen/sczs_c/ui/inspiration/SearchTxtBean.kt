package com.pellefen.sczs_c.ui.inspiration

/**
 * A search text; only used as the type of an unobserved LiveData.
 */
data class SearchTxtBean(
    val keywords: String = ""
)
