/*
 * Names the three kinds of label a LabelBean can hold.
 */
package com.pellefen.sczs_c.bean

enum class LabelType {
    CATEGORY, TOPIC, NORMAL
}
