package com.pellefen.sczs_c.ui.main.mine.reconcile

/**
 * One key/value row of a reconciliation statement.
 */
data class KeyValueBean(
    val key: String,
    val value: String
)
