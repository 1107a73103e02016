/*
 * An immutable record of three non-null strings: the sign image, the state and the time.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

data class CusconfirmationData(val cusConfirmSignImg: String,
                          val cusConfirmState:String,
                          val cusConfirmTime: String)
