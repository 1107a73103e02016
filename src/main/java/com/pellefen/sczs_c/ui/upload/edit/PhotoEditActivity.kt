/*
 * Lets the user review photos passed in as JSON, add more from the album, delete them and tag each
 * one with a space, then posts the edited list back as JSON. Two lists stay in step: bodyListData
 * holds every thumbnail bean, including an add tile kept last while there are fewer than 30
 * images, and bigListData holds only the image paths, so an image has the same index in both.
 * Scroll and click handlers keep the large pager and the thumbnail strip aligned. The space popup
 * is fed by the view model's first-level and second-level space lists. New album picks go through
 * Luban compression and are appended only once the whole batch has reported back.
 */
package com.pellefen.sczs_c.ui.upload.edit

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.app.updater.util.AppUtils
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityEditphotoBinding
import com.pellefen.sczs_c.myInterface.PopEditPhotoInterface
import com.pellefen.sczs_c.ui.upload.addNewSpace.NewSpaceBean
import com.pellefen.sczs_c.widget.CenterLayoutManager
import com.pellefen.sczs_c.widget.GlideEngine
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

class PhotoEditActivity : BaseActivity<PhotoEditViewModel, ActivityEditphotoBinding>() {
    /**
     * Read by PhotoEditBodyAdapter to show the tick icons; while true, space changes apply to
     * every selected bean instead of the one at imgPosition.
     */
    var isMultiple = false //是否是多选模式
    private val viewBinding: ActivityEditphotoBinding by lazy {
        ActivityEditphotoBinding.inflate(layoutInflater)
    }


    //当前点击的哪张图
    var imgPosition = 0

    //当前点击的索引
    var clickPosition = 0

    lateinit var bigAdapter: CommonAdapter<String>
    private lateinit var bodyAdapter: CommonAdapter<EditImgBean>
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var centerLayoutManager: CenterLayoutManager


    //大图路径数据
    private var bigListData: ArrayList<String> = ArrayList()

    //原来传递过来的数据
    private val bodyListData: ArrayList<EditImgBean> = ArrayList()

    //最多上传图片数
    private val photoMaxNum = 30

    //目前上传图片数
    private var photoMaxNumed = 0


    //空间选择弹窗
    private lateinit var popSpace: PopSpace
    /**
     * Set by the popup's onShow and onDismiss callbacks, so secondR results only open the popup
     * when it is not already on screen.
     */
    private var popShow = false

    /**
     * Holds the first-level spaces from the last non-empty response.
     */
    private var lListData: ArrayList<FirstSpaceBean> = ArrayList<FirstSpaceBean>()
    /**
     * fTitle and parentIds name the first-level space whose children are shown; childIds carries a
     * space name from a newspace event into the next setRightData call and is then cleared.
     */
    private var fTitle: String = ""
    private var parentIds: String = ""
    private var childIds: String = ""


    override val mViewBinding get() = viewBinding

    override fun initView() {
        setLoadSir(mViewBinding.allrl)
        setImmersionBarB()

    }


