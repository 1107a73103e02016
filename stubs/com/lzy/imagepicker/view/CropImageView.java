// Stand-in for ImagePicker (com.lzy.imagepicker, jeasonlzy/ImagePicker fork): only the crop frame
// styles are used; the picker stand-in does not crop.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public enum Style { RECTANGLE, CIRCLE }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
