package com.pellefen.sczs_c.ui.upload.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one marker per search result on the map and zooms the camera to show them all
 * (after the AMap demo helper of the same name).
 */
public class PoiOverlay {
    private final List<LatLngBean> mPois;
    private final AMap mAMap;
    private final ArrayList<Marker> mPoiMarks = new ArrayList<>();

    public PoiOverlay(AMap amap, List<LatLngBean> pois) {
        mAMap = amap;
        mPois = pois == null ? new ArrayList<>() : pois;
    }

    /**
     * Adds a marker for every point.
     */
    public void addToMap() {
        for (int i = 0; i < mPois.size(); i++) {
            Marker marker = mAMap.addMarker(getMarkerOptions(i));
            if (marker != null) {
                mPoiMarks.add(marker);
            }
        }
    }

    /**
     * Removes the markers this overlay added.
     */
    public void removeFromMap() {
        for (Marker mark : mPoiMarks) {
            mark.remove();
        }
        mPoiMarks.clear();
    }

    /**
     * Moves the camera so every point is on screen.
     */
    public void zoomToSpan() {
        if (mPois.size() > 0) {
            if (mAMap == null) return;
            if (mPois.size() == 1) {
                LatLngBean poi = mPois.get(0);
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poi.getLatitude(), poi.getLongitude()), 18f));
            } else {
                LatLngBounds bounds = getLatLngBounds();
                mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 5));
            }
        }
    }

    private LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < mPois.size(); i++) {
            b.include(new LatLng(mPois.get(i).getLatitude(), mPois.get(i).getLongitude()));
        }
        return b.build();
    }

    private MarkerOptions getMarkerOptions(int index) {
        LatLngBean poi = mPois.get(index);
        return new MarkerOptions()
                .position(new LatLng(poi.getLatitude(), poi.getLongitude()))
                .title(poi.getName()).snippet(poi.getAddress());
    }
}
