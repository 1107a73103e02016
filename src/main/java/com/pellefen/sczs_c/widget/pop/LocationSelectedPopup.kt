/*
 * Shows a full-screen picker where the user chooses a province and then one of its cities,
 * starting from a given location and able to re-run positioning. onCreate binds the views, starts
 * observing the view model's province list and then asks it to load that list. Province taps
 * refill the city list, and city taps and location events write into one shared SelectedLocation.
 * The confirm button passes that SelectedLocation to the listener. The stored LAST_LOCATION_STATUS
 * value, written when a location event arrives and read when the header is drawn, decides whether
 * the failure hint shows.
 */
package com.pellefen.sczs_c.widget.pop

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.FullScreenPopupView
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.AnimatorUtil
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.setVisible
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.LocationSelectedPopupLayoutBinding
import com.pellefen.sczs_c.util.AMapUtil

class LocationSelectedPopup(
    private val mContext: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val userLocation: SelectedLocation,
    private val locationCall: OnSelectedLocationListener
) : FullScreenPopupView(mContext) {

    private val provinceAdapter by lazy { LocationSelectedProvinceAdapter() }
    private val cityAdapter by lazy { LocationSelectedCityAdapter() }
    private lateinit var binding: LocationSelectedPopupLayoutBinding
    private val selectedLocation by lazy { SelectedLocation() }

    private val mViewModel by lazy {
        // NewInstanceFactory builds a new view model on every call and keeps no store, so each
        // popup gets its own instance, created on first use.
        ViewModelProvider.NewInstanceFactory().create(
            LocationViewModel::class.java
        )
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must be set before any method below touches a view, since every one of them
        // reads it through lateinit.
        binding = LocationSelectedPopupLayoutBinding.bind(popupImplView)
        binding.currentLocationTv.setRoundCorner(2)
        // The observer is attached before getLocationBean runs at the end of this method, so the
        // loaded list reaches setLocationRlvData.
        startObserve()
        //默认位置
        selectedLocation.province = userLocation.province
        selectedLocation.city = userLocation.city
        setLocationView(userLocation.city)
        binding.provinceRlv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = provinceAdapter
            setHasFixedSize(true)
        }
        binding.cityRlv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = cityAdapter
            setHasFixedSize(true)
        }
        mViewModel.getLocationBean()
        binding.recheckLocationLl.clickWithTrigger {
            AMapUtil.getLocation(mContext)
            // The icon keeps spinning until handleLocation stops it, which happens only when a
            // LOCATION_EVENT arrives.
            AnimatorUtil.startInfiniteRotationAnimation(binding.recheckIcon)
        }

        binding.cancelBtn.clickWithTrigger {
            dismiss()
        }
        binding.confirmBtn.clickWithTrigger {
            // The listener receives the same object this popup keeps changing, not a copy.
            locationCall.selectedLocation(selectedLocation)
            selectedLocation.logD("selected-location")
            dismiss()
        }
        // This subscription follows the caller's lifecycle owner, while the view-model observer
        // uses the popup's own.
        LiveEventBus.get("LOCATION_EVENT", AMapLocation::class.java)
            .observe(lifecycleOwner) {
                handleLocation(it)
            }
    }


    private fun handleLocation(location: AMapLocation) {
        // 定位出问题
        if (location.city.isNullOrEmpty()) {
            // The status is stored before setLocationView runs, because that method reads it back.
            // For example, an empty city stores 2, which shows the failure hint.
            2.mmkvStore("LAST_LOCATION_STATUS")
        } else {
            1.mmkvStore("LAST_LOCATION_STATUS")
        }
        selectedLocation.province = location.province
        selectedLocation.city = location.city
        setLocationView(location.city)
        // Passes -1 to the city adapter after the location changes, so the selected city no longer
        // comes from a tapped row.
        cityAdapter.setDefSelect(-1)
        AnimatorUtil.stopInfiniteRotationAnimation(binding.recheckIcon)
        location.logE("abc-location-popup")
    }

    private fun startObserve() {
        mViewModel.locationData.observe(this) {
            setLocationRlvData(it)
        }
    }

    private fun setLocationRlvData(locationData: List<LocationBean>) {
        provinceAdapter.setList(locationData)
        provinceAdapter.setOnItemSelected { index, item ->
            //避免连续点击
            if (index != provinceAdapter.getSelectedPosition()) {
                selectedLocation.province = item.name
                provinceAdapter.setDefSelect(index)
                cityAdapter.refreshData(item.subset)
                binding.cityRlv.scrollToPosition(0)
                item.name.logD("selected-province")
            }
        }
        // The user's own province is selected when the list holds it, else the first; its cities
        // load and its name becomes the selected province.
        provinceAdapter.setDefSelect(locationData.indexOfFirst { it.name == selectedLocation.province }.coerceAtLeast(0))
        locationData.getOrNull(provinceAdapter.getSelectedPosition())?.let {
            cityAdapter.refreshData(it.subset)
            selectedLocation.province = it.name
        }
        cityAdapter.setOnItemSelected { index, item ->
            //避免连续点击
            if (index != cityAdapter.getSelectedPosition()) {
                selectedLocation.city = item.name
                cityAdapter.setDefSelect(index)
                setLocationView(item.name)
                item.name.logD("selected-city")
            }
        }
    }

    private fun setLocationView(city: String?) {
        // Returns -1 if no location event has ever stored a status. With -1, the failure hint
        // stays hidden.
        val ls = MmkvExt.getInt("LAST_LOCATION_STATUS", -1)
        binding.currentLocationTv.setTextColor(
            mContext.resources.getColor(
                if (city == "") R.color.gray_9b9 else R.color.black_040
            )
        )
        binding.currentLocationTv.text = if (city == "") "所在城市" else city
        binding.recheckLocationBtn.text =
            if ((city == "") or (ls == 2)) "获取定位" else "重新定位"
        binding.locationFailTv.setVisible(ls == 2)
    }

    override fun getImplLayoutId(): Int = R.layout.location_selected_popup_layout

    companion object {
        private const val GET_LOCATION_SUCCESS = 1
        private const val GET_LOCATION_ERROR = 2
    }
}
