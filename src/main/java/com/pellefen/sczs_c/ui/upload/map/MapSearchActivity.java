/*
 * Lets the user pick a place on an AMap map and returns it to the caller as an activity result. A
 * keyword typed in the search box goes to Inputtips, limited to the caller's city, and each tip
 * with a point and an address becomes a list row and a map marker. Tapping a row or a marker
 * stores the chosen name, address and coordinates in fields. The OK button, or a second tap on a
 * marker whose info window is open, starts a reverse geocode. Its callback sends those fields plus
 * province, city and district back through setResult and finishes. The MapView gets every
 * lifecycle call forwarded from the activity.
 */
package com.pellefen.sczs_c.ui.upload.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pellefen.core.ext.StringExtKt;
import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.databinding.ActivityMapsearchBinding;

import java.util.ArrayList;
import java.util.List;

public class MapSearchActivity extends AppCompatActivity implements Inputtips.InputtipsListener {


    /**
     * Taken from the MapView in initDate. The listeners and the suggestion handler use it, so
     * initDate must run before initListener.
     */
    private AMap mAMap;
    ActivityMapsearchBinding binding;
    MapSearchAdapter mapSearchAdapter;
    /**
     * Holds the rows currently shown. It is rebuilt in onGetInputtips and handed to the adapter
     * again whenever selection flags change.
     */
    List<SearchMapBean> listData;
    private GeocodeSearch geocoderSearch;

    /**
     * Start position from the intent. A latitude of 0.0 means no position and is replaced in
     * initDate.
     */
    double mylatitude;
    double mylongitude;
    String mapCityName;
    /**
     * The current selection. It is written by row taps and marker taps, and read when building the
     * result. dimension always receives a latitude value.
     */
    double longitude;
    double dimension;
    String residentialAreasName;
    String address;
    String province, city, district;
    int listPosition;
    /**
     * Kept in step with listData, one entry per accepted tip. It is the marker source for the
     * overlay.
     */
    List<LatLngBean> items;
    /**
     * Created anew by each showLoading call and dismissed in the reverse-geocode callback.
     */
    LoadingPopupView mLoadingView;


    /**
     * The extra keys used here must match those read in onCreate.
     */
    public static void start(Activity context, double latitude, double longitude, String mapCityName) {
        context.startActivityForResult(new Intent(context, MapSearchActivity.class).putExtra("latitude",latitude).putExtra("longitude",longitude)
                .putExtra("mapCityName",mapCityName), GOTOMAPSEARCHACTIVITY);
    }

    /**
     * The request code that start passes to startActivityForResult.
     */
    public static final int GOTOMAPSEARCHACTIVITY = 2222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init();

        binding = ActivityMapsearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.recyclerviewRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        listData = new ArrayList<>();
        mapSearchAdapter = new MapSearchAdapter();
        binding.recyclerviewRV.setAdapter(mapSearchAdapter);

        // If the caller gave no coordinates, the 0.0 defaults trigger the fallback position in
        // initDate.
        mylatitude = getIntent().getDoubleExtra("latitude", 0.0);
        mylongitude = getIntent().getDoubleExtra("longitude", 0.0);
        mapCityName = getIntent().getStringExtra("mapCityName");

