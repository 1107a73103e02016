/*
 * Holds one page of a paged list: page number, limit, total count, last-page flag and that page's
 * items.
 */
package com.pellefen.core.base

open class PageListBean<T> {
    val isLastPage: Boolean? = false
    val limit = 0
    val page = 0
    val total: Int = 0
    val children: MutableList<T> = mutableListOf()

    override fun toString(): String {
        return "PageListBean(isLastPage=$isLastPage, limit=$limit, children=$children, page=$page, total=$total)"
    }
}
