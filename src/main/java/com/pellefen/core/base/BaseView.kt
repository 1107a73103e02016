/*
 * Contract for switching a screen between loading, empty, content and failure states.
 */
package com.pellefen.core.base

interface BaseView {
    fun showLoading()
    fun showEmpty()
    fun showContent()
    fun showFailure(message: String?)
}
