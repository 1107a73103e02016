package com.pellefen.sczs_c.ui.example.bean

/**
 * Sample event payload posted under "KEY_TEST_OBSERVE".
 */
data class ExampleBean(
    val msg: String = ""
)
