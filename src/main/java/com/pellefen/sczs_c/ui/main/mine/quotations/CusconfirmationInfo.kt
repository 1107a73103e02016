/*
 * Pairs a title and type with optional data, which can only be assigned inside this class.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

class CusconfirmationInfo {
    val title: String = ""
    val type: String = ""
    var data: CusconfirmationData? = null
        private set
}
