/*
 * Shares plain text and mini-program cards to WeChat through one stored IWXAPI instance.
 * registerWxApi has to run first: until it does, the `?.` call in sendMessage skips sendReq, so
 * shares are dropped without any error. Both share methods build a WXMediaMessage and pass it to
 * sendMessage. sendMessage wraps the message in a SendMessageToWX.Req and chooses the scene.
 */
package com.pellefen.sczs_c.wxapi

import android.graphics.Bitmap

import com.pellefen.core.ext.logE
import com.pellefen.core.utils.BitmapUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI

object WxShareUtil {

    /**
     * Shared by every send, set only by registerWxApi and never cleared here.
     */
    private var api: IWXAPI? = null
    var curentMiniType = 2

    // 只在首次注册时保存，之后返回 null
    fun registerWxApi(api: IWXAPI): IWXAPI? {
        // Later calls keep the first instance and return null, so a caller can tell the first
        // registration apart from repeats.
        if (this.api == null) {
            this.api = api
            return this.api
        }
        return null
    }

    //文本
    fun shareText(text: String?, flag: Int = SendMessageToWX.Req.WXSceneSession, title: String?, description: String?) {
        //初始化一个 WXTextObject 对象，填写分享的文本内容
        val textObj = WXTextObject()
        textObj.text = text
        //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.title = title
        msg.description = description
        sendMessage(msg, flag)
    }

    //微信小程序
    fun shareMiniProgram(
        webUrl: String,
        miniType: Int = 0,
        shareType: Int,
        shareId: String,
        title: String,
        description: String,
        thumbData: Bitmap?
    ) {
        val wxMiniProgramObject = WXMiniProgramObject().apply {
            this.webpageUrl = webUrl
            this.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
            this.userName =
                "gh_b92bc0483879" // 小程序原始id
            // shareType selects the page and shareId fills the query; for example, shareType 2
            // with shareId "7" gives "mkt/pages/mkt/works/works/index?id=7". Type 4 puts the value
            // in accountId instead of id, and any other type leaves the path empty.
            this.path = when (shareType) {
                1 -> {
                    "mkt/pages/mkt/article/article/index?id=$shareId"
                }
                2 -> {
                    "mkt/pages/mkt/works/works/index?id=$shareId"
                }
                3 -> {
                    "mkt/pages/mkt/works/group/index?id=$shareId"
                }
                4 -> {
                    "mkt/pages/mkt/my/designer/index?accountId=$shareId"
                }
                else -> ""
            }
        }
        "wxMiniProgramObject.webpageUrl===>${wxMiniProgramObject.webpageUrl}".logE()
        "wxMiniProgramObject.miniprogramType===>${wxMiniProgramObject.miniprogramType}".logE()
        "wxMiniProgramObject.userName===>${wxMiniProgramObject.userName}".logE()
        "wxMiniProgramObject.path===>${wxMiniProgramObject.path}".logE()
        // 小程序消息封面图片，小于128k
        val wxMediaMessage = WXMediaMessage(wxMiniProgramObject).apply {
            // 小程序页面标题
            this.title = title
            // 小程序页面描述
            this.description = description
            // With a null bitmap, thumbData stays unset and the card has no cover image.
            if (thumbData != null) {
                this.thumbData = BitmapUtil.compressBitmapToByteArray(thumbData, 128)
            }
        }
        "wxMediaMessage.title===>${wxMediaMessage.title}".logE()
        "wxMediaMessage.description===>${wxMediaMessage.description}".logE()
        // Mini-program cards always go to the chat-session scene.
        sendMessage(wxMediaMessage, SendMessageToWX.Req.WXSceneSession)
    }

    private fun sendMessage(msg: WXMediaMessage, flag: Int) {
        val req = SendMessageToWX.Req()
        // Request id taken from the current clock in milliseconds.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // Any flag other than WXSceneTimeline, including unknown integers, falls back to the
        // session scene.
        if (flag == SendMessageToWX.Req.WXSceneTimeline) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession
        }
        api?.sendReq(req)
    }
}
