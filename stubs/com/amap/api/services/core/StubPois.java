package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Part of the AMap SDK stand-in (com.amap.api.*): the small POI table the search and location
 * stand-ins answer from. It is read from the system property "amap.stub.pois" (a file path), else
 * the class-path resource /com/amap/api/services/pois.json, else
 * stubs/com/amap/api/services/pois.json under the working directory.
 */
public final class StubPois {

    public static final class Poi {
        public final String name, address, province, city, district;
        public final double lat, lng;

        Poi(JSONObject o) {
            name = o.optString("name");
            address = o.optString("address");
            province = o.optString("province");
            city = o.optString("city");
            district = o.optString("district");
            lat = o.optDouble("lat");
            lng = o.optDouble("lng");
        }

        public String formatAddress() {
            String prefix = province.equals(city) ? province : province + city;
            return prefix + district + address + name;
        }
    }

    private static List<Poi> pois;

    private StubPois() {
    }

    public static synchronized List<Poi> all() {
        if (pois == null) {
            List<Poi> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(read());
                for (int i = 0; i < array.length(); i++) {
                    list.add(new Poi(array.getJSONObject(i)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            pois = Collections.unmodifiableList(list);
        }
        return pois;
    }

    private static String read() throws Exception {
        InputStream in = null;
        String path = System.getProperty("amap.stub.pois");
        if (path != null && new File(path).isFile()) {
            in = new FileInputStream(path);
        }
        if (in == null) {
            in = StubPois.class.getResourceAsStream("/com/amap/api/services/pois.json");
        }
        if (in == null) {
            File f = new File(System.getProperty("user.dir"), "stubs/com/amap/api/services/pois.json");
            if (f.isFile()) in = new FileInputStream(f);
        }
        if (in == null) return "[]";
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** Distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000d;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1d, Math.sqrt(a)));
    }

    /** The POI nearest to the point, or null when the table is empty. */
    public static Poi nearest(double lat, double lng) {
        Poi best = null;
        double bestD = Double.MAX_VALUE;
        for (Poi p : all()) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }

    /**
     * POIs whose name, address or district contains the keyword (case-insensitive); those in city
     * (when given) come first.
     */
    public static List<Poi> search(String keyword, String city) {
        List<Poi> inCity = new ArrayList<>();
        List<Poi> others = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return inCity;
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        for (Poi p : all()) {
            if (p.name.toLowerCase(Locale.ROOT).contains(k)
                    || p.address.toLowerCase(Locale.ROOT).contains(k)
                    || p.district.toLowerCase(Locale.ROOT).contains(k)) {
                if (city != null && !city.isEmpty() && (p.city.contains(city) || city.contains(p.city))) {
                    inCity.add(p);
                } else {
                    others.add(p);
                }
            }
        }
        inCity.addAll(others);
        return inCity;
    }
}
