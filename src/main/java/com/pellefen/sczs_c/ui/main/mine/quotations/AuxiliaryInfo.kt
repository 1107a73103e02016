/*
 * An immutable holder that pairs a title and type with a list of entries.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

data class AuxiliaryInfo(val data: List<AuxiliaryInfoDatum>,
                         val title:String,
                         val type: String)
