/*
 * A paged list of T that also carries a lastUpdatedTime string, empty by default.
 */
package com.pellefen.sczs_c.ui.main.home

import com.pellefen.core.base.PageListBean

class DynamicPageListBean<T> : PageListBean<T>(){
    val lastUpdatedTime:String=""
}