    override fun initDate() {

        //初始化数据
        val bigListS = intent.getStringExtra("bigListS")
        bodyListData.clear()

        // bigListS must be JSON for a list of EditImgBean; the type token is needed because Gson
        // cannot read the element type from List alone.
        bodyListData.addAll(Gson().fromJson(bigListS, EditImgListTypeToken().type))

        // Only real images go into bigListData, so as long as the add tile sits after them, index
        // i in the pager matches index i in the thumbnail strip.
        bigListData.clear()
        for (bean in bodyListData) {
            if (!bean.isAdd) {
                bigListData.add(bean.imgpath)
            }
        }



        imgPosition = intent.getIntExtra("imgPosition", 0)

        bigAdapter = PhotoEditBigAdapter(this, bigListData)
        linearLayoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mViewBinding.bigRV.layoutManager = linearLayoutManager
        // Makes the horizontal pager settle on one whole image per swipe.
        PagerSnapHelper().attachToRecyclerView(mViewBinding.bigRV)
        mViewBinding.bigRV.adapter = bigAdapter
        bigAdapter.setList(bigListData)
        // Counts images only, e.g. 5 images here later let the album offer 25 more.
        photoMaxNumed = bigListData.size
        if (imgPosition != 0) {
            mViewBinding.bigRV.scrollToPosition(imgPosition)
        }
        // The title is 1-based, e.g. imgPosition 2 of 5 images shows 3/5.
        mViewBinding.titleTV.text = "${imgPosition + 1}/${bigListData.size}"




        //初始化数据
        bodyAdapter = PhotoEditBodyAdapter(this, bodyListData)
        centerLayoutManager = CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mViewBinding.bodyRV.layoutManager = centerLayoutManager
        mViewBinding.bodyRV.adapter = bodyAdapter
        bodyAdapter.setList(bodyListData)

        if (imgPosition != 0) {
            mViewBinding.bodyRV.scrollToPosition(imgPosition)
        }


        popSpace = PopSpace(mActivity)
        // The popup reports selections through these callbacks; onClickF loads the second-level
        // spaces of the chosen first-level one.
        popSpace.showPopup(mActivity, object : PopEditPhotoInterface {
            override fun onClickF(title: String, id: String, rId: String) {
                //一级的列表选中了
                fTitle = title
                parentIds = id
                mViewModel.getSecondSpace(id)


            }

            // A non-empty title goes to every selected bean in multi-select mode, otherwise only
            // to the last tapped thumbnail at imgPosition; an empty title changes nothing.
            override fun onClickOk(title: String, id: String?) {
                if (!TextUtils.isEmpty(title)) {
                    if (isMultiple) {
                        for (bean in bodyListData) {
                            if (bean.isSelect) {
                                bean.spaceName = title
                                bean.id = id!!
                            }
                        }
                    } else {
                        bodyListData[imgPosition].spaceName = title
                        bodyListData[imgPosition].id = id!!
                    }
                    bodyAdapter.setList(bodyListData)

                }
            }

            // Clears the space name and id on the same beans onClickOk would have changed, and
            // drops any pending childIds.
            override fun onResetting() {
                childIds = ""
                //重置
                if (isMultiple) {
                    for (bean in bodyListData) {
                        if (bean.isSelect) {
                            bean.spaceName = ""
                            bean.id = ""
                        }
                    }
                } else {
                    bodyListData[imgPosition].spaceName = ""
                    bodyListData[imgPosition].id = ""
                }

                bodyAdapter.setList(bodyListData)

            }

            override fun onDismiss() {
                popShow = false

            }

            override fun onShow() {
                popShow = true
            }

            override fun onLoadMore(title: String, id: String) {

            }
        })


        // Arrives after selectSpaceBtn calls getFirstSpace; a non-empty list resets the right side
        // to the all entry with parent id 0 and chains a second-level request, whose result is
        // what opens the popup.
        mViewModel.response.observe(this@PhotoEditActivity, { list ->
            showContent()
            if (list.isNotEmpty()) {
                lListData.clear()
                lListData.addAll(list)
                fTitle = "全部"
                parentIds = "0"
                mViewModel.getSecondSpace(parentIds)
            }

            // The left side is refreshed even when the list is empty.
            popSpace.setLeftData(list.toMutableList())


        })

        // Fires for onClickF, the first-level response and newspace events alike; childIds is
        // handed over once and then cleared so that later loads do not reuse it.
        mViewModel.secondR.observe(this@PhotoEditActivity, { list ->
            showContent()
            popSpace.setRightData(fTitle, parentIds, list.toMutableList(),childIds)
            childIds = ""
            if (!popShow) {
                popSpace.showPop()
            }
        })

    }

