/*
 * Uploads picked photos to object storage for the screens that extend this class. initListener
 * fetches temporary STS credentials in a background coroutine and builds the OSS client when none
 * exists yet. onActivityResult hands photos returned by the picker to the attached UploadView.
 * uploadSingle then puts one local file under a timestamped key and reports the resulting URL back
 * to that view. Subclasses must call attachUploadView before a picker result or upload arrives.
 * Every upload task is recorded so that onDestroy can cancel it.
 */
package com.pellefen.sczs_c.ui.upload

import android.app.Activity
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.toast
import com.pellefen.core.net.requestNetInScope
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.AppConst
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.mine.advise.OssTokenBean
import com.huantansheng.easyphotos.models.album.entity.Photo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseUpPhotoActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {


    /**
     * Set only through attachUploadView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var upView: UploadView

    @Volatile
    lateinit var oss: OSS

    //正在执行的任务
    private val ossAsyncTasks = mutableListOf<OSSAsyncTask<*>>()

    override fun initView() {

    }

    override fun initDate() {

    }

    /**
     * If the token call returns a nonzero errorCode, oss stays uninitialized and uploadSingle
     * skips the upload. A later initListener call would try again.
     */
    override fun initListener() {
        if (!::oss.isInitialized) {
            CoroutineScope(Dispatchers.Default).launch {
                val result = requestNetInScope { ModelClient.apiServer.getOssToken() }
                if (result.errorCode == 0) {
                    oss = getOSSClient(result.data!!)
                }
            }
        }
    }

    //创建 OSS 客户端
    fun getOSSClient(bean: OssTokenBean): OSS {
        //以下为 STS 鉴权模式。
        val credentialProvider =
            OSSStsTokenCredentialProvider(bean.stsKeyId, bean.stsSecret, bean.token)
        // The client signs each request with the short-lived key id, secret and token from the
        // server rather than with fixed keys.
        return OSSClient(mActivity, "https://oss-cn-beijing.aliyuncs.com", credentialProvider)
    }

    //这个事件是当我们识图图片框有选择图片，或拍照的时候，返回路径
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1001 that carries data is handled; anything else is
        // left to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null) {
            //入住相册返回图片
            val imageLoaderList =
                data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            upView.addPickedPhotos(imageLoaderList)
        }
    }

    open fun attachUploadView(upView: UploadView) {
        this.upView = upView
    }

    /**
     * path1 only supplies the file name for the object key, and path2 is the file actually
     * uploaded. position is passed back unchanged to addListImageBean.
     */
    fun uploadSingle(path1: String, path2: String, position: Int) {
        if (!::oss.isInitialized) {
            LogUtil.e("oss client not ready")
            // With no client yet, the view is reset and the loading view hidden, so the screen
            // does not wait on an upload that never starts.
            mActivity.runOnUiThread {
                upView.construction()
                dismissLoadingView()
            }
            return
        }
        LogUtil.e("path1===>$path1")
        LogUtil.e("path2===>$path2")
        var key = ""
        try {
            // For example, "/sdcard/DCIM/a.jpg" gives "a.jpg", so key becomes "<millis>_a.jpg".
            // Without a slash, lastIndexOf is -1 and the whole path is used.
            val startIndex = path1.lastIndexOf("/")
            key = System.currentTimeMillis().toString() + "_" +
                    path1.substring(startIndex + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtil.e("key===>$key")
        //第二个参数：外链图片的固定路径，第三个参数：是需要本地图片的绝对路径
        val put = PutObjectRequest(AppConst.OSS_BUCKETNAME(), AppConst.OSS_FOLDERNEW() + key, path2)

        //进度回调
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            LogUtil.d(
                "PutObject",
                "currentSize: $currentSize totalSize: $totalSize"
            )
        }

        //异步上传回调,是阿里提供的回调
        val finalKey = key
        // The call returns at once; both callbacks run on an SDK worker thread, which is why each
        // one switches to the UI thread before touching upView.
        val task: OSSAsyncTask<PutObjectResult> = oss.asyncPutObject(put, object :
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                LogUtil.e("onSuccess() called with: request = [$request], result = [$result]")

                LogUtil.d("PutObjectUploadSuccess")

                LogUtil.d("ETag====>${result.eTag}")
                LogUtil.d("getServerCallbackReturnBody===>${result.serverCallbackReturnBody}")

                LogUtil.d("RequestId===>${result.requestId}")

                mActivity.runOnUiThread {
                    val listURL = ArrayList<String>()
                    // The public URL joins OSS_URLNEW() with the same key used after
                    // OSS_FOLDERNEW() in the object name.
                    listURL.add(AppConst.OSS_URLNEW() + finalKey)
                    upView.addListImageBean(listURL, position)
                    upView.construction()
                }
            }

            override fun onFailure(
                request: PutObjectRequest,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                LogUtil.e(
                    "onFailure() called with: request = [$request], clientExcepion = [$clientExcepion], serviceException = [$serviceException]"
                )

                mActivity.runOnUiThread {
                    upView.construction()
                    dismissLoadingView()
                    // 请求异常。
                    clientExcepion?.printStackTrace()
                    clientExcepion?.message.toast()
                    serviceException?.message.toast()
                    // 服务异常。
                    serviceException?.let {
                        LogUtil.e("ErrorCode", it.errorCode)

                        LogUtil.e("RequestId", it.requestId)

                        LogUtil.e("HostId", it.hostId)

                        LogUtil.e("RawMessage", it.rawMessage)
                    }
                }
            }
        })
        // Kept so that onDestroy can cancel it.
        ossAsyncTasks.add(task)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every task recorded during this activity's life, whether or not it is still
        // running.
        for (request in ossAsyncTasks) {
            request.cancel()
        }
    }
}
