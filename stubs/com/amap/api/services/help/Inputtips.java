package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubPois;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's Inputtips: suggestions are the POIs of the stand-in's table
 * (StubPois) matching the keyword, those of the query's city first.
 */
public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public List<Tip> requestInputtips() throws AMapException {
        if (query == null) throw new AMapException("无效的参数 - IllegalArgumentException", 1901);
        List<Tip> tips = new ArrayList<>();
        // The query's city filter keeps a POI only when its city and the query's city contain one
        // another; AMap's Inputtips asks its online service instead.
        for (StubPois.Poi p : StubPois.search(query.getKeyword(), query.getCity())) {
            if (query.getCityLimit() && query.getCity() != null && !query.getCity().isEmpty()
                    && !(p.city.contains(query.getCity()) || query.getCity().contains(p.city))) {
                continue;
            }
            tips.add(new Tip(p.name, p.address, p.province + p.city + p.district, new LatLonPoint(p.lat, p.lng)));
        }
        return tips;
    }

    public void requestInputtipsAsyn() {
        // The lookup runs on the main thread here, while AMap's Inputtips makes its network
        // request off the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            try {
                listener.onGetInputtips(requestInputtips(), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onGetInputtips(new ArrayList<>(), e.getErrorCode());
            }
        });
    }
}
