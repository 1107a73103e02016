/*
 * Collects a complaint as text plus up to nine images and submits it through FeedbackViewModel.
 * Picked images are compressed with Luban, shown in a four-column grid and uploaded to OSS with
 * STS credentials from the view model. Their remote URLs are then sent with the text. uploadList
 * backs the grid, and its last entry is the add tile whenever fewer than nine images are present.
 * listDataUrl keeps the local paths at the same indexes as the image tiles. The view model's token
 * must arrive before uploads can start; initListener requests it, and uploadSingle requests it
 * again if the client is still missing.
 */
package com.pellefen.sczs_c.ui.main.mine.advise

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.king.app.updater.util.AppUtils
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SpanUtils
import com.pellefen.sczs_c.AppConst
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityFeedBack1Binding
import com.pellefen.sczs_c.widget.GlideEngine

import java.io.File
import java.util.ArrayList
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ComplaintFragment : BaseFragment<FeedbackViewModel, ActivityFeedBack1Binding>() {

    override val mViewBinding: ActivityFeedBack1Binding by lazy { ActivityFeedBack1Binding.inflate(layoutInflater) }
    /**
     * Count of images already in the grid; openGallery subtracts it from photoMaxNum to get how
     * many more the album may return, and compress resets it from listDataUrl.size.
     */
    private var photoMaxNumed = 0
    private val photoMaxNum = 9
    /**
     * Grid entries: UploadImgBean("", true) is the add tile, and an entry whose isNetImg is true
     * has had its imgpath replaced by the uploaded object's URL.
     */
    private val uploadList: MutableList<UploadImgBean> = ArrayList()
    lateinit var mAdapter: Image68x68Adapter
    /**
     * Null until tokenM emits; each later emission replaces it with a client built from the new
     * token.
     */
    private var oss: OSS? = null
    /**
     * Reused for two things: local paths still to upload (getImgList) and then remote URLs to
     * submit (construction).
     */
    private val picList: MutableList<String> = ArrayList()
    /**
     * Reset at every submit; judgeUpCon adds this to upFailedNum and compares the sum with the
     * pending count.
     */
    private var upSuccessNum = 0
    private var upFailedNum = 0
    /**
     * Compressed file paths of the current picker batch, filled as Luban reports each result.
     */
    private val upList: MutableList<String> = ArrayList()
    /**
     * Set when the multi-image branch of uploadList starts at least one upload, so construction
     * waits for judgeUpCon instead of running at once; reset right after.
     */
    private var isAllNet = false
    /**
     * Local paths of the shown images; delete and preview use the same position as the grid,
     * because image tiles always come before the add tile.
     */
    private val listDataUrl = ArrayList<String>()
    private val listLubanDataUrl: MutableList<String> = ArrayList()

    /**
     * Every started upload task, kept so onDestroy can cancel those still running.
     */
    private val ossAsyncTasks: MutableList<OSSAsyncTask<*>> = ArrayList()

    override fun initView() {
        SpanUtils.with(mViewBinding.aTv)
            .append("投诉内容")
            .setForegroundColor(Color.parseColor("#FF000000"))
            .append("*")
            .setForegroundColor(Color.parseColor("#FFCD5C56"))
            .create()
        // The grid starts with only the add tile.
        mAdapter = Image68x68Adapter()
        mViewBinding.imgRV.layoutManager = GridLayoutManager(activity, 4)
        mViewBinding.imgRV.adapter = mAdapter
        uploadList.add(UploadImgBean("", true))
        mAdapter.setList(uploadList)

        mViewBinding.inputEdt.hint = "请输入问题描述"
    }

    override fun initDate() {
        // Each response shows a toast and opens the result screen; FLAG_ACTIVITY_NEW_TASK is added
        // only when the context is not an Activity.
        mViewModel.response.observe(this) {
            "提交成功".toast()
            val bundle = getDefaultOptions(requireContext())
            val context = requireContext()
            val intent = Intent(context, FeedBackResultActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }

        mViewModel.tokenM.observe(this) {
            oss = getOSSClient(it)
        }
    }

    /**
     * Builds the client from the token's key id, secret and security token.
     */
    fun getOSSClient(bean: OssTokenBean): OSS {
        val provider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(bean.stsKeyId, bean.stsSecret, bean.token)
        return OSSClient(activity, "https://oss-cn-beijing.aliyuncs.com", provider)
    }

    override fun initListener() {
        // Requested here so the OSS client can exist before the user submits.
        mViewModel.getOssToken()
        mAdapter.addChildClickViewIds(R.id.addIM, R.id.xIV, R.id.imageIV)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.addIM -> {
                    addImg()
                }
                R.id.xIV -> {
                    deleteImg(position)
                }
                R.id.imageIV -> {
                    MyUtils.showBigImage(activity, listDataUrl, position)
                }
            }
        }

        // Rejects text that is blank after trimming; otherwise uploads pending images and then
        // submits.
        mViewBinding.goTv.clickWithTrigger {
            if (mViewBinding.inputEdt.text.toString().trim().isEmpty()) {
                "不能提交空的投诉哦".toast()
                return@clickWithTrigger
            }
            uploadList()
        }

        mViewBinding.inputEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Counts raw characters including spaces, e.g. a 12-character entry shows
                    // "12/300".
                    mViewBinding.inputLengthTv.text = s.toString().length.toString() + "/300"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * When the grid held all nine images there was no add tile, so removing one appends it again;
     * for example, nine images become eight plus an add tile.
     */
    fun deleteImg(position: Int) {
        if (listDataUrl.size == photoMaxNum) {
            uploadList.removeAt(position)
            uploadList.add(UploadImgBean("", true))
        } else {
            uploadList.removeAt(position)
        }
        listDataUrl.removeAt(position)
        photoMaxNumed--
        mAdapter.setList(uploadList)
    }


    fun addImg() {
        CameraAndGallery()
    }

    /**
     * The album opens only when both camera and storage permissions are granted; otherwise nothing
     * further happens.
     */
    private fun CameraAndGallery() {
        PermissionX.init(activity!!)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList, "核心基础功能基于这些权限",
                    "好的", "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, "您需要手动设置设置中的必要权限。",
                    "好的", "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    openGallery()
                }
            }
    }

    /**
     * Ensures an add tile ends the list when it has fewer than nine entries, so onActivityResult
     * can drop that last entry. For example, with three images chosen the album is limited to six
     * more.
     */
    fun openGallery() {
        if (uploadList.size < 9) {
            if (!(uploadList.size != 0 && uploadList[uploadList.size - 1].isAdd)) {
                uploadList.add(UploadImgBean("", true))
            }
        }

        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority(AppUtils.getFileProviderAuthority(context))
            .setCount(photoMaxNum - photoMaxNumed)//剩余可选数量
            .start(1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {//RESULT_OK = -1
            if (requestCode == 1001) {//设置回调标识
                val stringArrayListExtra: List<Photo>? = data.getParcelableArrayListExtra("keyOfEasyPhotosResult")

                // Drops the trailing add tile; compress appends one again if room remains after
                // the new images.
                uploadList.removeAt(uploadList.size - 1)
                listLubanDataUrl.clear()
                stringArrayListExtra?.forEach {
                    listLubanDataUrl.add(it.path)
                }
                compress(listLubanDataUrl)
            }
        }
    }

    fun compress(url: List<String>) {
        "图片处理中".toast()
        // New images are added to the grid only once this many compressed files have arrived;
        // each failed compression lowers it by one.
        var num = url.size
        upList.clear()
        // Hidden again on the first compression result.
        showLoadingView()
        // Files under 100 KB are left uncompressed, and compression is applied only to non-empty
        // paths that do not end in .gif.
        Luban.with(activity).load(url) //传人要压缩的图片列表
            .ignoreBy(100) //忽略不压缩图片的大小
            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif")) } //设置压缩条件
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    dismissLoadingView()
                    upList.add(file.absolutePath)

                    addWhenAllBack()
                }

                override fun onError(e: Throwable) {
                    // 当压缩过程出现问题时调用
                    dismissLoadingView()
                    // A failed file is no longer awaited, so the batch can complete with fewer
                    // images.
                    num--
                    addWhenAllBack()
                }

                // Runs after each result and acts once the success count meets the awaited count.
                // For example, with three picks and one failure, num drops to 2 and the second
                // success appends both images.
                fun addWhenAllBack() {
                    if (upList.size == num) {
                        upList.forEach {
                            uploadList.add(UploadImgBean(it, false))
                        }
                        listDataUrl.addAll(upList)
                        photoMaxNumed = listDataUrl.size
                        if (uploadList.size < photoMaxNum) {
                            uploadList.add(UploadImgBean("", true))
                        }
                        mAdapter.setList(uploadList)
                    }
                }
            }).launch()
    }

    /**
     * Must run before the uploads start, because judgeUpCon reads picList.size.
     */
    fun getImgList() {
        // Collects every non-empty local path not yet uploaded; judgeUpCon compares against
        // this count.
        picList.clear()
        for (i in uploadList.indices) {
            if (!TextUtils.isEmpty(uploadList[i].imgpath) && uploadList[i].isNetImg != true) {
                picList.add(uploadList[i].imgpath!!)
            }
        }
    }

    /**
     * path1 names the object and path2 is the file uploaded. The key is the current millis, "_"
     * and the part after the last slash; for example, "/a/b.jpg" at 123 ms gives "123_b.jpg",
     * stored under AppConst.OSS_FOLDER().
     */
    fun uploadSingle(path1: String, path2: String, position: Int) {
        // Returns without counting a success or failure, so judgeUpCon does not run for this image
        // and the user must submit again.
        if (oss == null) {
            mViewModel.getOssToken()
            "请重试！".toast()
            dismissLoadingView()
            return
        }
        LogUtil.e("path1===>" + path1.toString());
        LogUtil.e("path2===>" + path2);

        var key = ""
        // With no slash, lastIndexOf gives -1 and the whole path becomes the name.
        val i = path1.lastIndexOf("/")
        try {
            key = System.currentTimeMillis().toString() + "_" + path1.substring(i + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtil.e("key===>" + key)

        val put = PutObjectRequest(AppConst.OSS_BUCKETNAME(), AppConst.OSS_FOLDER() + key, path2)
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            LogUtil.d(
                "PutObject",
                "currentSize: $currentSize totalSize: $totalSize"
            )
        }
        val task: OSSAsyncTask<*> = oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(
                request: PutObjectRequest,
                result: PutObjectResult
            ) {
                LogUtil.e("onSuccess() called with: request = [$request], result = [$result]")
                LogUtil.d("PutObjectUploadSuccess")

                LogUtil.d("ETag====>" + result.eTag)
                LogUtil.d("getServerCallbackReturnBody===>" + result.serverCallbackReturnBody)
                LogUtil.d("RequestId===>" + result.requestId)
                // The grid list and the counters are changed only on the UI thread, so completions
                // from the upload callbacks are serialised.
                activity!!.runOnUiThread(Runnable {
                    val upImg: MutableList<String> =
                        ArrayList()
                    upImg.add(AppConst.OSS_URL() + key)
                    addListImageBean(upImg, position)
                    upSuccessNum++
                    judgeUpCon()
                })
            }

            override fun onFailure(
                request: PutObjectRequest,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                LogUtil.e("onFailure() called with: request = [$request], clientExcepion = [$clientExcepion], serviceException = [$serviceException]")
                // 请求异常
                activity!!.runOnUiThread {
                    // The entry keeps its local path, so the next submit includes it among the
                    // pending uploads again.
                    upFailedNum++
                    judgeUpCon()
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace()
                        clientExcepion.message.toast()
                    }
                    if (serviceException != null) {
                        // 服务异常
                        serviceException.message.toast()
                        LogUtil.e("ErrorCode", serviceException.errorCode)
                        LogUtil.e("RequestId", serviceException.requestId)
                        LogUtil.e("HostId", serviceException.hostId)
                        LogUtil.e("RawMessage", serviceException.rawMessage)
                    }
                }
            }
        })
        ossAsyncTasks.add(task)
    }

    /**
     * Sends only entries already marked as network images, together with the stored customer code,
     * the type "complaint" and the trimmed text.
     */
    fun construction() {
        val length = mViewBinding.inputEdt.text.toString().trim().length
        if (length == 0){
            "不能提交空的咨询哦".toast()
            return
        }
        picList.clear()
        for (i in uploadList.indices) {
            if (uploadList[i].isNetImg == true) {
                picList.add(uploadList[i].imgpath!!)
                LogUtil.e("uploadList.get($i).getImgpath()==>" + uploadList[i].imgpath)
            }
        }
        mViewModel.feedback(
            MmkvExt.getString("user_current_cuscode", "").toString(),
            "complaint",
            mViewBinding.inputEdt.text.toString().trim(),
            picList
        )
        picList.clear()
    }

    /**
     * Counters are reset before getImgList fills picList. With nothing pending, it submits at
     * once; otherwise each local image is uploaded, and judgeUpCon submits after the last one
     * reports back.
     */
    fun uploadList() {
        upSuccessNum = 0
        upFailedNum = 0
        getImgList()
        showLoadingView()
        if (picList.size == 0) {
            construction()
        } else if (uploadList.isEmpty() || uploadList.size == 1) {
            if (uploadList.isEmpty()) {
                construction()
            } else {
                if (uploadList[0].isAdd) {
                    construction()
                } else {
                    if (picList.size == 0) {
                        construction()
                    } else {
                        // Reached only when a single local image with no add tile makes up the
                        // whole list.
                        if (!uploadList[0].isNetImg!! && !TextUtils.isEmpty(uploadList[0].imgpath)) {
                            uploadSingle(uploadList[0].imgpath!!, uploadList[0].imgpath!!, 0)
                        }
                    }
                }
            }
        } else {
            val list = uploadList.size
            // Uploads each local image that has not yet been uploaded, passing its index so the
            // result replaces that exact entry.
            for (i in 0 until list) {
                if (!uploadList[i].isAdd && !uploadList[i].isNetImg!! && !TextUtils.isEmpty(
                        uploadList[i].imgpath
                    )
                ) {
                    // With no client, one call to uploadSingle requests the token and the whole
                    // loop stops.
                    if (oss == null) {
                        uploadSingle(uploadList[i].imgpath!!, uploadList[i].imgpath!!, i)
                        return
                    }
                    isAllNet = true
                    LogUtil.e("picKey.get($i).getImgpath()===>" + uploadList[i].imgpath)
                    uploadSingle(uploadList[i].imgpath!!, uploadList[i].imgpath!!, i)
                }
            }
            if (!isAllNet) {
                construction()
            } else {
                isAllNet = false
            }
        }
    }

    /**
     * Writes the remote URL into the entry at position only if that index still exists, and marks
     * the entry as uploaded.
     */
    @Synchronized
    fun addListImageBean(list: List<String>, position: Int) {
        if (list.isNotEmpty()) {
            if (position < uploadList.size) {
                uploadList[position].imgpath = list[0]
                uploadList[position].isNetImg = true
            }
        }
    }


    /**
     * Submits once every pending upload has either succeeded or failed. For example, with three
     * pending, two successes and one failure make 3, and the feedback carries the two uploaded
     * URLs.
     */
    fun judgeUpCon() {
        LogUtil.d("judgeUpCon() called--->" + "upFailedNum=" + upFailedNum + "--->upSuccessNum=" + upSuccessNum)
        if (upFailedNum + upSuccessNum == picList.size) {
            construction()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels uploads still in flight when the fragment is destroyed.
        for (task in ossAsyncTasks) {
            task.cancel()
        }
    }
}
