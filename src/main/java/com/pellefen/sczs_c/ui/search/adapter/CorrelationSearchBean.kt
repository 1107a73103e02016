/*
 * Holds a suggested phrase and the typed keyword highlighted within it.
 */
package com.pellefen.sczs_c.ui.search.adapter

data class CorrelationSearchBean(var correlationKey: String = "", var keyWord: String = "")
