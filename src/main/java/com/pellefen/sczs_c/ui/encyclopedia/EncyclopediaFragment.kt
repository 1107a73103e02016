/*
 * Shows the encyclopedia screen as a vertical list, and restyles the system bars whenever the
 * screen becomes visible. BaseFragment calls the lifecycle hooks. initDate connects the
 * RecyclerView in the lazily inflated binding to a lazily built adapter. onResume and
 * onHiddenChanged both rebuild the ImmersionBar settings from scratch. Both lazy fields must first
 * be read while the fragment is attached, because the adapter needs the host activity and the
 * binding uses the fragment's layoutInflater. A private JSON string holds a paged response whose
 * children are card-tab and article-list sections.
 */
package com.pellefen.sczs_c.ui.encyclopedia

import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseFragment
import com.pellefen.sczs_c.databinding.FragmentEncyclopediaBinding

/**
 * 百科
 */
class EncyclopediaFragment : BaseFragment<EncyclopediaViewModel, FragmentEncyclopediaBinding>() {
    /**
     * Inflated once, on first access, and reused after that, so every later read returns the same
     * view tree. The override keyword means BaseFragment declares this property and reads it
     * through this implementation.
     */
    override val mViewBinding: FragmentEncyclopediaBinding by lazy {
        FragmentEncyclopediaBinding.inflate(layoutInflater)
    }
    /**
     * Built on first use with the host activity, so the first read, which happens in initDate,
     * throws IllegalStateException from requireActivity() if the fragment is not attached. Because
     * the value is cached, calling initDate again assigns the same adapter instance rather than a
     * new one.
     */
    private val encyclopediaTypeAdapter: EncyclopediaTypeAdapter by lazy {
        EncyclopediaTypeAdapter(requireActivity())
    }

    override fun initView() {

    }

    /**
     * A RecyclerView lays out no items without a layout manager, so both assignments are needed
     * before anything appears. The vertical LinearLayoutManager stacks whatever rows
     * EncyclopediaTypeAdapter produces, one under another.
     */
    override fun initDate() {
        mViewBinding.encyclopediaRlv.layoutManager = LinearLayoutManager(requireActivity())
        mViewBinding.encyclopediaRlv.adapter = encyclopediaTypeAdapter
    }

    /**
     * Runs on every resume, including a return from another activity, so the bar styling is
     * applied again after other screens may have changed it.
     */
    override fun onResume() {
        super.onResume()
        // reset() clears any bar parameters left from earlier calls before the new chain is
        // applied. init() is the step that actually pushes the chained settings to the window;
        // without it none of them take effect. The navigation bar is set to transparent with dark
        // icons.
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    /**
     * When fragments are switched with show and hide transactions, onResume is not called again as
     * this fragment reappears. The bar setup is therefore repeated here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the transition to visible restyles the bars; when hidden becomes true this fragment
        // changes nothing.
        if (!hidden) {
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
    }

    override fun initListener() {

    }



    /**
     * Raw string with its common indent removed by trimIndent, holding one paged response. The
     * data object carries total 20, page 1, limit 5 and isLastPage false, plus a children list of
     * sections. A cardtab section has a showType of grid or linear and a data list of image cards,
     * each with floating text and a jump type. An articlelist section has an article count, title,
     * image and a joinNumData list of avatar entries, which may be empty. The isSuccess, message
     * and errorCode fields sit inside data, not beside it.
     */
    private val testJson = """
        {
            "data": {
                "total": 20,
                "isLastPage": false,
                "page": 1,
                "limit": 5,
                "pageTitle": "大宅专题",
                "children": [
                    {
                        "type": "cardtab",
                        "title": "",
                        "fid": 0,
                        "showType": "grid",
                        "data": [
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/1662159/pexels-photo-1662159.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "装修避坑",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            },
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/93400/pexels-photo-93400.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "功能设计",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            },
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/1650904/pexels-photo-1650904.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "大宅养护",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            },
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/1029611/pexels-photo-1029611.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "旅行",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            },
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/1829191/pexels-photo-1829191.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "收纳",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            },
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/1722183/pexels-photo-1722183.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "家具",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            },
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/612949/pexels-photo-612949.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "音乐",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            },
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/2041556/pexels-photo-2041556.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "亲子",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            },
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/235986/pexels-photo-235986.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "民巷",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            }
                        ]
                    },
                    {
                        "type": "articlelist",
                        "title": "推荐专题",
                        "fid": 0,
                        "articleNum": 10,
                        "articleTitle": "大宅专题",
                        "articleImage": "https://images.pexels.com/photos/2251247/pexels-photo-2251247.jpeg?auto=compress&cs=tinysrgb&w=1600",
                        "joinNumData": [
                            {
                                "avatar": "https://images.pexels.com/photos/2173872/pexels-photo-2173872.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "userId": 123
                            },
                            {
                                "avatar": "https://images.pexels.com/photos/2268487/pexels-photo-2268487.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "userId": 123
                            },
                            {
                                "avatar": "https://images.pexels.com/photos/2173872/pexels-photo-2173872.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "userId": 123
                            },
                            {
                                "avatar": "https://images.pexels.com/photos/2173872/pexels-photo-2173872.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "userId": 123
                            },
                            {
                                "avatar": "https://images.pexels.com/photos/2173872/pexels-photo-2173872.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "userId": 123
                            },
                            {
                                "avatar": "https://images.pexels.com/photos/2173872/pexels-photo-2173872.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "userId": 123
                            },
                            {
                                "avatar": "https://images.pexels.com/photos/9969430/pexels-photo-9969430.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "userId": 123
                            },
                            {
                                "avatar": "https://images.pexels.com/photos/1983037/pexels-photo-1983037.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "userId": 123
                            }
                        ]
                    },
                    {
                        "type": "cardtab",
                        "showType": "linear",
                        "title": "",
                        "fid": 0,
                        "data": [
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/2121121/pexels-photo-2121121.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "客厅",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            },
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/3933278/pexels-photo-3933278.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "卧室",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            },
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/1129413/pexels-photo-1129413.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "厨房",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            },
                            {
                                "cid": 0,
                                "imagePath": "https://images.pexels.com/photos/3315291/pexels-photo-3315291.jpeg?auto=compress&cs=tinysrgb&w=1600",
                                "floatingText": "卫生间",
                                "jumpType": "detail",
                                "jumpData": "jumpData"
                            }
                        ]
                    },
                    {
                        "type": "articlelist",
                        "title": "",
                        "fid": 0,
                        "articleNum": 7,
                        "articleTitle": "大宅养护",
                        "articleImage": "https://images.pexels.com/photos/280232/pexels-photo-280232.jpeg?auto=compress&cs=tinysrgb&w=1600",
                        "joinNumData": []
                    },
                    {
                        "type": "articlelist",
                        "title": "",
                        "fid": 0,
                        "articleNum": 3,
                        "articleTitle": "测试笔记",
                        "articleImage": "https://images.pexels.com/photos/2343465/pexels-photo-2343465.jpeg?auto=compress&cs=tinysrgb&w=1600",
                        "joinNumData": []
                    }
                ],
                "isSuccess": true,
                "message": null,
                "errorCode": 0,
                "errorDomain": "SCZS.APP.Service"
            }
        }
    """.trimIndent()

}
