/*
 * Fetches one page of home content over the network and publishes it as an event the fragment
 * observes. Before posting, each child gets its itemType set from its controlType, so the adapter
 * receives items already tagged with their view type.
 */
package com.pellefen.sczs_c.ui.newhome

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.typeadapter.AppItemType
import com.pellefen.sczs_c.widget.SingleLiveEvent

class NewHomeFragmentViewModel : NetViewModel() {

    private val _homePageData = SingleLiveEvent<PageListBean<NewHomeBean.Data.Children>>()
    val homePageData : SingleLiveEvent<PageListBean<NewHomeBean.Data.Children>>
        get() = _homePageData

    fun getHomePageData(
        pageName: String = "首页",
        page: Int = 1,
        size: Int = 10
    ) {
        val companyCode = MmkvExt.getString("user_companycode","").toString()
        // The locally stored company code is sent with every request alongside pageName, page and
        // size.
        val map  = hashMapOf("pageName" to pageName, "page" to page, "size" to size, "companyCode" to companyCode)
        requestNetVersion2(page == 1, {
            ModelClientVersion2.apiServer.getHomePage(map)
        }, {
            for (children in it.children) {
                children.itemType = AppItemType.checkType(children.controlType)
            }
            // postValue lets the result be published from a background thread.
            _homePageData.postValue(it)
        })
    }
}
