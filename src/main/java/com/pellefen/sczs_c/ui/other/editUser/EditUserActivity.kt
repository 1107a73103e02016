/*
 * Activity screen that loads the signed-in user's profile through the view model, lets the user
 * edit avatar, nickname, years of service, sex, location, introduction and up to six labels, and
 * sends the result back. getUserInfo fills the views through the userR observer and keeps a
 * baseline copy in oldUserInfo. The confirm button submits straight away unless a new avatar was
 * picked; a new avatar is compressed, uploaded with an OSS client built from tokenM credentials,
 * and submit then runs from the upload callback with the remote URL. The shared labelListData may
 * end with a placeholder entry (isAdd true), which is removed before every save or comparison and
 * put back afterwards. Leaving by back or title bar compares an edited copy against the baseline
 * and asks whether to save.
 */
package com.pellefen.sczs_c.ui.other.editUser

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.core.app.ActivityCompat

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
import com.isseiaoki.simplecropview.FreeCropImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.addPrompt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.ImageUriToPath
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import com.pellefen.core.utils.WordUtil
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setInvisible
import com.pellefen.sczs_c.AppConst
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityEdituserBinding
import com.pellefen.sczs_c.myInterface.EditPopInterface
import com.pellefen.sczs_c.ui.main.mine.advise.OssTokenBean
import com.pellefen.sczs_c.ui.newhome.NewHomeActivity
import com.pellefen.sczs_c.widget.myview.LabelInterface
import com.pellefen.sczs_c.widget.pop.CenterTipPopup
import com.pellefen.sczs_c.widget.pop.LocationSelectedPopup
import com.pellefen.sczs_c.widget.pop.OnSelectedLocationListener
import com.pellefen.sczs_c.widget.pop.OnSexCheckedListener
import com.pellefen.sczs_c.widget.pop.PopEdit
import com.pellefen.sczs_c.widget.pop.SelectedLocation
import com.pellefen.sczs_c.widget.pop.SexSelectPopup
import com.pellefen.sczs_c.widget.pop.UserSex
import com.pellefen.sczs_c.widget.xpop.XPopupUtil

import java.io.File
import java.util.ArrayList
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * The screen is driven by the view model's userR, editUserM, tokenM and getSaveUserInfo LiveData;
 * start() supplies the isFirst extra read in initDate.
 */
class EditUserActivity : BaseActivity<EditUserViewModel, ActivityEdituserBinding>() {
    override val mViewBinding: ActivityEdituserBinding by lazy { ActivityEdituserBinding.inflate(layoutInflater) }
    lateinit var popLabel: PopEdit
    var nickNameS: String = ""
    var yearS = ""
    private lateinit var popNickName: PopEdit
    private lateinit var popYear: PopEdit
    /**
     * Baseline from the last userR emission; showBackTipPopup builds newUserInfo from it and
     * compares the two with == to decide whether to ask about saving.
     */
    private var oldUserInfo: UserInfoBean? = null
    private var newUserInfo: UserInfoBean? = null
    /**
     * When true, the title bar's finish button is passed to setInvisible and a successful submit
     * also opens NewHomeActivity.
     */
    private var isFirst = false

    companion object {
        @JvmStatic
        fun start(context: Context, isFirst: Boolean) {
            // The "isFirst" key here must match the key read in initDate.
            val starter = Intent(context, EditUserActivity::class.java)
                .putExtra("isFirst", isFirst)
            context.startActivity(starter)
        }
    }

    /**
     * The three PopEdit fields are lateinit, so they must be created here before any click handler
     * in initListener shows one.
     */
    override fun initView() {
        setLoadSir(mViewBinding.allrl)
        SoftHideKeyBoardUtil.assistActivity(this)
        popNickName = PopEdit(mActivity)
        popYear = PopEdit(mActivity)
        popLabel = PopEdit(mActivity)
        addBack()

        // Marks the sex and location labels with the red prompt; these are the two fields
        // detectionRequired insists on.
        addPrompt(arrayOf(mViewBinding.userSexTXT, mViewBinding.userLocationTXT), i = R.color.red_e57)
    }