    override fun initListener() {

        mViewBinding.bigRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Returns -1 when no item is fully visible, e.g. mid-swipe, which the check below
                // skips.
                val firstPosition =
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition() //可见第一个卡片的position
                if (firstPosition >= 0) {
                    when (newState) {
                        // 0 is the idle state, so the title and the centred thumbnail only update
                        // once the pager has settled.
                        0 -> {
                            mViewBinding.titleTV.text =
                                "${firstPosition + 1}/${bigListData.size}"
                            //滚动到以第一个显示的卡片居中显示
                            centerLayoutManager.smoothScrollToPosition(
                                mViewBinding.bodyRV,
                                RecyclerView.State(),
                                firstPosition
                            )
                        }
                    }
                }
            }
        })


        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }

        mViewBinding.okBtn.clickWithTrigger {
            // The posted JSON is the whole bodyListData, add tile included, with each bean's space
            // name and id.
            LiveEventBus.get<String>("editphotopath").post(Gson().toJson(bodyListData))
            finish()
        }

        mViewBinding.selectSpaceBtn.clickWithTrigger {
            mViewModel.getFirstSpace()
        }

        mViewBinding.setingBtn.clickWithTrigger {

            // Entering multi-select clears earlier ticks so a new selection starts empty; leaving
            // it keeps them.
            if (!isMultiple) {
                for (bean in bodyListData) {
                    bean.isSelect = false
                }
            }
            isMultiple = !isMultiple
            mViewBinding.setingTV.isSelected = isMultiple
            bodyAdapter.setList(bodyListData)
        }


        // These ids must be registered before setOnItemChildClickListener receives clicks on them.
        bodyAdapter.addChildClickViewIds(
            R.id.addIM, R.id.xIV, R.id.imageIV, R.id.gouIV
        )

        bodyAdapter.setOnItemChildClickListener { _, view, position ->

            imgPosition = position
            clickPosition = position

            when (view.id) {
                R.id.addIM -> {
                    //添加图片
                    addImg()

                }
                R.id.xIV -> {
                    //删除图片
                    deleteImg(position)


                }
                R.id.imageIV -> {
                    // In multi-select a tap on the image toggles its tick, just like gouIV;
                    // otherwise it pages the large view to that image.
                    if (isMultiple) {
                        //多选
                        bodyListData[position].isSelect = !bodyListData[position].isSelect
                        bodyAdapter.setList(bodyListData)
                    } else {
                        //大图滚动到点击的位置
                        mViewBinding.bigRV.smoothScrollToPosition(position)
                    }
                }
                R.id.gouIV -> {
                    bodyListData[position].isSelect = !bodyListData[position].isSelect
                    bodyAdapter.setList(bodyListData)
                }
                else -> {

                }
            }


        }



        //空间
        LiveEventBus.get(
            "newspace",
            NewSpaceBean::class.java
        ).observe(this@PhotoEditActivity, {
            // A newspace event preselects by parent id and passes its spaceName through childIds
            // to the right-hand list.
            parentIds = it.id
            childIds = it.spaceName
            mViewModel.getSecondSpace(parentIds)


        })


    }

    //删除图片
    fun deleteImg(position: Int) {
        // A full list of 30 images has no add tile, so one is appended after the removal, e.g. 30
        // images become 29 images plus the add tile. The same position is then removed from
        // bigListData, which relies on both lists sharing indices.
        if (bigListData.size == photoMaxNum) {
            //已经到达最大数
            bodyListData.removeAt(position)
            bodyListData.add(EditImgBean(isAdd = true))
        } else {
            bodyListData.removeAt(position)
        }
        bigListData.removeAt(position)
        photoMaxNumed = bigListData.size
        bodyAdapter.setList(bodyListData)
        bigAdapter.setList(bigListData)
        // Focus moves to the previous image, or stays at 0 when the first was deleted, e.g.
        // deleting index 3 shows 3/N.
        imgPosition = if (position > 0) {
            position - 1
        } else {
            position
        }

        mViewBinding.bigRV.scrollToPosition(imgPosition)
        mViewBinding.titleTV.text = "${imgPosition + 1}/${bigListData.size}"


    }


    //添加图片
    fun addImg() {
        CameraAndGallery()
    }


    /**
     * 打开相机或者相册的选择框
     */
    private fun CameraAndGallery() {
        // The album opens only if both camera and storage permissions are granted; a partial grant
        // does nothing.
        PermissionX.init(mActivity)
            .permissions(
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            .onExplainRequestReason { scope, deniedList ->

                scope.showRequestReasonDialog(
                    deniedList,
                    "核心基础功能基于这些权限",
                    "好的",
                    "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->

                scope.showForwardToSettingsDialog(
                    deniedList,
                    "您需要手动设置设置中的必要权限。",
                    "好的",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    openGallery()
                }
            }
    }


    /**
     * 打开相册或着摄像头
     */
    fun openGallery() {


        // The count caps the pick at the remaining slots, e.g. 26 images allow 4 more; request
        // code 1001 is matched in onActivityResult.
        EasyPhotos.createAlbum(
            mActivity,
            true,
            false,
            GlideEngine.getInstance()
        )
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setFileProviderAuthority(AppUtils.getFileProviderAuthority(mActivity))
            .setCount(photoMaxNum - photoMaxNumed)
            .start(1001)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                if (data != null) {
                    val resultPhotos =
                        data.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)

                    //先移除最后那个添加的按钮
                    bodyListData.removeAt(bodyListData.size - 1)

                    listLubanDataUrl.clear()
                    if (resultPhotos != null) {
                        for (i in resultPhotos.indices) {
                            listLubanDataUrl.add(resultPhotos[i].path)
                        }

                    }
                    compress(listLubanDataUrl)

                }
            }

        }
    }


    //压缩
    private val listLubanDataUrl: MutableList<String> = ArrayList()
    private val upList: MutableList<String> = ArrayList()
    /**
     * num is the number of results still expected; each success is collected in upList, and the
     * lists only change once upList reaches num, so the new images appear together in callback
     * order.
     */
    fun compress(url: List<String>) {
        "图片处理中".toast()
        //要上传的文件的集合
        var num = url.size
        upList.clear()

        showLoadingView()
        Luban.with(mActivity)
            .load(url)
            .ignoreBy(100)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault())
                    .endsWith(
                        ".gif"
                    ))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(file: File) {
                    dismissLoadingView()

                    upList.add(file.absolutePath)

                    // E.g. 5 images plus 3 picks give 8 images; the add tile makes 9 items,
                    // imgPosition becomes 7 and the title reads 8/8.
                    if (upList.size == num) {
                        for (s in upList) {
                            bodyListData.add(EditImgBean(s))
                            bigListData.add(s)
                        }

                        photoMaxNumed = bigListData.size

                        // The add tile is added back only while there are fewer than 30 images.
                        if (bodyListData.size < photoMaxNum) {
                            bodyListData.add(EditImgBean(isAdd = true))
                        }
                        bigAdapter.setList(bigListData)
                        bodyAdapter.setList(bodyListData)


                        centerLayoutManager.smoothScrollToPosition(
                            mViewBinding.bodyRV,
                            RecyclerView.State(),
                            bodyListData.size - 1
                        )


                        //选中的截图显示第几张
                        imgPosition = bigListData.size - 1
                        //大图滚动到最后一张
                        mViewBinding.bigRV.smoothScrollToPosition(imgPosition)
                        mViewBinding.titleTV.text = "${imgPosition + 1}/${bigListData.size}"
                    }
                }

                // E.g. 3 picks with one failure: num drops to 2, and if both others have already
                // succeeded, the last path is taken off upList and replayed through onSuccess,
                // which adds it back and completes the batch. If every file failed, only the add
                // tile removed in onActivityResult is restored.
                override fun onError(e: Throwable) {
                    dismissLoadingView()
                    // A failed file is no longer waited for; the rest are added once done.
                    num--
                    if (upList.size == num) {
                        if (upList.isEmpty()) {
                            bodyListData.add(EditImgBean(isAdd = true))
                            bodyAdapter.setList(bodyListData)
                        } else {
                            onSuccess(File(upList.removeAt(upList.size - 1)))
                        }
                    }
                }
            }).launch()
    }


    companion object {
        @JvmStatic
        fun start(context: Context, imgPosition: Int, bigListS: String) {
            context.startActivity(
                Intent(
                    context,
                    PhotoEditActivity::class.java
                ).putExtra("imgPosition", imgPosition)
                    .putExtra("bigListS", bigListS)
            )
        }
    }


}
