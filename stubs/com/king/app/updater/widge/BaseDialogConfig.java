// Stand-in for the app-updater dialog helpers (com.king.app.updater.widge, a variant of
// jenly1314/AppUpdater's app-dialog): what an update dialog shows and how its window is placed.
// Defaults use the committed com.king.app.updater.R layout xupdate_dialog_update.
package com.king.app.updater.widge;

import android.view.Gravity;
import android.view.View;

import com.king.app.updater.R;

public class BaseDialogConfig {
    /**
     * Most fields have only a getter, so layout, ids, style, cancel text and listener, title
     * visibility, gravity, width ratio, offsets, margins, weights and animation keep these
     * defaults; the library's config has setters for them.
     */
    private int layoutId = R.layout.xupdate_dialog_update;
    private int titleId = R.id.tv_title;
    private int contentId = R.id.tv_update_info;
    private int cancelId = R.id.iv_close;
    private int confirmId = R.id.btn_update;
    private int lineId = R.id.line;
    private int styleId = R.style.app_dialog;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancel;
    private CharSequence confirm;
    private boolean isHideTitle;
    private boolean isHideCancel;
    private View.OnClickListener onClickCancel;
    private View.OnClickListener onClickConfirm;
    private int gravity = Gravity.CENTER;
    private float widthRatio = 0.85f;
    private int x;
    private int y;
    private float horizontalMargin;
    private float verticalMargin;
    private float horizontalWeight;
    private float verticalWeight;
    private int animationStyleId = R.style.app_dialog_scale_animation;

    public int getLayoutId() {
        return layoutId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getContentId() {
        return contentId;
    }

    public int getCancelId() {
        return cancelId;
    }

    public BaseDialogConfig setCancelId(int cancelId) {
        this.cancelId = cancelId;
        return this;
    }

    public int getConfirmId() {
        return confirmId;
    }

    public int getLineId() {
        return lineId;
    }

    public int getStyleId() {
        return styleId;
    }

    public CharSequence getTitle() {
        return title;
    }

    public BaseDialogConfig setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public CharSequence getContent() {
        return content;
    }

    public BaseDialogConfig setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public CharSequence getCancel() {
        return cancel;
    }

    public CharSequence getConfirm() {
        return confirm;
    }

    public BaseDialogConfig setConfirm(CharSequence confirm) {
        this.confirm = confirm;
        return this;
    }

    public boolean isHideTitle() {
        return isHideTitle;
    }

    public boolean isHideCancel() {
        return isHideCancel;
    }

    public BaseDialogConfig setHideCancel(boolean hideCancel) {
        isHideCancel = hideCancel;
        return this;
    }

    public View.OnClickListener getOnClickCancel() {
        return onClickCancel;
    }

    public View.OnClickListener getOnClickConfirm() {
        return onClickConfirm;
    }

    public BaseDialogConfig setOnClickConfirm(View.OnClickListener onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public float getHorizontalMargin() {
        return horizontalMargin;
    }

    public float getVerticalMargin() {
        return verticalMargin;
    }

    public float getHorizontalWeight() {
        return horizontalWeight;
    }

    public float getVerticalWeight() {
        return verticalWeight;
    }

    public int getAnimationStyleId() {
        return animationStyleId;
    }
}
