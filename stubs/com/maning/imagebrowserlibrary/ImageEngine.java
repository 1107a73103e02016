// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary, maning0303/MNImageBrowser): loads
// one image into the browser's ImageView; progressView is the page's loading view.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView, View customView);
}
