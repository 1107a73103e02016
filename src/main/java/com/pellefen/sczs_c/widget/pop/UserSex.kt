/*
 * Sex choices with integer values: man 1, woman 2, unknown 0.
 */
package com.pellefen.sczs_c.widget.pop

/**
 * 用户性别
 */
enum class UserSex(val value: Int) {
    MAN(1),
    WOMAN(2),
    UNKNOWN(0)
}
