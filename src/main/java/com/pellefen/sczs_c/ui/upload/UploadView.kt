/*
 * A grid of picked images, three per row, with an "add" cell at the end. From it the user can
 * delete, preview or add photos, and the photos are sent off for upload. Adding first asks for
 * permissions and then opens an album limited to the slots still free. addPickedPhotos takes the
 * picks, drops the trailing add cell and compresses each file; addCompressed then appends the
 * results and restores the add cell. uploadList feeds the adapter, listDataUrl holds the paths of
 * filled cells, and photoMaxNumed tracks the count that limits new picks. Uploading passes each
 * local path to setOss; addListImageBean marks an entry as a network image, and construction
 * reports the list only once every entry with a path has been marked.
 */
package com.pellefen.sczs_c.ui.upload

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.king.app.updater.util.AppUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.myInterface.MyUpPhotoViewInterface
import com.pellefen.sczs_c.ui.upload.edit.EditImgBean
import com.pellefen.sczs_c.ui.upload.edit.PhotoEditActivity
import com.pellefen.sczs_c.ui.upload.upWorks.SpaceBean
import com.pellefen.sczs_c.ui.upload.upWorks.WorkFilesBean
import com.pellefen.sczs_c.widget.GlideEngine
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Both constructors create the lists and inflate the layout. A setMcontext overload must run next,
 * because it sets activity, the callback and mAdapter, and every other method uses them.
 */
class UploadView : RelativeLayout {
    private lateinit var imgRV: RecyclerView
    lateinit var myUpPhotoViewInterface: MyUpPhotoViewInterface<UploadView>
    /**
     * 最大的图片编辑长度
     */
    private var photoMaxNum = 15

    /**
     * 为了知道当前还能选多少张图片
     */
    private var photoMaxNumed = 0
    lateinit var mAdapter: UpImageAdapter
    private lateinit var activity: FragmentActivity
    /**
     * Adapter-backed entries: real images in order, followed by at most one entry with isAdd true
     * and an empty imgpath, which is the add cell.
     */
    private val uploadList: MutableList<EditImgBean>
    private val picList: MutableList<WorkFilesBean>
    /**
     * Compressed file paths from the current compress batch, filled in callback order.
     */
    private val upList: MutableList<String>
    /**
     * Number of entries with a non-empty imgpath. It is overwritten by both countImages and
     * getUpSize.
     */
    private var upNum = 0

    /**
     * 用于照片编辑的临时存放
     */
    private val listDataUrl = java.util.ArrayList<String>()
    /**
     * Set by uploadList when at least one local image was handed to setOss, and reset before that
     * method returns.
     */
    private var isAllNet = false

    private val listLubanDataUrl: MutableList<String> = ArrayList()
    /**
     * When true, addCompressed opens PhotoEditActivity after a non-empty batch.
     */
    private var isWorks = false

    fun setMcontext(
        mcon: FragmentActivity,
        layoutId: Int,
        myUpPhotoViewInterface: MyUpPhotoViewInterface<UploadView>
    ) {
        activity = mcon
        this.myUpPhotoViewInterface = myUpPhotoViewInterface
        initData(layoutId)
    }

    fun setMcontext(
        photoMaxNum: Int,
        mcon: FragmentActivity,
        layoutId: Int,
        myUpPhotoViewInterface: MyUpPhotoViewInterface<UploadView>
    ) {
        activity = mcon
        this.photoMaxNum = photoMaxNum
        this.myUpPhotoViewInterface = myUpPhotoViewInterface
        initData(layoutId)
    }

    /**
     * 作品用的简化方法
     *
     * @param isWorks true为压缩完成后打开图片编辑 false为不打开
     */
    fun setIsWorks(isWorks: Boolean) {
        this.isWorks = isWorks
    }

    private fun init(context: Context) {
        val view = inflate(context, R.layout.view_upphoto, this)
        imgRV = view.findViewById(R.id.imgRV)
    }

    /**
     * Seeds the list with a single add cell, so an empty grid still shows something to tap.
     */
    private fun initData(layoutId: Int) {
        mAdapter = UpImageAdapter(layoutId)
        imgRV.layoutManager = GridLayoutManager(activity, 3)
        imgRV.adapter = mAdapter
        //图片空格集合
        uploadList.add(EditImgBean("", true))
        mAdapter.setList(uploadList)
        initListener()
    }

    /**
     * 用于数据回显
     *
     * @param list
     */
    fun setPhotos(list: List<EditImgBean>) {
        // The given list replaces everything, so it must carry its own add cell if one should
        // show. listDataUrl is rebuilt from the non-add entries, and the free-slot count follows
        // from its size.
        uploadList.clear()
        uploadList.addAll(list)
        mAdapter.setList(uploadList)
        listDataUrl.clear()
        for (imgBean in uploadList) {
            if (!imgBean.isAdd) {
                listDataUrl.add(imgBean.imgpath)
            }
        }
        photoMaxNumed = listDataUrl.size
    }

