/*
 * Runs the feedback screen: the user types text, picks up to 9 photos that are compressed and
 * shown in a 4-column grid, then submits. Image entries live in uploadList, whose last element is
 * an empty-path placeholder entry (built with true) while fewer than 9 photos are chosen. Picker
 * results go through onActivityResult and compress, which append entries and re-add the
 * placeholder. On submit, each local image is uploaded through an OSS client built from a token
 * the view model supplies. judgeUpCon fires construction once every started upload has answered,
 * and construction sends the text plus the uploaded URLs. The response observer then opens the
 * result screen and finishes FeedBackActivity.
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
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SpanUtils
import com.pellefen.sczs_c.AppConst
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityFeedBack1Binding
import com.pellefen.sczs_c.widget.GlideEngine
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AdviseFragment : BaseFragment<FeedbackViewModel, ActivityFeedBack1Binding>() {

    lateinit var mAdapter: Image68x68Adapter
    override val mViewBinding: ActivityFeedBack1Binding by lazy {
        ActivityFeedBack1Binding.inflate(
            layoutInflater
        )
    }
    /**
     * Number of compressed photos currently shown; openGallery subtracts it from photoMaxNum to
     * limit how many more the picker allows.
     */
    private var photoMaxNumed = 0
    private val photoMaxNum = 9
    /**
     * Backing list for the adapter: image entries in display order, followed by the placeholder
     * entry while below the limit.
     */
    private val uploadList = ArrayList<UploadImgBean>()
    private val picList = ArrayList<String>()
    /**
     * Compressed paths of the current picker batch only; cleared at the start of each compress
     * call.
     */
    private val upList = ArrayList<String>()
    /**
     * Every compressed path in the same order as the image entries of uploadList, so one position
     * indexes both for preview and deletion.
     */
    private val listDataUrl = ArrayList<String>()
    private val listLubanDataUrl = ArrayList<String>()

    override fun initView() {
        SpanUtils.with(mViewBinding.aTv)
            .append("内容")
            .setForegroundColor(Color.parseColor("#FF000000"))
            .append("*")
            .setForegroundColor(Color.parseColor("#FFCD5C56"))
            .create()
        mAdapter = Image68x68Adapter()
        mViewBinding.imgRV.apply {
            layoutManager = GridLayoutManager(activity, 4)
            adapter = mAdapter
        }
        // Seeds the grid with only the placeholder entry, so the first tile is the add control.
        uploadList.add(UploadImgBean("", true))
        mAdapter.setList(uploadList)
    }

    override fun initDate() {
        // On a feedback response, the result screen is started with the default options bundle.
        // NEW_TASK is added only when the context is not an Activity, because starting an activity
        // from a non-Activity context needs it. The hosting FeedBackActivity is then finished.
        mViewModel.response.observe(this) {
            "提交成功".toast()
            val bundle= getDefaultOptions(requireContext())
            Intent(requireContext(), FeedBackResultActivity::class.java)
                .apply {
                    if (requireContext() !is Activity) {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                }.run {
                    ActivityCompat.startActivity(requireContext(), this, bundle)
                }
            AppManager.getAppManager().finishActivity(FeedBackActivity::class.java)
        }
        // Each token delivery replaces the OSS client; uploadSingle refuses to upload until this
        // has happened at least once.
        mViewModel.tokenM.observe(this) {
            oss = getOSSClient(it)
        }
    }

    fun getOSSClient(bean: OssTokenBean): OSS {
        // Builds STS credentials from the token bean: key id, secret and security token.
        val provider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            bean.stsKeyId,
            bean.stsSecret, bean.token
        )
        return OSSClient(activity, "https://oss-cn-beijing.aliyuncs.com", provider)
    }

    override fun initListener() {
        // Asks for the token as the screen is wired up, so the client is usually ready before the
        // user submits.
        mViewModel.getOssToken()
        mAdapter.addChildClickViewIds(R.id.addIM,R.id.xIV,R.id.imageIV)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.addIM   -> {
                    addImg()
                }
                R.id.xIV -> {
                    deleteImg(position)
                }
                R.id.imageIV -> {
                    MyUtils.showBigImage(activity,listDataUrl,position)
                }
            }
        }
        // Empty or whitespace-only text is rejected before any upload starts.
        mViewBinding.goTv.clickWithTrigger {
            if (mViewBinding.inputEdt.text.toString().trim().isEmpty()) {
                "不能提交空的咨询哦".toast()
                return@clickWithTrigger
            }
            uploadList()
        }
        mViewBinding.inputEdt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Shows the character count against 300, e.g. 12 typed characters display as
                    // "12/300".
                    mViewBinding.inputLengthTv.setText("${s.toString().count()}/300")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }

    fun deleteImg(position: Int) {
        // When 9 photos are shown there is no placeholder, so removing one appends a new
        // placeholder. Example: with 9 images, deleting position 2 leaves 8 images plus the add
        // tile. listDataUrl shares the position because images precede the placeholder.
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

    private fun CameraAndGallery() {
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.CAMERA)
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Camera and storage permissions are requested together; the album opens only if all are
        // granted, and denials fall back to explanation or settings dialogs.
        PermissionX.init(activity!!)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList -> //提示文案
                scope.showRequestReasonDialog(deniedList, "核心基础功能基于这些权限", "好的", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, "您需要手动设置设置中的必要权限。", "好的",
                    "取消"
                )
            }
            .request { allGranted, _, _ -> //最终请求到的结果
                if (allGranted) {
                    openGallery()

                }
            }
    }

    fun openGallery() {
        if (uploadList.size < 9) {
            // onActivityResult drops the last entry of uploadList, so a placeholder must be last
            // before the picker opens. If it is missing, one is appended first. The picker count
            // is what remains, e.g. 3 shown gives 9 - 3 = 6.
            if (uploadList.size != 0 && uploadList.get(uploadList.size - 1).isAdd) {
                EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                    .setFileProviderAuthority(AppUtils.getFileProviderAuthority(context))
                    .setCount(photoMaxNum - photoMaxNumed)
                    .start(1001)
                return
            }
            uploadList.add(UploadImgBean("", true))
        }

        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority(AppUtils.getFileProviderAuthority(context))
            .setCount(photoMaxNum - photoMaxNumed)
            .start(1001)

    }

    private var oss: OSS? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request 1001 with data is handled. The trailing placeholder
        // is removed here, and compress re-adds it once the batch is done.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && null != data) {
            val resultPhotoList: ArrayList<Photo>? =
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult")
            uploadList.removeAt(uploadList.size - 1)
            listLubanDataUrl.clear()
            resultPhotoList?.forEach { listLubanDataUrl.add(it.path) }
            compress(listLubanDataUrl)
        }
    }

    fun compress(url: List<String>) {
        "图片处理中".toast()
        // num counts the paths handed to Luban; the batch counts as finished when successes plus
        // failures reach it.
        val num = url.size
        upList.clear()
        var failedNum = 0
        showLoadingView()
        // ignoreBy(100) leaves files under 100 KB uncompressed. The filter decides which paths are
        // compressed, and empty paths and .gif files fail it.
        Luban.with(activity)
            .load(url)                                   //传人要压缩的图片列表
            .ignoreBy(100)                                  //忽略不压缩图片的大小
            .filter { path: String? ->
                !(TextUtils.isEmpty(path) ||
                        path!!.lowercase(Locale.getDefault())
                            .endsWith(".gif"))
            }.setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    dismissLoadingView()
                    upList.add(file.absolutePath)
                    listDataUrl.add(file.absolutePath)
                    addWhenAllBack()
                }

                override fun onError(e: Throwable) {
                    dismissLoadingView()
                    failedNum++
                    addWhenAllBack()
                }

                // Runs after every callback, but appends entries only once all num results are in.
                // Example: 3 picks with 2 successes and 1 failure give 2 + 1 = 3, so two entries
                // are appended. photoMaxNumed is resynced from listDataUrl, and the placeholder
                // returns if fewer than 9 entries remain.
                fun addWhenAllBack() {
                    if (upList.size + failedNum == num) {
                        for (it1 in upList) {
                            uploadList.add(UploadImgBean(it1, false))
                        }
                        photoMaxNumed = listDataUrl.size
                        if (uploadList.size < photoMaxNum)
                            uploadList.add(UploadImgBean("", true))
                        mAdapter.setList(uploadList)
                    }
                }
            }).launch()
    }

    /**
     * Collects every entry with a non-empty path, local or already uploaded, so the placeholder is
     * skipped. uploadList uses an empty picList to decide that there is nothing to upload.
     */
    fun getImgList() {
        picList.clear()
        for (bean in uploadList) {
            if (TextUtils.isEmpty(bean.imgpath)) {
                continue
            }
            picList.add(bean.imgpath)
        }
    }

    fun uploadSingle(path1: String, path2: String, position: Int) {
        // Without a client, a new token is requested and the loading view is dismissed. Nothing is
        // counted or uploaded, so the user has to submit again.
        if (oss == null) {
            mViewModel.getOssToken()
            "请重试！".toast()
            dismissLoadingView()
            return
        }
        // The counter rises before the request is queued. judgeUpCon compares against this total,
        // so it must include every upload started in this submit.
        upTotalNum++
        LogUtil.e("path1===>$path1")
        LogUtil.e("path2===>$path2")
        // The object key is the current millis, an underscore and the file name after the last
        // slash. For example, "/cache/abc.jpg" at millis 123 gives "123_abc.jpg". The key is
        // stored under OSS_FOLDER(), and after success the entry's URL becomes OSS_URL() + key.
        val i = path1.lastIndexOf("/")
        val key = try {
            val s = path1.substring(i + 1)

            (System.currentTimeMillis().toString() + "_" + s)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        LogUtil.e("key===>$key")
        val put: PutObjectRequest = PutObjectRequest(AppConst.OSS_BUCKETNAME(), AppConst.OSS_FOLDER() + key, path2)
        put.progressCallback = OSSProgressCallback { _, currentSize, totalSize ->
            LogUtil.d(
                "PutObject",
                "currentSize: " + currentSize + " totalSize: " + totalSize
            )
        }
        val task: OSSAsyncTask<*> =
            oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    LogUtil.e("onSuccess() called with: request = [$request], result = [$result]")
                    LogUtil.d("PutObjectUploadSuccess")
                    LogUtil.d("ETag====>" + result.eTag)
                    LogUtil.d(
                        "getServerCallbackReturnBody===>" + result.serverCallbackReturnBody
                    )
                    LogUtil.d("RequestId===>" + result.requestId)
                    // Callbacks arrive off the main thread, so entry updates and counters are
                    // changed on the UI thread. When that is called from a background thread the
                    // work is posted, so it runs after the submit loop has finished starting every
                    // upload.
                    activity!!.runOnUiThread {
                        val addList: MutableList<String> = arrayListOf()
                        addList.add(AppConst.OSS_URL() + key)
                        addListImageBean(addList, position)
                        upSuccessNum++
                        judgeUpCon()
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

                    //请求异常判断
                    activity!!.runOnUiThread {
                        // A failure still counts toward the total, so construction runs even when
                        // some images did not upload. Those entries stay local and are left out of
                        // picList.
                        upFailedNum++
                        judgeUpCon()
                        clientExcepion?.printStackTrace()
                        // 本地异常，如网络异常等
                        clientExcepion?.message?.toast()
                        // 服务异常
                        if (serviceException != null) {
                            serviceException.message.toast()
                            LogUtil.e("ErrorCode", serviceException.errorCode)
                            LogUtil.e("RequestId", serviceException.requestId)
                            LogUtil.e("HostId", serviceException.hostId)
                            LogUtil.e(
                                "RawMessage", serviceException.rawMessage
                            )
                        }
                    }
                }
            })
        // Tasks are kept so onDestroy can cancel any still pending.
        ossAsyncTasks.add(task)
    }

    /**
     * Sends only entries marked isNetImg, meaning images that were uploaded, together with the
     * trimmed text and the customer code stored in MMKV (empty if missing). The text check is
     * repeated because this is also reached from upload callbacks.
     */
    fun construction() {
        if (mViewBinding.inputEdt.text.toString().trim().isEmpty()) {
            "不能提交空的咨询哦".toast()
            return
        }
        picList.clear()
        val size = uploadList.size
        for (i in 0 until size) {
            if (uploadList.get(i).isNetImg == true) {
                picList.add(uploadList.get(i).imgpath)
                LogUtil.e("uploadList.get($i).getImgpath()==>" + uploadList.get(i).imgpath)
            }
        }
        mViewModel.feedback(
            MmkvExt.getString("user_current_cuscode","").toString(),
            "proposal",
            mViewBinding.inputEdt.text.toString().trim(),
            picList
        )
    }

    private var upSuccessNum = 0
    private var upFailedNum = 0
    private var upTotalNum = 0
    private var isAllNet = false
    private val ossAsyncTasks: ArrayList<OSSAsyncTask<*>> = ArrayList()

    fun uploadList() {
        getImgList()
        // Counters are reset per submit, so judgeUpCon only compares uploads from this attempt.
        upSuccessNum = 0
        upFailedNum = 0
        upTotalNum = 0
        showLoadingView()
        if (picList.size == 0) { //第一步，判断是否选中图片
            construction()
        } else if (uploadList.isNotEmpty() && uploadList.size != 1) { //判断是多张还是单张，如果是多张图片则进行以下操作
            val size = uploadList.size
            for (i in 0 until size){//查找未添加、非网络图片列表中是否有存在本地图片
                // Uploads each entry that is not the placeholder, not already uploaded and has a
                // path. Already uploaded entries are skipped, so a second submit re-sends only
                // images whose upload failed.
                if (!uploadList.get(i).isAdd && !uploadList.get(i).isNetImg!! && !TextUtils.isEmpty(uploadList.get(i).imgpath)){
                    // With no client, uploadSingle requests a token and dismisses loading; the
                    // whole submit stops here.
                    if (oss == null) {
                        uploadSingle(uploadList.get(i).imgpath, uploadList.get(i).imgpath, i)
                        return
                    }
                    isAllNet = true
                    LogUtil.e("picKey.get(" + i + ").getImgpath()===>" + uploadList.get(i).imgpath)
                    uploadSingle(uploadList.get(i).imgpath, uploadList.get(i).imgpath, i)
                }
            }
            // isAllNet records whether any upload started. If none did, the text goes out
            // immediately; otherwise judgeUpCon submits later, and the flag is cleared for the
            // next attempt.
            if (!isAllNet){//如果没有本地图片准备上传则直接进行文字上传
                construction()
            }else{
                //图片上传完毕之后再进行其他数据的上传
                isAllNet = false
            }

        } else if (uploadList.isEmpty()) {//列表为空则是没有图片
            construction()
        } else if (uploadList.get(0).isAdd) {
            construction()
        } else if (picList.size == 0) {
            construction()
        } else if (!uploadList.get(0).isNetImg!! && !TextUtils.isEmpty(uploadList.get(0).imgpath)) {//如果不是网络图片则准备上传
            uploadSingle(uploadList.get(0).imgpath, uploadList.get(0).imgpath, 0)
        }
    }

    @Synchronized
    fun addListImageBean(list: List<String>, position: Int) {
        // Replaces the local path with the uploaded URL and marks the entry uploaded. The position
        // check skips entries removed while the upload ran.
        if (list.size > 0) {
            if (position < uploadList.size) {
                uploadList.get(position).imgpath = list.get(0)
                uploadList.get(position).isNetImg = true
            }
        }
    }

    fun judgeUpCon() {
        LogUtil.d("judgeUpCon() called--->upFailedNum=$upFailedNum--->upSuccessNum=$upSuccessNum")
        // upTotalNum counts the uploads started by this submit. Submission happens once
        // successes plus failures reach that count.
        if (upFailedNum + upSuccessNum == upTotalNum) {
            construction()
            return
        }
    }

    /**
     * Cancels pending uploads when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (ossAsyncTask in ossAsyncTasks) {
            ossAsyncTask.cancel()
        }
    }
}
