package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK's input tip (one suggestion).
 */
public class Tip {
    /**
     * Only name, address, district and point; AMap's Tip also has a POI id and adcode.
     */
    private String name;
    private String address;
    private String district;
    private LatLonPoint point;

    public Tip() {
    }

    public Tip(String name, String address, String district, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.district = district;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name + " " + address;
    }
}
