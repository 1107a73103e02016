/*
 * Lets the user write a works post (photos, title, body and a linked project) and saves it through
 * the view model, either as a draft or as a published item. When an id is passed in, the screen
 * fetches that draft and fills the fields. Picking a project from the list, or a place from the
 * map search, overwrites the shared project fields. Each save path only sets isDraft and starts
 * the photo upload; the upload view's setList callback then calls submit, which validates the
 * fields and sends them. A missing city runs the permission, GPS and single-location chain before
 * the map search opens.
 */
package com.pellefen.sczs_c.ui.upload.upWorks

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityUploadworksBinding
import com.pellefen.sczs_c.myInterface.MyUpPhotoViewInterface
import com.pellefen.sczs_c.myInterface.PopProTypeInterface
import com.pellefen.sczs_c.myInterface.UnpublishPopInterface
import com.pellefen.sczs_c.ui.upload.BaseUpPhotoActivity
import com.pellefen.sczs_c.ui.upload.UploadView
import com.pellefen.sczs_c.ui.upload.edit.EditImgBean
import com.pellefen.sczs_c.ui.upload.edit.PhotoEditActivity
import com.pellefen.sczs_c.ui.upload.map.MapSearchActivity
import com.pellefen.sczs_c.ui.upload.projectList.ProjectListActivity
import com.pellefen.sczs_c.ui.upload.projectList.ProjectListBean
import com.pellefen.sczs_c.ui.works.MyWorkListActivity
import com.pellefen.sczs_c.widget.pop.PopProType
import com.pellefen.sczs_c.widget.pop.PopUnpublish

