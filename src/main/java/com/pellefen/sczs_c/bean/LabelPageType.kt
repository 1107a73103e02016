/*
 * Names the three page kinds a LabelBean can carry.
 */
package com.pellefen.sczs_c.bean

enum class LabelPageType {
    ARTICLE, WORKS, UNKNOWN
}