    override fun initDate() {
        // Defaults to false when the activity is launched without the extra.
        isFirst = intent.getBooleanExtra("isFirst", false)
        mViewBinding.titleBar.titleFinish.setInvisible(isFirst)
        // Runs on every userR emission and rebuilds all views, the label list and the adapter from
        // the bean.
        mViewModel.userR.observe(this) { bean ->
            oldUserInfo = bean.copy()
            mViewBinding.phoneTV.stringText(bean.mobile)
            mViewBinding.accountTV.stringText(bean.account)
            mViewBinding.jobTV.stringText(bean.job)
            mViewBinding.nameTV.stringText(bean.name)
            nickNameS = bean.nickName
            mViewBinding.nickNameTV.stringText(bean.nickName)
            mViewBinding.introductionET.stringText(bean.introduction)
            // yearS keeps the raw value while the TextView shows it with the suffix appended, so
            // saves send yearS and not the displayed text.
            yearS = bean.yearsService
            mViewBinding.yearTV.stringText("${bean.yearsService}年")
            // Initial counter is introduction length over 200, or 0/200 when empty.
            if (TextUtils.isEmpty(bean.introduction)) {
                mViewBinding.introductionNumTV.stringText("0/200")
            } else {
                mViewBinding.introductionNumTV.stringText("${bean.introduction.length}/200")
            }

            setUserSex(bean.sex)
            setUserLocation(bean.province, bean.city)

            // headPath and localHeadPath both start as the server URL; okBtn uploads only after
            // they diverge, which happens when a new image is picked.
            headPath = bean.imgUrl
            localHeadPath = bean.imgUrl
            mViewBinding.headIV.loadCircleImage(mActivity, bean.imgUrl, placeholder = R.mipmap.head136)

            // Cleared first so a repeated emission does not duplicate labels.
            labelListData.clear()
            if (!bean.labelLists.isNullOrEmpty()) {
                bean.labelLists.forEachIndexed { index, lists ->
                    labelListData.add(LabelLists(lists.labelId, lists.labelName, false, true, index))
                }
            }

            // The placeholder is appended only below six entries: five loaded labels give six
            // entries, six loaded labels give no placeholder.
            if (labelListData.size < 6) {
                labelListData.add(LabelLists("0", "添加标签", isAdd = true, isNew = false, labelListData.size))
            }
            mAdapter = UserLabelAdapter(labelListData, mActivity, object : LabelInterface {
                override fun labelClick(view: String, position: Int) {
                    when {
                        // Delete: removes the entry, re-adds a placeholder if the last entry is
                        // now a real label, then renumbers positions to match indices. Example:
                        // six labels, delete index 2, five labels remain and a placeholder is
                        // appended at index 5.
                        view == "xBtn" -> {
                            labelListData.removeAt(position)
                            if (!labelListData[labelListData.size - 1].isAdd) {
                                // The position 0 given here is overwritten by the renumbering loop
                                // just below.
                                labelListData.add(LabelLists("0", "添加标签", isAdd = true, isNew = false, 0))
                            }
                            labelListData.forEachIndexed { index, lists ->
                                lists.position = index
                            }
                            mAdapter.notifyDataChanged()
                        }

                        // Tapping an entry: the placeholder opens an empty input for a new label,
                        // a real label opens prefilled for renaming; both limit input to 8
                        // characters.
                        view == "allrl" -> {
                            if (labelListData[position].isAdd) {
                                popLabel.showPopup(mActivity, "个人标签", "", 8,
                                    "输入标签，不超过8个字符哦", "保存", popLabel.TXT,
                                    editPopInterface = object : EditPopInterface {
                                        override fun onOk(txt: String) {
                                            // Duplicate check compares the entered text by exact
                                            // equality against every entry's labelName, the
                                            // placeholder included.
                                            var hasLabel: Boolean = false
                                            labelListData.forEachIndexed { index, lists ->
                                                if (lists.labelName == txt) {
                                                    hasLabel = true
                                                }
                                            }
                                            if (hasLabel) {
                                                "已有这个标签".toast()
                                            } else {
                                                // The placeholder itself becomes the new label, then
                                                // a fresh placeholder is appended only while still
                                                // below six. Example: four labels plus placeholder
                                                // (5 entries) becomes five labels, then a
                                                // placeholder makes 6; five labels plus placeholder
                                                // becomes six labels with no placeholder.
                                                labelListData[labelListData.size - 1].isAdd = false
                                                labelListData[labelListData.size - 1].isNew = true
                                                labelListData[labelListData.size - 1].labelName = txt
                                                if (labelListData.size < 6) {
                                                    labelListData.add(
                                                        LabelLists(
                                                            "0",
                                                            "添加标签",
                                                            isAdd = true,
                                                            isNew = false,
                                                            labelListData.size
                                                        )
                                                    )
                                                }
                                                mAdapter.notifyDataChanged()
                                            }
                                        }
                                    })
                            } else {
                                popLabel.showPopup(
                                    mActivity,
                                    "个人标签",
                                    labelListData[position].labelName,
                                    8,
                                    "输入标签，不超过8个字符哦",
                                    "保存",
                                    popLabel.TXT,
                                    editPopInterface = object : EditPopInterface {
                                        override fun onOk(txt: String) {
                                            var hasLabel: Boolean = false
                                            labelListData.forEachIndexed { index, lists ->
                                                if (lists.labelName == txt) {
                                                    hasLabel = true
                                                }
                                            }
                                            if (hasLabel) {
                                                "已有这个标签".toast()
                                            } else {
                                                // Renaming edits the entry in place and marks it
                                                // isNew; its id and position are unchanged.
                                                labelListData[position].isAdd = false
                                                labelListData[position].isNew = true
                                                labelListData[position].labelName = txt
                                                mAdapter.notifyDataChanged()
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }
            })
            mViewBinding.labelFL.adapter = mAdapter

        }

        // editUserM emitting means the submit succeeded: a non-empty headPath is stored under
        // "user_head", the first-time flow opens NewHomeActivity, the "edituser" event is posted
        // and the screen finishes.
        mViewModel.editUserM.observe(this) {
            if (!TextUtils.isEmpty(headPath)) {
                headPath.mmkvStore("user_head")
            }
            if (isFirst) {
                val intent = Intent(this, NewHomeActivity::class.java)
                ActivityCompat.startActivity(this, intent, getDefaultOptions(this))
            }
            LiveEventBus.get<String>("edituser").post("111")
            finish()
        }
        // Builds the OSS client from STS credentials; uploadSingle cannot upload until this has
        // run.
        mViewModel.tokenM.observe(this) { bean ->
            oss = getOSSClient(bean)
        }
    }


    override fun initListener() {
        // The result comes back through the userR observer registered in initDate.
        mViewModel.getUserInfo()
        mViewBinding.nickNameTV.clickWithTrigger {
            // Nickname input is limited to 24 characters; only the local field and TextView change
            // until a save.
            popNickName.showPopup(
                mActivity,
                "个人昵称",
                nickNameS,
                24,
                "最多设置24个字符，不能输入无效字符哦",
                "保存",
                popNickName.TXT,
                2,
                editPopInterface = object : EditPopInterface {
                    override fun onOk(txt: String) {
                        nickNameS = txt
                        mViewBinding.nickNameTV.stringText(txt)
                    }
                })
        }
        mViewBinding.yearTV.clickWithTrigger {
            // Years of service reuses the popNickName instance in NUMBER mode; the result goes to
            // yearS and the label with its suffix.
            popNickName.showPopup(mActivity, "工作年限", yearS, 0,
                "请输入正整数", "保存", popNickName.NUMBER,
                editPopInterface = object : EditPopInterface {
                    override fun onOk(txt: String) {
                        yearS = txt
                        mViewBinding.yearTV.stringText("${yearS}年")
                    }
                })
        }

        // Asks for an upload token early if no client exists yet, so it is likely ready by the
        // time okBtn uploads; the picker opens either way.
        mViewBinding.headIV.clickWithTrigger {
            if (oss == null) {
                mViewModel.getOssToken()
            }
            CameraAndGallery()
        }

        // Three cases: no avatar at all, or the avatar still equal to the loaded server URL,
        // submits directly; otherwise headPath is a local file that must be uploaded first, and
        // submit runs from the upload success path.
        mViewBinding.okBtn.clickWithTrigger {
            if (TextUtils.isEmpty(headPath)) {
                submit()
            } else if (localHeadPath == headPath) {
                submit()
            } else {
                // The same path serves both as the source of the object key's file name and as the
                // file to upload.
                uploadSingle(headPath, headPath)
            }
        }

        mViewBinding.introductionET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Live counter while typing, shown over 300.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    mViewBinding.introductionNumTV.text = "${s.toString().length}/300"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        mViewBinding.nickNameIcon.clickWithTrigger {
            XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .asCustom(
                    CenterTipPopup(
                        mActivity,
                        WordUtil.getString(R.string.nick_popup_tip),
                    )
                )
                .show()
        }

        // The popup preselects the current userSex; the chosen value goes back through setUserSex,
        // and sex!! throws if the popup reports null.
        mViewBinding.userSexTV.clickWithTrigger {
            XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .asCustom(
                    SexSelectPopup(mActivity, userSex, object : OnSexCheckedListener {
                        override fun checkedSex(sex: UserSex?) {
                            setUserSex(sex!!.value)
                        }
                    })
                )
                .show()
        }

        // The popup starts from userLocation; its result is normalised and displayed by
        // setUserLocation.
        mViewBinding.userLocationTV.clickWithTrigger {
            XPopup.Builder(mActivity).isDestroyOnDismiss(true).isLightStatusBar(true)
                .asCustom(
                    LocationSelectedPopup(
                        mActivity,
                        this,
                        userLocation,
                        object : OnSelectedLocationListener {
                            override fun selectedLocation(location: SelectedLocation) {
                                setUserLocation(location.province, location.city)
                            }
                        })
                )
                .show()
        }

        // The title-bar finish button takes the same path as the system back button, so leaving
        // needs sex and city set.
        mViewBinding.titleBar.titleFinish.clickWithTrigger {
            showBackTipPopup()
        }


    }

    /**
     * Requests camera and write storage permissions; the gallery opens only when all are granted,
     * and a denial just returns.
     */
    private fun CameraAndGallery() {
        PermissionX.init(mActivity)
            .permissions(listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "核心基础功能基于这些权限", "好的", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要手动设置设置中的必要权限。", "好的", "取消")
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    openGallery()
                }
            }
    }

    /**
     * ImagePicker is a shared instance, so it is reconfigured on every open: single selection,
     * circular crop with a 600 by 800 focus area; request code 1001 is matched in
     * onActivityResult.
     */
    fun openGallery() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.isMultiMode = false//设置是否多选
        imagePicker.isCrop = true        //设置是否裁剪
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.FREE)
        imagePicker.style = CropImageView.Style.CIRCLE//设置裁剪框样式
        imagePicker.setFocusWidth(600)//裁剪时，视窗的宽
        imagePicker.setFocusHeight(800)//裁剪时，视窗的高
        val intent1 = Intent(this, ImageGridActivity::class.java)
        startActivityForResult(intent1, 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the picker's result code and request code 1001 must match; anything else is
        // ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 1001) {
            if (data != null) {
                val images =
                    data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?
                if (images != null && images.size > 0) {
                    // Only the first item is used; headPath first points at the original local
                    // file so that, if compression fails, that file is still uploaded on confirm.
                    val path = ImageUriToPath.getRealPathFromUri(mActivity, images[0].uri)
                    // The !! throws if the uri cannot be turned into a path.
                    headPath = path!!
                    compress(headPath)
                }
            }
        }
    }

    /**
     * Luban leaves files at or below 100 KB as they are; the filter rejects empty paths and paths
     * ending in .gif, compared in lower case.
     */
    fun compress(url: String) {
        "图片处理中".toast()
        showLoadingView()
        Luban.with(mActivity)
            .load(url)
            .ignoreBy(100)
            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                // The compressed file replaces headPath and the preview, so the upload on confirm
                // sends the smaller file.
                override fun onSuccess(file: File) {
                    dismissLoadingView()
                    headPath = file.absolutePath
                    mViewBinding.headIV.loadCircleImage(
                        mActivity,
                        headPath,
                        placeholder = R.mipmap.head136
                    )
                }

                // On error only the loading view is hidden; headPath keeps the uncompressed path.
                override fun onError(e: Throwable) {
                    dismissLoadingView()
                }
            }).launch()
    }

    /**
     * Server avatar URL from load; it is assigned only in the userR observer, so it marks whether
     * a new image was picked.
     */
    private var localHeadPath: String = ""
    /**
     * Holds the server URL, then a local file path after picking, then the remote URL once
     * addListImageBean runs.
     */
    private var headPath = ""
    /**
     * At most six entries; when below six, the last entry is the placeholder with isAdd true.
     */
    val labelListData = arrayListOf<LabelLists>()
    lateinit var mAdapter: UserLabelAdapter


    private var upSuccessNum = 0
    private var upFailedNum = 0
    /**
     * Without a client it requests a token, asks the user to retry and returns; okBtn must then be
     * pressed again.
     */
    fun uploadSingle(path1: String, path2: String) {
        if (oss == null) {
            mViewModel.getOssToken()
            "请重试！".toast()
            return
        }
        LogUtil.e("path1===>$path1")
        LogUtil.e("path2===>$path2")
        // Key is current millis, an underscore and the text after the last slash. Example:
        // "/a/b.jpg" at 1700000000000 gives "1700000000000_b.jpg"; with no slash, lastIndexOf is
        // -1 and the whole path is used.
        val lastIndexOf = path1.lastIndexOf("/")
        var key = ""
        try {
            key =
                "${System.currentTimeMillis()}_${path1.substring(lastIndexOf + 1)}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtil.e("key===>$key")
        // Object name is the folder prefix from AppConst plus the key, in the AppConst bucket.
        val put = PutObjectRequest(
            AppConst.OSS_BUCKETNAME(),
            AppConst.OSS_FOLDERNEW() + key,
            path2
        )
        // Progress is only logged; the loading state is not updated.
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            LogUtil.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
        }
        // The callbacks may run off the main thread, which is why both results switch to
        // runOnUiThread before touching views or state.
        val task = oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                LogUtil.e("onSuccess() called with: request = [$request], result = [$result]")
                LogUtil.d("PutObjectUploadSuccess")
                LogUtil.d("ETag====>" + result.eTag)
                LogUtil.d("getServerCallbackReturnBody===>" + result.serverCallbackReturnBody)
                LogUtil.d("RequestId===>" + result.requestId)
                mActivity!!.runOnUiThread {
                    val listData = arrayListOf<String>()
                    // Remote URL is the AppConst URL prefix plus the same key used as the object
                    // name.
                    listData.add(AppConst.OSS_URLNEW() + key)
                    addListImageBean(listData)
                    upSuccessNum++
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
                // A failure shows the client or service error messages and does not submit, so the
                // user stays on the screen and can confirm again.
                mActivity!!.runOnUiThread {
                    upFailedNum++
                    clientExcepion?.let {
                        it.printStackTrace()
                        it.message.toast()
                    }
                    serviceException?.let {
                        it.message.toast()
                        LogUtil.e("ErrorCode", it.errorCode)
                        LogUtil.e("RequestId", it.requestId)
                        LogUtil.e("HostId", it.hostId)
                        LogUtil.e("RawMessage", it.rawMessage)
                    }
                }
            }
        })
        // Tasks are kept so onDestroy can cancel any upload still running.
        ossAsyncTasks.add(task)
    }