    private fun initListener() {
        mAdapter.addChildClickViewIds(R.id.addIM, R.id.xIV, R.id.imageIV)
        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            when (view1.id) {
                R.id.xIV -> deleteImg(position)
                R.id.addIM -> addImg()
                R.id.imageIV -> myUpPhotoViewInterface.showBigImage(uploadList, position)
                else -> {
                }
            }
        }
    }

    /**
     * A full list, e.g. 15 of 15, has no add cell, so one is appended after the removal. Otherwise
     * the add cell is already last. The same position is removed from listDataUrl, which assumes
     * both lists hold images in the same order ahead of the add cell.
     */
    fun deleteImg(position: Int) {
        if (listDataUrl.size == photoMaxNum) {
            uploadList.removeAt(position)
            uploadList.add(EditImgBean("", true))
        } else {
            uploadList.removeAt(position)
        }
        listDataUrl.removeAt(position)
        photoMaxNumed--
        mAdapter.setList(uploadList)
    }

    /**
     * 新增图片，先申请相机和存储权限
     */
    fun addImg() {
        CameraAndGallery()
    }

    /**
     * 判断权限
     */
    private fun CameraAndGallery() {
        // Requests camera and storage together. The album opens only when all are granted; a
        // partial grant does nothing beyond the dialogs.
        PermissionX.init(activity)
            .permissions(
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String>? ->
                scope.showRequestReasonDialog(
                    deniedList!!,
                    "核心基础功能基于这些权限", "好的", "取消"
                )
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String>? ->
                scope.showForwardToSettingsDialog(
                    deniedList!!,
                    "您需要手动设置设置中的必要权限。", "好的", "取消"
                )
            }
            .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                if (allGranted) {
                    openGallery()
                }
            }
    }

    /**
     * 使用第三方的相册
     */
    fun openGallery() {
        // Makes sure an add placeholder ends the list before the album opens, since addPickedPhotos
        // removes the last entry when results return.
        if (uploadList.size < photoMaxNum) {
            if (uploadList.size == 0 || !uploadList[uploadList.size - 1].isAdd) {
                uploadList.add(EditImgBean("", true))
            }
        }
        // Limits the album to the free slots, e.g. a maximum of 15 with 4 chosen allows 11.
        // Results come back under request code 1001.
        EasyPhotos.createAlbum(activity, true, false, GlideEngine.getInstance())
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setFileProviderAuthority(AppUtils.getFileProviderAuthority(context))
            .setCount(photoMaxNum - photoMaxNumed)
            .start(1001)
    }

    /**
     * 作品保存使用
     */
    fun construction() {
        // Only entries flagged isNetImg are included, and sort keeps their index in uploadList. A
        // SpaceBean is attached only when the entry has a non-empty id.
        picList.clear()
        for (i in uploadList.indices) {
            if (uploadList[i].isNetImg) {
                if (TextUtils.isEmpty(uploadList[i].id)) {
                    picList.add(
                        WorkFilesBean(
                            "1",
                            uploadList[i].imgpath,
                            null,
                            uploadList[i].imgpath,
                            uploadList[i].height,
                            uploadList[i].width,
                            sort = i
                        )
                    )
                } else {
                    picList.add(
                        WorkFilesBean(
                            "1",
                            uploadList[i].imgpath,
                            SpaceBean(
                                uploadList[i].id,
                                uploadList[i].spaceName
                            ),
                            uploadList[i].imgpath,
                            uploadList[i].height,
                            uploadList[i].width,
                            sort = i
                        )
                    )
                }
                LogUtil.e("uploadList.get(" + i + ").getImgpath()==>" + uploadList[i].imgpath)
            }
        }
        // getUpSize counts every entry with a path, so the list is reported only when all of them
        // are network images. For example, 3 images with 2 marked gives 2 ≠ 3, and nothing is
        // reported.
        if (picList.size == getUpSize()) {
            myUpPhotoViewInterface.setList(picList)
        }
    }

    /**
     * With no paths at all, construction reports an empty list at once. Otherwise each local image
     * goes to setOss with its path as both arguments and its uploadList index as the position.
     */
    fun uploadList() {
        countImages()
        myUpPhotoViewInterface.showLoading()
        if (upNum == 0) {
            construction()
        } else if (uploadList.isNotEmpty()) {
            if (uploadList.size != 1) {
                for (i in uploadList.indices) {
                    if (!uploadList[i].isAdd) {
                        if (!uploadList[i].isNetImg) {
                            if (!TextUtils.isEmpty(uploadList[i].imgpath)) {
                                isAllNet = true
                                LogUtil.e("picKey.get(" + i + ").getImgpath()===>" + uploadList[i].imgpath)
                                myUpPhotoViewInterface.setOss(
                                    uploadList[i].imgpath, uploadList[i].imgpath, i
                                )
                            }
                        }
                    }
                }
                // No local images were found, so everything is already remote and the list can be
                // built right away.
                if (!isAllNet) {
                    construction()
                } else {
                    isAllNet = false
                }
            } else if (uploadList[0].isAdd) {
                construction()
            } else if (upNum == 0) {
                construction()
            } else if (!uploadList[0].isNetImg && !TextUtils.isEmpty(uploadList[0].imgpath)) {
                myUpPhotoViewInterface.setOss(uploadList[0].imgpath, uploadList[0].imgpath, 0)
            }
        } else {
            construction()
        }
    }

    /* 添加图片 */
    @Synchronized
    fun addListImageBean(list: List<String>, position: Int) {
        // position is the uploadList index given to setOss. Only the first path in list is used,
        // and the entry then counts as a network image for construction.
        if (list.isNotEmpty() && position < uploadList.size) {
            uploadList[position].imgpath = list[0]
            uploadList[position].isNetImg = true
        }
    }

    //统计路径不为空的图片个数
    fun countImages() {
        // Counts entries that hold a path; the add cell's empty path is skipped.
        upNum = 0
        for (bean in uploadList) {
            if (!TextUtils.isEmpty(bean.imgpath)) {
                upNum++
            }
        }
    }

    /**
     * [luban OSS上传图片压缩]
     *
     * @param url          [需要压缩的图片url]
     */
    fun compress(url: List<String>) {
        "图片处理中".toast()
        // Expected number of results. addCompressed runs once, after the callbacks account for
        // every input.
        var num = url.size
        upList.clear()
        myUpPhotoViewInterface.showLoading()
        Luban.with(activity)
            .load(url)
            .ignoreBy(100)
            .filter { path: String ->
                !(TextUtils.isEmpty(path) || path.lowercase(
                    Locale.getDefault()
                ).endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    myUpPhotoViewInterface.dismissLoading()
                    upList.add(file.absolutePath)
                    listDataUrl.add(file.absolutePath)
                    // Waits for the whole batch so that the cells and the add cell are appended in
                    // a single pass.
                    if (upList.size == num) {
                        addCompressed()
                    }
                }

                override fun onError(e: Throwable) {
                    myUpPhotoViewInterface.dismissLoading()
                    // A failed file lowers the expected total, so the batch still completes. For
                    // example, 3 picked with 1 failing gives num 2, and the batch finishes after 2
                    // successes.
                    num--
                    if (upList.size == num) {
                        addCompressed()
                    }
                }
            }).launch()
    }

    /**
     * Appends the batch after the existing images. The add cell is re-added only while there is
     * room, e.g. with a maximum of 15 and 15 entries it is left out.
     */
    private fun addCompressed() {
        for (u in upList) {
            uploadList.add(EditImgBean(u, false))
        }
        photoMaxNumed = listDataUrl.size
        if (uploadList.size < photoMaxNum) {
            uploadList.add(EditImgBean("", true))
        }
        mAdapter.setList(uploadList)
        // Starts the editor at the last filled index and passes the whole list as JSON.
        if (isWorks && upList.isNotEmpty()) {
            PhotoEditActivity.start(
                activity,
                listDataUrl.size - 1, Gson().toJson(
                    uploadList
                )
            )
        }
    }

    /**
     * Same count as countImages, and it also overwrites upNum as a side effect.
     */
    fun getUpSize(): Int {
        upNum = 0
        for (bean in uploadList) {
            if (!TextUtils.isEmpty(bean.imgpath)) {
                upNum++
            }
        }
        return upNum
    }

    //选择图片后获取数据
    fun addPickedPhotos(images: List<Photo>?) {
        // Drops the last entry, which openGallery made sure is the add cell before the album
        // opened.
        uploadList.removeAt(uploadList.size - 1)
        listLubanDataUrl.clear()
        if (images != null) {
            for (i in images.indices) {
                listLubanDataUrl.add(images[i].path)
            }
        }
        compress(listLubanDataUrl)
    }

    constructor(context: Context) : super(context) {
        upList = ArrayList()
        picList = ArrayList()
        uploadList = ArrayList()
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        upList = ArrayList()
        picList = ArrayList()
        uploadList = ArrayList()
        init(context)
    }

}
