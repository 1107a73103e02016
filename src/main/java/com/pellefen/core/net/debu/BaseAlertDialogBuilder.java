/*
 * Builds standard AlertDialogs on a wrapped context whose getResources hands out a private
 * Resources copy, rescaled by AutoSize to a 420-wide design, so dialog layout follows that width
 * while the caller's own Resources keep their density.
 */
package com.pellefen.core.net.debu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import me.jessyan.autosize.AutoSizeCompat;

public class BaseAlertDialogBuilder extends AlertDialog.Builder {
    private static final float ALERT_BASE_WIDTH = 420;

    public BaseAlertDialogBuilder(Context context) {
        super(adjustAutoSize(context));
    }

    public BaseAlertDialogBuilder(Context context, int themeResId) {
        super(adjustAutoSize(context), themeResId);
    }

    private static Context adjustAutoSize(Context context) {
        Context wrapper = new ContextWrapper(context) {
            private Resources mResources;

            {
                // The instance initializer runs after the ContextWrapper constructor, so
                // super.getResources() already reaches the base context.
                Resources sourceRes = super.getResources();
                mResources = new Resources(sourceRes.getAssets(), sourceRes.getDisplayMetrics(), sourceRes.getConfiguration());
            }

            @Override
            public Resources getResources() {
                // This is reapplied on every read rather than once.
                AutoSizeCompat.autoConvertDensityBaseOnWidth(mResources, ALERT_BASE_WIDTH);
                return mResources;
            }
        };
        return wrapper;
    }
}
