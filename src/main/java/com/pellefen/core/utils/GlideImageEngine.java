/*
 * Loads an image for the image browser library with Glide, showing an error drawable if the load
 * fails. When loading ends, whether it succeeds or fails, the view passed as dialog is hidden. The
 * work runs through Glide's request listener, and Glide still sets the result or error drawable on
 * the ImageView itself.
 */
package com.pellefen.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.pellefen.core.R;

public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, final ImageView imageView, final View dialog, final View circleImageView) {
        Glide
                .with(context)
                .load(url)
                .error(R.mipmap.img200x200)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        dialog.setVisibility(View.GONE);
                        // Returning false tells Glide the listener did not handle the failure, so
                        // Glide still applies the error drawable to the target.
                        return false;//return true的话不调用加载进progress再显示图片的操作。
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //调用加载之后隐藏progress并显示图片
                        dialog.setVisibility(View.GONE);
                        // Returning false here also leaves Glide to set the loaded drawable on the
                        // ImageView.
                        return false;//return true的话不调用加载进progress再显示图片的操作。
                    }
                })
                .into(imageView);
    }
}