    private var oss: OSS? = null
    private val ossAsyncTasks: MutableList<OSSAsyncTask<*>> = ArrayList()

    @Synchronized
    fun addListImageBean(list: List<String>) {
        headPath = list[0]
        submit()
    }

    override fun onDestroy() {
        super.onDestroy()
        for (task in ossAsyncTasks) {
            task.cancel()
        }
    }

    /**
     * Validates, strips the placeholder, sends a copy of the labels, then restores the
     * placeholder.
     */
    private fun submit() {
        //校验
        if (!detectionRequired()) {
            return
        }
        // Captured before removal so exactly this entry can be restored afterwards.
        val addEntry = labelListData.lastOrNull()?.takeIf { it.isAdd }
        if (labelListData.isNotEmpty()) {
            //再把最后一个增加icon去掉
            if (labelListData[labelListData.size - 1].isAdd) {
                labelListData.removeAt(labelListData.size - 1)
            }
        }
        //更新
        mViewModel.editUserInfo(
            headPath,
            mViewBinding.introductionET.text.toString(),
            mViewBinding.nickNameTV.text.toString(),
            yearS,
            userLocation.province,
            userLocation.city,
            userSex.value,
            ArrayList(labelListData)
        )
        // A failed save leaves the user here, so the add entry removed above goes back.
        addEntry?.let {
            labelListData.add(it)
            mAdapter.notifyDataChanged()
        }
    }

