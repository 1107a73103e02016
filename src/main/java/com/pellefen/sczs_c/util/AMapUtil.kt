/*
 * Provides one app-wide, one-shot location lookup through the AMap SDK and broadcasts the result
 * on a LiveEventBus channel keyed by LOCATION_EVENT. Callers call getLocation from an activity. It
 * resets the retry counter, asks for any missing location permissions through PermissionX, then
 * starts the client. The listener registered at init posts either the AMapLocation it received or
 * an empty AMapLocation("") on failure. When coordinates arrive without a city, it first retries
 * up to LOCATION_COUNT_MAX times, 500 ms apart. The client, its option and the retry counter are
 * shared by every caller.
 */
package com.pellefen.sczs_c.util

import android.Manifest
import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.dialog.RationaleDialog
import com.pellefen.core.BaseApp
import com.pellefen.core.ext.logE
import com.pellefen.sczs_c.widget.xpop.CustomPermissionPopup

object AMapUtil {

    /**
     * 未获取到城市时的重试定位次数
     */
    @Volatile
    private var locationCount = 0

    /**
     * Application context, so the object holds no activity; the location and geocode clients below
     * are built from it when the object first initializes.
     */
    private val context = BaseApp.CONTEXT.applicationContext

    /**
     * 定位
     */
    private val locationClient = AMapLocationClient(context)
    private val locationClientOption = AMapLocationClientOption()

    /**
     * 搜索 经纬度对于到的地址
     */
    private val geocodeSearch = GeocodeSearch(context)

    /**
     * 定位权限
     */
    private val LOCATION_PERMISSION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    )

   /**
    * Caps the city-less retries: with 10 retries and a 500 ms delay, about 5 seconds of retrying
    * pass before the city-less fix is posted anyway.
    */
   private const  val LOCATION_COUNT_MAX = 10

    init {
        // Each callback ends in one of three ways: a delayed retry, posting the fix and stopping,
        // or posting an empty AMapLocation on an SDK error.
        locationClient.setLocationListener {
            // A null callback value is ignored, so nothing is posted for it.
            it?.apply {
                if (errorCode == 0) {
                    it.logE("HJR-Local $locationCount")

                    //拿到经纬度但查不到城市时 延时重新定位
                    if (it.city == "") {
                        // Example: the first city-less fix sees count 0, schedules a retry and
                        // raises the count to 1; the eleventh sees 10 and posts that fix as it is.
                        if (locationCount < LOCATION_COUNT_MAX) {
                            locationCount++
                            Handler(Looper.getMainLooper()).postDelayed({
                                // A restart is needed because the client is set to one fix per
                                // start.
                                locationClient.startLocation()
                            }, 500)
                        } else {
                            // Reset so the next lookup gets the full retry allowance, even if it
                            // does not go through getLocation.
                            locationCount = 0
                            LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java).post(it)
                            locationClient.stopLocation()
                        }

                    } else {
                        LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java).post(it)
                        locationClient.stopLocation()
                    }

                } else {
                    // Failures reach subscribers as an empty AMapLocation, not as null, so
                    // subscribers must check its contents.
                    LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java).post(AMapLocation(""))
                    "errorCode = $errorCode , errorInfo = $errorInfo".logE("AMapLocationError")
                }
            }
        }

        // One high-accuracy fix with caching off, so each start asks for a fresh position; the
        // restarts in the listener depend on this one-shot mode.
        locationClientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        //不启用缓存
        locationClientOption.isLocationCacheEnable = false
        //获取一次定位结果
        locationClientOption.isOnceLocation = true
        //设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        locationClientOption.isOnceLocationLatest = true
        //设置定位
        locationClient.setLocationOption(locationClientOption)
    }

    /**
     * Whenever a permission is missing, the Activity must be an AppCompatActivity because of the
     * cast below; results come back only through the LOCATION_EVENT bus.
     */
    fun getLocation(context: Activity) {
        locationCount = 0
        // Keeps only the permissions not yet granted, so the request asks for those alone; when
        // all three are already granted, the client starts at once.
        val deniedPermissions = LOCATION_PERMISSION.filter {
            !PermissionX.isGranted(context, it)
        }

        if (deniedPermissions.isEmpty()) {
            locationClient.startLocation()
            return
        }

        PermissionX.init(context as AppCompatActivity)
            .permissions(deniedPermissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    CustomPermissionPopup(
                        context, deniedList, "获取定位基于定位权限。", "好的", "取消"
                    ) as RationaleDialog
                )
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    CustomPermissionPopup(
                        context, deniedList, "无定位权限是否手动去开启。", "去开启", "取消"
                    ) as RationaleDialog
                )
                deniedList.logE("hjr-permission")
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    locationClient.startLocation()
                } else {
                    // A refusal reaches subscribers as the same empty AMapLocation used for SDK
                    // errors.
                    LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java).post(AMapLocation(""))
                }
            }
    }

    /**
     * Reverse-geocodes a point within a 100 metre radius in AMap coordinates and only logs the
     * address; each call sets a new listener on the shared geocodeSearch.
     */
    private fun searchLocation(latLonPoint: LatLonPoint) {
        //设置回调监听
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
                "result = ${result?.regeocodeAddress} , code = $code".logE("HJR-SearchLocation")
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, p1: Int) {}
        })

        //查询条件
        val regeocodeQuery = RegeocodeQuery(latLonPoint, 100F, GeocodeSearch.AMAP)

        //发起经纬度到地址的异步查询请求
        geocodeSearch.getFromLocation(regeocodeQuery)
    }

    /**
     * Bus key under which every result of this object is posted; subscribers must observe it with
     * the AMapLocation type.
     */
    const val LOCATION_EVENT = "LOCATION_EVENT"

}
