/*
 * Wraps the caller's context so that AlertDialog.Builder builds its dialog with a separate
 * Resources instance. Each time that instance is requested, AutoSize recomputes its density
 * against a fixed design width of 420. Dialog layouts therefore scale by screen width, whatever
 * adaptation the surrounding activity uses.
 */
package com.pellefen.core.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 按照某一边的固定长度去适配
 */
public class BaseAlertDialogXBuilder extends AlertDialog.Builder {

    /**
     * Design width in AutoSize units that the dialog's density is scaled against.
     */
    private final static float ALERT_BASE_WIDTH = 420f;

    public BaseAlertDialogXBuilder(Context context) {
        super(adjustAutoSize(context));
    }

    public BaseAlertDialogXBuilder(Context context, int themeResId) {
        super(adjustAutoSize(context), themeResId);
    }

    private static Context adjustAutoSize(Context context) {
        return new ContextWrapper(context) {
            private Resources mResources;
            {
                // The instance initializer runs after ContextWrapper's constructor has stored the
                // base context, so super.getResources() already returns the wrapped context's
                // resources here.
                Resources resources = super.getResources();
                mResources = new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
            }

            @Override
            public Resources getResources() {
                // The conversion runs on every call, so the density is reapplied each time the
                // dialog reads its resources.
                AutoSizeCompat.autoConvertDensityBaseOnWidth(mResources, ALERT_BASE_WIDTH);
                return mResources;
            }
        };
    }
}
