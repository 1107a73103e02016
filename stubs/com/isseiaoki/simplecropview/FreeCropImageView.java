// Stand-in for the free-crop view of the forked ImagePicker (com.isseiaoki.simplecropview): only
// its crop modes are used; the picker stand-in does not crop.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FreeCropImageView extends ImageView {
    public enum CropMode { FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE }

    public FreeCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