    /**
     * STS key id, secret and token come from the token bean; the endpoint is fixed.
     */
    fun getOSSClient(bean: OssTokenBean): OSS {
        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(bean.stsKeyId, bean.stsSecret, bean.token)
        return OSSClient(mActivity, "https://oss-cn-beijing.aliyuncs.com", credentialProvider)
    }


    /**
     * Starts as UNKNOWN, which detectionRequired rejects until a value is loaded or chosen.
     */
    private var userSex: UserSex = UserSex.UNKNOWN
    /**
     * Maps 1 to MAN and 2 to WOMAN; any other value, including 0, clears the text and sets
     * UNKNOWN.
     */
    fun setUserSex(sex: Int) {
        when (sex) {
            1 -> {
                mViewBinding.userSexTV.text = "男"
                userSex = UserSex.MAN
            }

            2 -> {
                mViewBinding.userSexTV.text = "女"
                userSex = UserSex.WOMAN
            }

            else -> {
                mViewBinding.userSexTV.text = ""
                userSex = UserSex.UNKNOWN
            }
        }
    }

    /**
     * One lazily created instance; setUserLocation mutates it and the location popup receives it
     * as the current choice.
     */
    private val userLocation: SelectedLocation by lazy { SelectedLocation() }

    /**
     * Values for which isNullOrEmpty is true are stored as empty strings, so the later checks
     * compare against "".
     */
    fun setUserLocation(province: String, city: String) {
        userLocation.province = if (province.isNullOrEmpty()) "" else province
        userLocation.city = if (city.isNullOrEmpty()) "" else city

        // Shows the city when present, otherwise the province, otherwise nothing. Example:
        // province set, city empty shows the province, but detectionRequired still fails.
        if (city != "") {
            mViewBinding.userLocationTV.text = city
        } else if (province != "") {
            mViewBinding.userLocationTV.text = province
        } else {
            mViewBinding.userLocationTV.text = ""
        }
    }

