// Stand-in for the app-updater dialog helpers (com.king.app.updater.widge): a dialog config
// bound to the Context the dialog is shown in.
package com.king.app.updater.widge;

import android.content.Context;

public class AppDialogConfig extends BaseDialogConfig {
    private final Context context;

    public AppDialogConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
