/*
 * Loads a designer's about-me sections, which are the photo album, the work list and the article
 * list, from ModelClientVersion2 and publishes each through its own LiveData. Each single-section
 * loader goes through requestNet, posts finishRefresh on both success and failure, and shows
 * server or exception text as a toast. getAllData instead runs all three requests concurrently in
 * viewModelScope via requestNetInScope, which returns the response for later use. getAllData also
 * decides whether the whole page is empty and reports it through responseEmpty. Every value is
 * delivered with postValue, so results can come from a background thread.
 */
package com.pellefen.sczs_c.ui.designer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.works.MyWorkListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AboutDesignerFragmentViewModel : NetViewModel() {

    /**
     * Posted by getDesignerPhotoAlbum and by getAllData; getAllData also posts a 200 response
     * whose data is null, so observers can receive null.
     */
    val responseDetail = MutableLiveData<DesignerAboutAlbumBean>()

    val responseMyWorkList = MutableLiveData<PageListBean<MyWorkListBean>>()
    val responseMyArticleList = MutableLiveData<DesignerArticleBean>()

    /**
     * Has no value until getAllData posts to it; one call can post false up to three times, once
     * per non-empty section, and true at most once.
     */
    val responseEmpty = MutableLiveData<Boolean>()

    //关于我-相册
    fun getDesignerPhotoAlbum(accountId: String = "") {
        // Only errorCode 200 updates responseDetail; any other code just ends the refresh with no
        // toast, unlike the two list loaders.
        requestNet(
            true,
            {
                ModelClientVersion2.apiServer.getDesignerPhotoAlbum(
                    accountId
                )
            },
            { result ->
                finishRefresh.postValue(true)
                when (result.errorCode) {
                    200 -> {
                        responseDetail.postValue(result.data)
                    }
                }
            }, {
                finishRefresh.postValue(true)
                // Prefers the exception's message and falls back to errorMsg when message is null
                // or empty, then logs the same text.
                when (it.message.isNullOrEmpty()) {
                    true -> it.errorMsg.toast().logE("Net:getScreenItem")
                    false -> it.message.toast().logE("Net:getScreenItem")
                }
            }
        )
    }


    //关于我-我的作品
    fun getMyWorkList(accountId: String = "") {
        val companycode_user =
            MmkvExt.getString("user_companycode", "").toString()
        requestNet(
            true,
            { ModelClientVersion2.apiServer.getDesignerMyWorkList(accountId) },
            { result ->
                result.toString().logE()
                finishRefresh.postValue(true)
                // Non-200 codes toast the server's message; a 200 with null data toasts a generic
                // error and leaves responseMyWorkList unchanged.
                when (result.errorCode) {
                    200 -> {
                        if (result.data != null) {
                            responseMyWorkList.postValue(result.data!!)
                        } else {
                            "数据错误~".toast()
                        }
                    }
                    else -> result.message.toast()
                }
            }, {
                finishRefresh.postValue(true)
                when (it.message.isNullOrEmpty()) {
                    true -> it.errorMsg.toast()
                    false -> it.message.toast()
                }
            })
    }

    //关于我-我的文章
    fun getMyArticleList(accountId: String = "") {
        val companycode_user =
            MmkvExt.getString("user_companycode", "").toString()
        requestNet(
            true,
            { ModelClientVersion2.apiServer.getDesignerMyArticleList(accountId) },
            { result ->
                result.toString().logE()
                finishRefresh.postValue(true)
                // Same rules as the work list: a 200 with data posts it, a 200 with null data
                // toasts an error, and other codes toast the server message.
                when (result.errorCode) {
                    200 -> {
                        if (result.data != null) {
                            responseMyArticleList.postValue(result.data!!)
                        } else {
                            "数据错误~".toast()
                        }
                    }
                    else -> result.message.toast()
                }
            }, {
                finishRefresh.postValue(true)
                when (it.message.isNullOrEmpty()) {
                    true -> it.errorMsg.toast()
                    false -> it.message.toast()
                }
            })
    }

    // Loads album, works and articles in parallel; posts true to responseEmpty only if all three are empty
    fun getAllData(accountId: String = "") {

        // The three async blocks start at once and run concurrently, and they are cancelled
        // together with viewModelScope. Each one posts its own section as soon as its response
        // arrives, without waiting for the others.
        viewModelScope.launch {
            val deferred1 = async {
                // requestNetInScope returns the response instead of taking callbacks, so the block
                // can post from it and also return it for the final empty check.
                val workResult = requestNetInScope(false, {
                    ModelClientVersion2.apiServer.getDesignerPhotoAlbum(
                        accountId
                    )
                })
                // Both branches do the same thing, so only errorCode decides what is posted
                // whether or not an exception is set. A 200 posts data even when it is null.
                when (workResult.exception) {
                    null -> {
                        when (workResult.errorCode) {
                            200 -> {
                                responseDetail.postValue(workResult.data)
                                // An album url that is not null or empty counts as content, so
                                // false is posted right away and the page is known not to be
                                // empty.
                                if (workResult.data != null && !workResult.data!!.url.isNullOrEmpty()) {
                                    "aa post====>false".logE()
                                    responseEmpty.postValue(false)
                                }
                            }
                            else -> workResult.message.toast()
                        }
                    }
                    else -> {
                        when (workResult.errorCode) {
                            200 -> {
                                responseDetail.postValue(workResult.data)

                                if (workResult.data != null && !workResult.data!!.url.isNullOrEmpty()) {
                                    "aa post====>false".logE()
                                    responseEmpty.postValue(false)
                                }
                            }
                            else -> workResult.message.toast()
                        }
                    }
                }
                workResult
            }

            val deferred2 = async {
                val albumResult = requestNetInScope(false, {
                    ModelClientVersion2.apiServer.getDesignerMyWorkList(
                        accountId
                    )
                })
                when (albumResult.exception) {
                    null -> {
                        when (albumResult.errorCode) {
                            200 -> {
                                responseMyWorkList.postValue(albumResult.data)

                                // The work list counts as content when children is not null or
                                // empty.
                                if (albumResult.data != null && !albumResult.data!!.children.isNullOrEmpty()) {
                                    "bb post====>false".logE()
                                    responseEmpty.postValue(false)
                                }
                            }
                            else -> albumResult.message.toast()
                        }
                    }
                    else -> {
                        when (albumResult.errorCode) {
                            200 -> {
                                responseMyWorkList.postValue(albumResult.data)

                                if (albumResult.data != null && !albumResult.data!!.children.isNullOrEmpty()) {
                                    "bb post====>false".logE()
                                    responseEmpty.postValue(false)
                                }
                            }
                            else -> albumResult.message.toast()
                        }
                    }
                }
                albumResult
            }

            val deferred3 = async {
                val articleResult = requestNetInScope(false, {
                    ModelClientVersion2.apiServer.getDesignerMyArticleList(
                        accountId
                    )
                })
                when (articleResult.exception) {
                    null -> {
                        when (articleResult.errorCode) {
                            200 -> {
                                responseMyArticleList.postValue(articleResult.data)
                                // The article list counts as content when articleMobileVoList is
                                // not null or empty.
                                if (articleResult.data != null && !articleResult.data!!.articleMobileVoList.isNullOrEmpty()) {
                                    "cc post====>false".logE()
                                    responseEmpty.postValue(false)
                                }
                            }
                            else -> articleResult.message.toast()
                        }
                    }
                    else -> {
                        when (articleResult.errorCode) {
                            200 -> {
                                responseMyArticleList.postValue(articleResult.data)
                                if (articleResult.data != null && !articleResult.data!!.articleMobileVoList.isNullOrEmpty()) {
                                    "cc post====>false".logE()
                                    responseEmpty.postValue(false)
                                }
                            }
                            else -> articleResult.message.toast()
                        }
                    }
                }
                articleResult
            }

            // These awaits only collect the results, because the requests already ran in parallel;
            // the total wait is about that of the slowest request.
            val deferredResults1 = deferred1.await()
            val deferredResults2 = deferred2.await()
            val deferredResults3 = deferred3.await()
            // True needs all three results to have errorCode 200, non-null data and empty content.
            // For example, an album with an empty url, an empty children list and an empty
            // articleMobileVoList post true. Any non-200 code or null data posts nothing here.
            // These checks are the exact opposite of the false checks above, so one call never
            // posts both true and false. If no case matches, responseEmpty keeps whatever value it
            // had before.
            when (deferredResults1.errorCode) {
                200 -> {
                    when (deferredResults1.data != null && deferredResults1.data!!.url.isNullOrEmpty()) {
                        true -> {
                            when (deferredResults2.errorCode) {
                                200 -> {
                                    when (deferredResults2.data != null && deferredResults2.data!!.children.isNullOrEmpty()) {
                                        true -> {
                                            when (deferredResults3.errorCode) {
                                                200 -> {
                                                    when (deferredResults3.data != null && deferredResults3.data!!.articleMobileVoList.isNullOrEmpty()) {
                                                        true -> {
                                                            "aa,bb,cc post====>true".logE()
                                                            responseEmpty.postValue(true)
                                                        }
                                                        false -> {

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        false -> {

                                        }
                                    }
                                }
                            }
                        }
                        false -> {

                        }

                    }
                }
            }

        }
    }
}
