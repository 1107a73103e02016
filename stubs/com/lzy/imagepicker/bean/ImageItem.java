// Stand-in for ImagePicker (com.lzy.imagepicker, jeasonlzy/ImagePicker fork): one picked image.
// The uri is kept as a string so the item stays Serializable.
package com.lzy.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public String mimeType;
    private String uriString;

    public Uri getUri() {
        return uriString == null ? null : Uri.parse(uriString);
    }

    public void setUri(Uri uri) {
        uriString = uri == null ? null : uri.toString();
    }
}