    override fun onBackPressed() {
        showBackTipPopup()
    }

    /**
     * Checks sex first, then location, toasting the first missing one and returning false.
     */
    private fun detectionRequired(): Boolean {
        if (userSex == UserSex.UNKNOWN) {
            "请选择性别".toast()
            return false
        }
        // Only the city is required; a province alone does not pass.
        if (userLocation.city == "") {
            "请选择地址".toast()
            return false
        }
        return true
    }

    /**
     * Blocked by the same validation as submit; otherwise builds an edited copy of the baseline
     * and compares it to decide between finishing and asking.
     */
    private fun showBackTipPopup() {
        if (!detectionRequired()) {
            return
        }

        /**
         * 1. 头像
         * 2. 个人介绍
         * 3. 个人昵称
         * 4. 工作年限
         * 5. 个人标签
         * 6. 个人地址
         * 7. 个人性别
         */
        newUserInfo = oldUserInfo?.copy()
        // Every editable field is copied from the current screen state so the equality check sees
        // the edits.
        newUserInfo?.imgUrl = headPath
        newUserInfo?.introduction = mViewBinding.introductionET.text.toString()
        newUserInfo?.nickName = mViewBinding.nickNameTV.text.toString()
        newUserInfo?.yearsService = yearS
        newUserInfo?.province = userLocation.province
        newUserInfo?.city = userLocation.city
        newUserInfo?.sex = userSex.value
        // The placeholder is removed so the label list is compared without it.
        if (labelListData.isNotEmpty()) {
            if (labelListData[labelListData.size - 1].isAdd) {
                labelListData.removeAt(labelListData.size - 1)
            }
        }
        // The live list itself is assigned, not a copy.
        newUserInfo?.labelLists = labelListData
        // Before any user data has loaded both sides are null, so they compare equal and the
        // screen finishes.
        if (newUserInfo == oldUserInfo) {
            finish()
        } else {
            // Save-and-exit goes through saveAndFinish; exit finishes without saving.
            XPopupUtil.showCenterPopup(
                mActivity, "直接退出，个人信息将不会更新", "保存并退出", "退出",
                positive = { basePopupView ->
                    saveAndFinish()
                    basePopupView.dismiss()
                },
                negative = { basePopupView ->
                    finish()
                    basePopupView.dismiss()
                }
            )
            // Only the dialog branch puts the placeholder back, since the equal branch is
            // finishing.
            if (labelListData.size < 6) {
                labelListData.add(LabelLists("0", "添加标签", isAdd = true, isNew = false, labelListData.size))
            }
            mAdapter.notifyDataChanged()
        }
        // The save result arrives here: the "edituser" event is posted and the screen finishes.
        mViewModel.getSaveUserInfo().observe(this) {
            LiveEventBus.get<String>("edituser").post("111")
            finish()
        }
    }

    /**
     * Mirrors submit but calls saveUserInfo and skips validation, because it is reached only after
     * showBackTipPopup has validated; the screen finishes from the getSaveUserInfo observer.
     */
    private fun saveAndFinish() {
        val addEntry = labelListData.lastOrNull()?.takeIf { it.isAdd }
        if (labelListData.isNotEmpty()) {
            if (labelListData[labelListData.size - 1].isAdd) {
                labelListData.removeAt(labelListData.size - 1)
            }
        }
        mViewModel.saveUserInfo(
            headPath,
            mViewBinding.introductionET.text.toString(),
            mViewBinding.nickNameTV.text.toString(),
            yearS,
            userLocation.province,
            userLocation.city,
            userSex.value,
            ArrayList(labelListData))
        // A failed save leaves the user here, so the add entry removed above goes back.
        addEntry?.let {
            labelListData.add(it)
            mAdapter.notifyDataChanged()
        }
    }
}
