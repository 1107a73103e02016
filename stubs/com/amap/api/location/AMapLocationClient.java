package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StubPois;
import com.tencent.mmkv.MMKV;

/**
 * Stand-in for the AMap location SDK's AMapLocationClient. startLocation() reports, on the main
 * thread, the location given by a setting:
 * <ul>
 *   <li>system property "amap.stub.location" = "lat,lng", else the MMKV keys
 *       "AMAP_STUB_LOCATION" (same form), else a fixed point in Beijing (天安门);</li>
 *   <li>system property "amap.stub.location.error" (or MMKV "AMAP_STUB_LOCATION_ERROR") = an error
 *       code: the report then carries that code and no position.</li>
 * </ul>
 * Province, city, district and address are those of the nearest POI of the stand-in's table when
 * the option asks for an address. Once-only options stop after one report; otherwise one report
 * per startLocation() call.
 */
public class AMapLocationClient {
    public static final String PROPERTY_LOCATION = "amap.stub.location";
    public static final String PROPERTY_ERROR = "amap.stub.location.error";
    public static final String KEY_LOCATION = "AMAP_STUB_LOCATION";
    public static final String KEY_ERROR = "AMAP_STUB_LOCATION_ERROR";
    static final double DEFAULT_LAT = 39.908722;
    static final double DEFAULT_LNG = 116.397499;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new IllegalArgumentException("context can not be null");
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        // the stand-in needs no consent dialog state
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        // the stand-in collects nothing, so consent changes nothing
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started || listener == null) return;
            AMapLocation location = currentLocation();
            if (option.isOnceLocation()) started = false;
            listener.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static String setting(String property, String key) {
        String value = System.getProperty(property);
        if (value != null && !value.trim().isEmpty()) return value.trim();
        try {
            value = MMKV.defaultMMKV().getString(key, null);
        } catch (RuntimeException e) {
            value = null;
        }
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("lbs");
        String error = setting(PROPERTY_ERROR, KEY_ERROR);
        if (error != null) {
            int code;
            try {
                code = Integer.parseInt(error);
            } catch (NumberFormatException e) {
                code = 12;
            }
            location.setErrorCode(code);
            location.setErrorInfo("location failed, error code " + code);
            return location;
        }
        double lat = DEFAULT_LAT;
        double lng = DEFAULT_LNG;
        String value = setting(PROPERTY_LOCATION, KEY_LOCATION);
        if (value != null) {
            String[] parts = value.split(",");
            try {
                lat = Double.parseDouble(parts[0].trim());
                lng = Double.parseDouble(parts[1].trim());
            } catch (RuntimeException ignored) {
                // a malformed setting keeps the default point
            }
        }
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            StubPois.Poi poi = StubPois.nearest(lat, lng);
            if (poi != null) {
                location.setProvince(poi.province);
                location.setCity(poi.city);
                location.setDistrict(poi.district);
                location.setAddress(poi.formatAddress());
            }
        }
        return location;
    }
}
