package com.pellefen.sczs_c

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pellefen.core.ext.MmkvExt
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.inspiration.InspirationDetailActivity
import com.pellefen.sczs_c.ui.main.web.EasyWebActivity
import com.pellefen.sczs_c.ui.newhome.NewHomeBean
import com.pellefen.sczs_c.ui.topic.TopicActivity
import com.pellefen.sczs_c.ui.works.WorkDetailActivity
import com.pellefen.sczs_c.ui.works.WorkListActivity
import com.pellefen.sczs_c.ui.inspiration.InspirationExploreActivity
import com.pellefen.sczs_c.ui.article.articlelist.ArticleListActivity

/**
 * App-wide settings: Aliyun OSS bucket/folders/public URLs (each readable from MMKV so a run can
 * point them elsewhere), the customer-letter URL suffix and the home-module router.
 */
object AppConst {

    /** WeChat open-platform app id (the project's id is not in the tree). */
    const val WX_APP_ID = ""

    fun OSS_BUCKETNAME(): String = MmkvExt.getString("OSS_BUCKETNAME", "sczs-app")!!

    fun OSS_FOLDER(): String = MmkvExt.getString("OSS_FOLDER", "app/Android/")!!

    fun OSS_FOLDERNEW(): String = MmkvExt.getString("OSS_FOLDERNEW", "app/Android/temporary/")!!

    /** Public address of the bucket; the uploads' keys start with a folder, so their URLs do too. */
    private fun OSS_HOST(): String =
        MmkvExt.getString("OSS_HOST", "https://${OSS_BUCKETNAME()}.oss-cn-beijing.aliyuncs.com/")!!

    fun OSS_URL(): String = MmkvExt.getString("OSS_URL", OSS_HOST() + OSS_FOLDER())!!

    fun OSS_URLNEW(): String = MmkvExt.getString("OSS_URLNEW", OSS_HOST() + OSS_FOLDERNEW())!!

    /** Appended to the customer-letter page URL. */
    fun CUSTOMER_LETTER_END(): String = MmkvExt.getString("CUSTOMER_LETTER_END", "")!!

    /**
     * Opens the target of a home module item: linkType 1 is a web page (link = URL), linkType 2 an
     * in-app page chosen by linkParamType (1 article, 2 work, 3 inspiration, 4 topic, 5 designer)
     * with link as its id, linkType 3 a list page named by link (works, inspiration, article).
     * Anything else opens nothing.
     */
    fun homeRoute(context: Context, detail: NewHomeBean.Data.Children.Detail) {
        when (detail.linkType) {
            1 -> {
                if (detail.link.isEmpty()) return
                context.startActivity(Intent(context, EasyWebActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("title", detail.title)
                        putString("url", detail.link)
                    })
                    if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
            2 -> when (detail.linkParamType) {
                1 -> ArticleDetailActivity.start(context, detail.link)
                2 -> WorkDetailActivity.start(context, detail.link)
                3 -> InspirationDetailActivity.start(context, detail.link, "")
                4 -> TopicActivity.start(context, detail.link)
                5 -> DesignerActivity.start(context, detail.link)
            }
            3 -> when (detail.link) {
                "works" -> WorkListActivity.start(context)
                "inspiration" -> context.startActivity(Intent(context, InspirationExploreActivity::class.java).apply {
                    if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
                "article" -> ArticleListActivity.start(context, "")
            }
        }
    }
}