        // The MapView must receive onCreate with the saved state before getMap is called in
        // initDate.
        binding.myMapView.onCreate(savedInstanceState);
        initDate();
        initListener();
    }


    public void initDate() {
        mAMap = binding.myMapView.getMap();
        mAMap.getUiSettings().setRotateGesturesEnabled(false);

        mAMap.getUiSettings().setZoomControlsEnabled(false);

        // An empty city name would leave the Inputtips queries without a city, so a fixed default
        // is used.
        if (TextUtils.isEmpty(mapCityName)) {
            mapCityName = "北京";
        }

        // Only the latitude is checked. A latitude of exactly 0.0 replaces both coordinates with a
        // fixed point.
        if (mylatitude == 0.0) {
            mylatitude = 39.999925;
            mylongitude = 116.488497;
        }
        // Centres the map on the start point at zoom level 13.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mylatitude, mylongitude), 13f));

        // If the constructor throws, the exception is only printed.
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    public void initListener() {
        // Handles the keyboard's send action or the Enter key. A hardware Enter arrives as both a
        // down and an up event, and only the up event searches, so one press makes one query.
        // Returning true consumes the event.
        binding.searchET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // IME actions may arrive without a key event
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    closeInputMethod(this);

                    suggestion(binding.searchET.getText().toString());

                }
                return true;
            } else {
                return false;
            }
        });

        // A row tap copies the row into the selection fields and moves the camera there. It marks
        // only that row as selected and resubmits the list. It then adds a marker whose title and
        // snippet fill the custom info window.
        mapSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            closeInputMethod(MapSearchActivity.this);

            listPosition=position;

            residentialAreasName=listData.get(position).getName();
            address=listData.get(position).getAddress();
            longitude=listData.get(position).getLongitude();
            dimension=listData.get(position).getLatitude();

            mAMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(dimension, longitude)));

            // Clears every flag first so that exactly one row shows the check mark.
            for (SearchMapBean datum : listData) {
                datum.setSelect(false);
            }
            listData.get(position).setSelect(true);
            mapSearchAdapter.setList(listData);

            Marker marker = mAMap.addMarker(new MarkerOptions().position(new LatLng(dimension, longitude)).title(residentialAreasName).snippet(address));
            marker.showInfoWindow();

        });

        // The first tap on a marker whose window is hidden selects it and clears the row check
        // marks. A tap while its window is shown confirms the choice by starting the reverse
        // geocode.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口己响应事件，否则返回 false
            @Override
            public boolean onMarkerClick(Marker marker) {

                // For example, tap a marker once and its window opens and the fields are set. Tap
                // it again and getAddress runs, which leads to setResult.
                if (marker.isInfoWindowShown()) {
                    residentialAreasName=marker.getTitle();
                    longitude = marker.getPosition().longitude;
                    dimension = marker.getPosition().latitude;
                    getAddress(new LatLonPoint(dimension, longitude));

                } else {

                    for (SearchMapBean datum : listData) {
                        datum.setSelect(false);
                    }
                    mapSearchAdapter.setList(listData);

                    residentialAreasName=marker.getTitle();
                    longitude = marker.getPosition().longitude;
                    dimension = marker.getPosition().latitude;

                    marker.showInfoWindow();
                }


                return false;
            }
        });

        // getInfoWindow builds the whole window from poikeywordsearch_uri, so getInfoContents is
        // not used. Building the window also copies the marker's snippet into address, so the
        // address returned is the one from the last window shown.
        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                View infoWindow = getLayoutInflater().inflate(
                        R.layout.poikeywordsearch_uri, null);

                ((TextView) infoWindow.findViewById(R.id.title)).setText(marker.getTitle());

                TextView addressTV = (TextView) infoWindow.findViewById(R.id.snippet);
                address=marker.getSnippet();
                addressTV.setText(address);

                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

        });

        // Receives the result of getAddress. The loading popup is dismissed before anything else,
        // so it closes on success and on failure.
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                dismissLoadingView();


                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getRegeocodeAddress() != null
                            && result.getRegeocodeAddress().getFormatAddress() != null) {

                        province = result.getRegeocodeAddress().getProvince();
                        city = result.getRegeocodeAddress().getCity();
                        district = result.getRegeocodeAddress().getDistrict();

                        Intent intent = new Intent();
                        intent.putExtra("name", residentialAreasName);
                        intent.putExtra("address", address);
                        // The coordinates are sent as String extras rather than doubles. The
                        // caller has to read them as strings.
                        intent.putExtra("longitude", String.valueOf(longitude));
                        intent.putExtra("dimension", String.valueOf(dimension));
                        intent.putExtra("province", province);
                        intent.putExtra("city", city);
                        intent.putExtra("district", district);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // A successful call with no address keeps the activity open so the user
                        // can choose again.
                        StringExtKt.toast("对不起，没有搜索到相关数据！");
                    }
                } else {
                    // A failed request code is turned into a Toast by GdMapStringUtil.
                    GdMapStringUtil.showerror(MapSearchActivity.this, rCode);

                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The button does nothing until a row or a marker has set residentialAreasName.
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!TextUtils.isEmpty(residentialAreasName)){
                    getAddress(new LatLonPoint(dimension, longitude));

                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle callback below forwards to the MapView so the map renders and releases
        // correctly with the activity.
        if (binding.myMapView != null) {
            binding.myMapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.myMapView != null) {
            binding.myMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.myMapView != null) {
            binding.myMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding.myMapView != null) {
            binding.myMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * A blank key hides the list and its divider line and skips the network query.
     */
    protected void suggestion(String key) {
        if (key.trim().length() == 0) {
            binding.recyclerviewRV.setVisibility(View.INVISIBLE);
            binding.line2.setVisibility(View.GONE);
            return;
        }

        // Limits the tips to mapCityName. The results arrive asynchronously in onGetInputtips on
        // this activity.
        InputtipsQuery inputquery = new InputtipsQuery(key, mapCityName);
        Inputtips inputTips = new Inputtips(MapSearchActivity.this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void onBackPressed() {
        closeInputMethod(MapSearchActivity.this);
        finish();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // An empty result only hides the list. It still falls through to clearing the map
            // below.
            if(list.size()==0){
                binding.recyclerviewRV.setVisibility(View.INVISIBLE);
                binding.line2.setVisibility(View.GONE);
            }else{

                SearchMapBean bean;

                // listData and items are emptied together, so rows and markers always describe the
                // same tips.
                listData.clear();
                if(items==null){
                    items=new ArrayList<>();
                }else {
                    items.clear();
                }

                for (Tip datum : list) {
                    // Tips without a point or address are dropped. For example, 5 tips with 2
                    // lacking points give 3 rows and 3 markers.
                    if (datum.getPoint()!=null&&!TextUtils.isEmpty(datum.getAddress())) {

                        bean = new SearchMapBean(datum.getName(), datum.getAddress(), "", "", "", datum.getPoint().getLongitude(), datum.getPoint().getLatitude(),false);

                        listData.add(bean);
                        items.add(new LatLngBean(datum.getPoint().getLatitude(),datum.getPoint().getLongitude(),datum.getAddress(),datum.getName()));

                    }
                }

                // The divider appears only if some tip survived the filter, although the list
                // itself is made visible either way.
                if(listData.size()>0){
                    binding.line2.setVisibility(View.VISIBLE);

                }else{
                    binding.line2.setVisibility(View.GONE);
                }

                mapSearchAdapter.setList(listData);

                binding.recyclerviewRV.setVisibility(View.VISIBLE);
            }

            // 清理地图上的所有覆盖物
            mAMap.clear();

            // After clear() removes every overlay, including markers added by row taps, the
            // current items are drawn again through PoiOverlay and the view is zoomed to them.
            PoiOverlay overlay = new PoiOverlay(mAMap, items);
            overlay.removeFromMap();
            overlay.addToMap();
            overlay.zoomToSpan();

        }else{
            GdMapStringUtil.showerror(this,rCode);
        }
    }

    /**
     * Shows a loading popup and then requests a reverse geocode within 200 metres of the point.
     * onRegeocodeSearched later receives the result and dismisses the popup.
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        showLoading();
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng(经纬度)，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }


    /**
     * 关闭键盘
     */
    public void closeInputMethod(Activity activity) {
        // Uses the decor view's window token, so the keyboard closes whichever view has focus.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }

    }

    /**
     * 创建加载框
     */
    public void showLoading() {
        // A view-mode popup that ignores back presses and outside touches, so only
        // dismissLoadingView closes it.
        mLoadingView = new XPopup.Builder(this)
                .isViewMode(true)
                .hasShadowBg(false)
                .isRequestFocus(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading("正在加载中...", com.pellefen.scj.R.layout.dialog_loading, null);
        mLoadingView.show();
    }


    /**
     * 关闭loading
     */
    public void dismissLoadingView() {
        // Requires showLoading to have run first, so that mLoadingView is set. It closes only the
        // most recently created popup.
        mLoadingView.dismiss();
    }

}
