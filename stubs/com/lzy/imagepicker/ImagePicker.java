// Stand-in for ImagePicker (com.lzy.imagepicker, jeasonlzy/ImagePicker fork): the picker options
// read by ImageGridActivity. There is no device gallery here; see ImageGridActivity.
package com.lzy.imagepicker;

import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker mInstance;

    private boolean multiMode = true;
    /**
     * Fixed at 9, because this stub has no setSelectLimit, unlike the real picker.
     */
    private int selectLimit = 9;
    private boolean crop = true;
    private boolean isFreeCrop = false;
    private FreeCropImageView.CropMode freeCropMode = FreeCropImageView.CropMode.FREE;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    /**
     * The crop frame size and the free-crop settings are only stored here, and nothing in this
     * stub reads them.
     */
    private int focusWidth = 280;
    private int focusHeight = 280;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (mInstance == null) mInstance = new ImagePicker();
        return mInstance;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setFreeCrop(boolean isFreeCrop, FreeCropImageView.CropMode mode) {
        this.isFreeCrop = isFreeCrop;
        this.freeCropMode = mode;
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }
}
