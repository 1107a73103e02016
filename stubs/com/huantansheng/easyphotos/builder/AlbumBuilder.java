// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the album options; start() opens the
// picker for a result delivered to the activity or fragment the album was created from.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private final Fragment fragment;
    private int count = 1;

    /**
     * isShowCamera, useWidth and the engine are dropped, as are the authority and the puzzle and
     * clean menu flags below; EasyPhotos uses them to build its album screen.
     */
    public AlbumBuilder(Activity activity, Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        count = selectorMaxCount;
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        return this;
    }

    public void start(int requestCode) {
        if (fragment != null) {
            Intent intent = new Intent(fragment.requireContext(), EasyPhotosActivity.class)
                    .putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            Intent intent = new Intent(activity, EasyPhotosActivity.class)
                    .putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
