/*
 * Holds a nullable Uri and a file name, printed as brace-wrapped text.
 */
package com.pellefen.sczs_c.ui.example

import android.net.Uri

data class CropOutputBean(val uri: Uri?, val fileName: String) {
    override fun toString(): String {
        return "{ uri: ${uri}, fileName: ${fileName} }"
    }
}