class UpWorksActivity :
    BaseUpPhotoActivity<UpWorksViewModel, ActivityUploadworksBinding>() {

    override val mViewBinding: ActivityUploadworksBinding by lazy { ActivityUploadworksBinding.inflate(layoutInflater) }

    /**
     * Both popups are created here, and initListener calls popProType.showPopup, so it relies on
     * initView having run first; a lateinit field read earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        super.initView()
        SoftHideKeyBoardUtil.assistActivity(mActivity)
        popProType = PopProType(mActivity)
        popUnpublish = PopUnpublish(mActivity)
        mViewBinding.upView.setIsWorks(true)
    }

    private lateinit var popProType: PopProType
    private lateinit var popUnpublish: PopUnpublish
    /**
     * This is a cache of house types. While it is empty, a tap on gotoProBtn requests the types
     * from the view model instead of showing the popup.
     */
    private val typeListData = arrayListOf<HouseTypeBean>()
    /**
     * The map search result sets "1" and a project-list pick sets "2". An empty value blocks
     * publishing in submit, and "2" also disables the house-type button.
     */
    private var articleSource = ""//楼盘来源（1 手工输入的楼盘 2 关联楼盘）
    private var id = ""
    /**
     * Each save path sets this just before the upload starts. submit and the save observer read it
     * later to choose the validation rules and the toast text.
     */
    private var isDraft = ""//是否为草稿 0(否) 1(是)

    private var realEstate = ""//楼盘名称

    private var title = ""//标题
    private var worksDescribe = ""//正文
    private var area = ""//面积
    private var province = "" //	关联楼盘名称时传省
    private var city = "" //	关联楼盘名称时传市
    private var regions = "" //	关联楼盘名称时传区
    private var cuscode = "" //	关联楼盘名称时传客户编号 手工输入时无
    private var customerName = "" //客户名称
    private var houseType = ""//	房屋类型
    private var projectAddress = "" //	项目地址(关联楼盘上传省市区)
    private var projectName = "" //	项目名称
    /**
     * This list is replaced by the upload callback and by a loaded draft. Its emptiness also
     * decides whether back() can finish without asking.
     */
    val picList = mutableListOf<WorkFilesBean>()//上传返回图片信息列表

    override fun initDate() {
        super.initDate()
        // A missing extra becomes an empty string, which marks a new post. No draft is fetched,
        // and after saving the work list is opened instead of posting a refresh event.
        id = intent.getStringExtra("id") ?: ""

        attachUploadView(mViewBinding.upView)

        // Each response replaces the cached list and passes it to the popup together with the
        // current houseType and area. The cast assumes the response holds HouseTypeBean items.
        mViewModel.response.observe(this) {
            typeListData.clear()
            typeListData.addAll(it as List<HouseTypeBean>)
            popProType.setTypeData(typeListData, houseType, area)
        }

        // A null result is ignored, and any non-null result is treated as success.
        mViewModel.saveWorksRe.observe(this) {
            if (it != null) {
                if (isDraft == "1") {
                    "保存成功".toast()
                } else {
                    "发布成功".toast()
                }
                // A new post opens the work list with an empty argument. Editing an existing one
                // posts on the refresh_my_works channel instead.
                if (TextUtils.isEmpty(id)) {
                    MyWorkListActivity.start(mActivity, "")
                } else {
                    LiveEventBus.get<String>("refresh_my_works").post("111")
                }
                finish()
            }
        }

        // The draft restores the text fields, the photos and, if present, the project block.
        // isDraft is taken from the draft, but every save path overwrites it before submit.
        mViewModel.worksDraft.observe(this) {
            it?.let { it1 ->
                isDraft = it1.isDraft
                realEstate = it1.realEstate

                title = it1.title
                worksDescribe = it1.worksDescribe
                articleSource = it1.articleSource

                mViewBinding.titleET.stringText(title)
                mViewBinding.bodyET.stringText(worksDescribe)
                // An empty file list leaves the photo view unchanged.
                it1.workFiles?.let { it2 ->
                    if (it2.isEmpty()) {
                    } else {
                        picList.clear()
                        picList.addAll(it2)
                        val temList = mutableListOf<EditImgBean>()
                        // Each network photo keeps its index as orderSort. A null url throws at
                        // the !! operator.
                        for ((i, bean) in picList.withIndex()) {
                            temList.add(
                                EditImgBean(
                                    imgpath = bean.url!!,
                                    isNetImg = true,
                                    spaceName = bean.spaceName,
                                    id = bean.spaceId,
                                    width = bean.width,
                                    height = bean.height,
                                    orderSort = i
                                )
                            )
                        }

                        // The empty add tile is appended only below 15 items. For example, 14
                        // draft photos become 15 entries with the add tile last, and 15 photos
                        // give no add tile.
                        if (temList.size < 15) {
                            temList.add(
                                EditImgBean(
                                    "",
                                    isAdd = true
                                )
                            )
                        }
                        mViewBinding.upView.setPhotos(temList)
                    }
                }

                // projectName is taken from the draft's realEstate, not from bpmProject. proCL is
                // shown only when the draft carries a project.
                it1.bpmProject?.let { it2 ->
                    area = it2.area
                    province = it2.province
                    city = it2.city
                    regions = it2.regions
                    cuscode = it2.cuscode
                    customerName = it2.customerName
                    houseType = it2.houseType
                    projectAddress = it2.projectAddress
                    projectName = realEstate
                    mViewBinding.addressTV.stringText(projectAddress)
                    mViewBinding.proCL.visibility = View.VISIBLE

                    mViewBinding.proAddressTV.stringText(city)
                    mViewBinding.proNamesTV.stringText(realEstate)
                    mViewBinding.proTypeTV.stringText(houseType)
                    mViewBinding.proAreaTV.stringText(area)
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // A draft is requested only when editing an existing id.
        if (!TextUtils.isEmpty(id)) {
            mViewModel.getWorksDraft(id)//获取草稿
        }
        mViewBinding.upView.setMcontext(30, mActivity, R.layout.item_image108x108,
            object : MyUpPhotoViewInterface<UploadView> {
                // Each picked photo is handed to the base class upload together with its position
                // in the grid.
                override fun setOss(path1: String, path2: String, position: Int) {
                    uploadSingle(path1, path2, position)
                }

                // This is the end of the upload chain. The uploaded file list replaces picList,
                // and only then does submit run, so validation always sees the uploaded result.
                override fun setList(path: MutableList<WorkFilesBean>) {
                    dismissLoadingView()
                    picList.clear()
                    picList.addAll(path)
                    submit()
                }

                override fun showBigImage(path: MutableList<EditImgBean>, position: Int) {
                    // The list goes to the editor as JSON. The edited list comes back on the
                    // editphotopath event handled below.
                    PhotoEditActivity.start(mActivity, position, Gson().toJson(path))
                }

                override fun showLoading() {
                    showLoadingView()
                }

                override fun dismissLoading() {
                    dismissLoadingView()
                }
            })
        mViewBinding.linkBtn.clickWithTrigger {
            ProjectListActivity.start(mActivity)
        }
        // A tap on the background hides the keyboard and takes focus away from the edit texts.
        mViewBinding.allrl.clickWithTrigger {
            closeInputMethod()
            mViewBinding.allrl.requestFocus()
        }
        mViewBinding.gotoProBtn.clickWithTrigger {
            closeInputMethod()
            mViewBinding.allrl.requestFocus()
            // With a linked project ("2"), type and area come from the project, so this button
            // does nothing.
            if (articleSource == "2")
                return@clickWithTrigger

            // The first tap only requests the types; later taps show the popup from the cache.
            if (typeListData.isEmpty()) {
                mViewModel.getHouseType()
            } else {
                popProType.showPop()
            }
        }
        // Until a location fix has stored a city, a tap runs the permission, GPS and location
        // chain. After the first fix it opens the map search directly with the stored coordinates.
        mViewBinding.addressBtn.clickWithTrigger(1000) {//关联楼盘地址
            if (TextUtils.isEmpty(citys)) {
                checkPermissions()
            } else {
                MapSearchActivity.start(mActivity, latitude, longitude, citys)
            }
        }
        // Setting the flag before uploadList matters, because submit reads it only after the
        // upload finishes.
        mViewBinding.saveBtn.clickWithTrigger(3000) {
            isDraft = "1"
            mViewBinding.upView.uploadList()
        }
        mViewBinding.submitBtn.clickWithTrigger(3000) {
            isDraft = "0"
            mViewBinding.upView.uploadList()
        }
        // The editor's JSON result replaces the whole photo grid.
        LiveEventBus.get("editphotopath", String::class.java).observe(this) {
            mViewBinding.upView.setPhotos(Gson().fromJson(it,
                object : TypeToken<List<EditImgBean>>() {}.type))
        }

        // A project pick marks the source as "2" and fills every project field. The address is a
        // plain concatenation with no separators: province A, city B, district C and name D give
        // "ABCD".
        LiveEventBus.get("getproject", ProjectListBean::class.java).observe(this) {
            mViewBinding.proAddressTV.text = it.city
            mViewBinding.proNamesTV.text = it.propertyName
            cuscode = it.cusCode
            customerName = it.cusName
            province = it.province
            city = it.city
            regions = it.district
            projectName = it.propertyName

            articleSource = "2"
            realEstate = it.propertyName//都展示项目名称

            projectAddress = province + city + regions + projectName
            mViewBinding.addressTV.text = projectAddress

            area = it.coveredArea
            houseType = it.housingCategory
            mViewBinding.proTypeTV.stringText(houseType)
            mViewBinding.proAreaTV.stringText(area)
            mViewBinding.proCL.visibility = View.VISIBLE
        }

        // The popup's OK writes the labels, and submit later reads houseType and area back from
        // those TextViews.
        popProType.showPopup(mActivity, object : PopProTypeInterface {
            override fun onClickOk(titles: String, areas: String) {
                area = areas
                houseType = titles
                mViewBinding.proTypeTV.stringText(titles)
                mViewBinding.proAreaTV.stringText(areas)
                this@UpWorksActivity.closeInputMethod()
            }

            override fun onDismiss() {
                this@UpWorksActivity.closeInputMethod()
            }
        })

        mViewBinding.backBtn.clickWithTrigger {
            back()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results are handled. A map pick sets the source to "1" and clears the customer,
        // area and type fields left by an earlier project pick.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                MapSearchActivity.GOTOMAPSEARCHACTIVITY -> {
                    data?.let {
                        province = data.getStringExtra("province").toString()
                        city = data.getStringExtra("city").toString()
                        regions = data.getStringExtra("district").toString()
                        projectName = data.getStringExtra("name").toString()

                        projectAddress = province + city + regions + projectName
                        mViewBinding.addressTV.text = projectAddress

                        mViewBinding.proCL.visibility = View.VISIBLE

                        articleSource = "1"
                        realEstate = projectName

                        mViewBinding.proAddressTV.text = city
                        mViewBinding.proNamesTV.text = projectName

                        cuscode = ""
                        customerName = ""
                        area = ""
                        houseType = ""
                        mViewBinding.proTypeTV.stringText(houseType)
                        mViewBinding.proAreaTV.stringText(area)
                    }
                }
            }
        }
    }

    /**
     * Fields are re-read from the views first. A draft is refused only when photos, title and body
     * are all empty. Publishing checks photos, title, source, type and area in that order, and
     * stops at the first failure with a toast. For example, photos and a title with no source
     * chosen stop at "请选择楼盘地址".
     */
    fun submit() {
        title = mViewBinding.titleET.text.toString()
        worksDescribe = mViewBinding.bodyET.text.toString()
        houseType = mViewBinding.proTypeTV.text.toString()
        area = mViewBinding.proAreaTV.text.toString()
        if (isDraft == "1") {
            if (picList.isEmpty() && TextUtils.isEmpty(title) && TextUtils.isEmpty(worksDescribe)) {
                "图片或内容不能为空".toast()
                return
            }
        } else {
            if (picList.isEmpty()) {
                "请上传图片".toast()
                return
            }
            if (TextUtils.isEmpty(title)) {
                "请输入标题".toast()
                return
            } else if (TextUtils.isEmpty(articleSource)) {
                "请选择楼盘地址".toast()
                return
            } else if (TextUtils.isEmpty(houseType)) {
                "请选择房屋类型".toast()
                return
            } else if (TextUtils.isEmpty(area)) {
                "请填写面积".toast()
                return
            }
        }
        // toMutableList hands a new list to the view model, so a later clear of picList does not
        // change what was passed. city is also passed as the last argument.
        mViewModel.saveNewSpace(articleSource, id, isDraft, realEstate, title, worksDescribe,
            BpmProjectBean(
                area, province, city, regions,
                cuscode, customerName, houseType, projectAddress, projectName
            ), picList.toMutableList<WorkFilesBean?>(), city)
    }

    /**
     * The system back action goes through the same check as the back button.
     */
    override fun onBackPressed() {
        back()
    }

    /**
     * With no photos, title or body, the screen just closes. Otherwise the dialog offers to save
     * as a draft, which uploads and then finishes from the save observer once the result arrives.
     */
    private fun back() {
        if (picList.isEmpty() && TextUtils.isEmpty(mViewBinding.titleET.text.toString()) &&
            TextUtils.isEmpty(mViewBinding.bodyET.text.toString())
        ) {
            finish()
        } else {
            popUnpublish.showPopup(mActivity, object : UnpublishPopInterface {
                override fun onSave() {
                    isDraft = "1"
                    mViewBinding.upView.uploadList()
                }

                override fun onNoSave() {
                    finish()
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, UpWorksActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * The location step continues only when both permissions are granted; a partial grant ends the
     * flow silently.
     */
    fun checkPermissions() {
        PermissionX.init(mActivity).permissions(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ).onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, "定位不成功，请开启应用定位", "好的", "取消")
        }.onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList, "您需要手动设置设置中的必要权限。", "好的", "取消"
            )
        }.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                showLocation()
            }
        }
    }

    /**
     * If location is off, this only opens the system settings, and the user must tap the address
     * button again afterwards.
     */
    fun showLocation() {
        val isOpen = gpsIsOPen(mActivity)
        if (!isOpen) {//未打开gps
            openGPS(mActivity)
        } else {//已打开gps
            havaLocation = true
            initLocation()
        }
    }

    //定位
    private var locationClientSingle: AMapLocationClient? = null
    private var havaLocation: Boolean = false//是否取得概略位置
    /**
     * Both stay at -1.0 until a fix arrives. They reach the map search only after citys is set in
     * the same listener.
     */
    private var longitude = -1.0 //经度
    private var latitude = -1.0  //纬度
    private var citys = ""

    /**
     * A null or failed result shows a toast and stops the client. Every fix that does arrive opens the map
     * search with its coordinates and city.
     */
    private val locationSingleListener = AMapLocationListener { aMapLocation ->
        if (aMapLocation == null || aMapLocation.errorCode != 0) {
            "定位失败".toast()
            locationClientSingle?.stopLocation()
        } else {
            longitude = aMapLocation.longitude//经度
            latitude = aMapLocation.latitude//纬度
            // Storing the city here is what lets later address taps skip the location chain.
            citys = aMapLocation.city

            MapSearchActivity.start(mActivity, latitude, longitude, citys)

        }
    }

    /**
     * The client is created once and reused; if creation throws, the trace is printed and no
     * location is requested. The options ask for one fix with address data (the city is needed)
     * and no cached result. The listener is set again on every call.
     */
    private fun initLocation() {
        if (locationClientSingle == null) {
            try {
                locationClientSingle = AMapLocationClient(applicationContext)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        //初始化定位参数
        val option = AMapLocationClientOption()
        option.isOnceLocation = true
        option.isNeedAddress = true
        option.isLocationCacheEnable = false
        locationClientSingle!!.setLocationOption(option)
        locationClientSingle!!.setLocationListener(locationSingleListener)
        locationClientSingle!!.startLocation()
    }

    /**
     * 销毁定位
     */
    private fun deactivate() {
        // Clearing the field means any later initLocation builds a new client.
        if (null != locationClientSingle) {
            locationClientSingle!!.onDestroy()
            locationClientSingle = null
        }
    }


    /**
     * The location client is released before the base class teardown.
     */
    override fun onDestroy() {
        deactivate()
        super.onDestroy()
    }


    private fun gpsIsOPen(context: Context): Boolean {
        val locationManager = context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider is enough, so network-only location also counts as on.
        return gps || network
    }

    private fun openGPS(context: Activity) {
        // The settings screen opens without waiting for a result.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivity(intent)
    }



}
