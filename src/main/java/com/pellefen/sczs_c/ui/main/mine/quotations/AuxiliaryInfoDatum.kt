/*
 * Holds one entry. Every field defaults to null except keyExpand, which must always be given as a
 * non-null string.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

data class AuxiliaryInfoDatum(val fontColour: String? = null,
                              val key: String? = null,
                              val keyExpand:String,
                              val type: String? = null,
                              val value: String? = null)
