/*
 * Popup callback offering two destinations, works or article.
 */
package com.pellefen.sczs_c.myInterface

interface OkPopUpInterface {
    fun gotoWorks()
    fun gotoArticle()
}
