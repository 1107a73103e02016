// Stand-in for the app-updater dialog helpers (com.king.app.updater.widge): shows a config's
// layout in a Dialog, filling in title, content and buttons. A button without a listener
// dismisses the dialog.
package com.king.app.updater.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public final class AppDialog {
    private AppDialog() {
    }

    public static Dialog showDialog(AppDialogConfig config) {
        Context context = config.getContext();
        final Dialog dialog = new Dialog(context, config.getStyleId());
        View view = LayoutInflater.from(context).inflate(config.getLayoutId(), null);
        View.OnClickListener dismiss = v -> dialog.dismiss();

        View title = view.findViewById(config.getTitleId());
        if (title != null) {
            setText(title, config.getTitle());
            title.setVisibility(config.isHideTitle() ? View.GONE : View.VISIBLE);
        }
        View content = view.findViewById(config.getContentId());
        if (content != null) setText(content, config.getContent());
        View cancel = view.findViewById(config.getCancelId());
        if (cancel != null) {
            setText(cancel, config.getCancel());
            cancel.setOnClickListener(config.getOnClickCancel() != null ? config.getOnClickCancel() : dismiss);
            cancel.setVisibility(config.isHideCancel() ? View.GONE : View.VISIBLE);
        }
        View line = view.findViewById(config.getLineId());
        if (line != null) line.setVisibility(config.isHideCancel() ? View.GONE : View.VISIBLE);
        View confirm = view.findViewById(config.getConfirmId());
        if (confirm != null) {
            setText(confirm, config.getConfirm());
            confirm.setOnClickListener(config.getOnClickConfirm() != null ? config.getOnClickConfirm() : dismiss);
        }

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = config.getGravity();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * config.getWidthRatio());
            lp.x = config.getX();
            lp.y = config.getY();
            // Only gravity, width, x and y are applied; the config's margins and weights are never
            // set on the window here, while the library's AppDialog applies them as well.
            window.setAttributes(lp);
            window.setWindowAnimations(config.getAnimationStyleId());
        }
        dialog.show();
        return dialog;
    }

    private static void setText(View view, CharSequence text) {
        if (view instanceof TextView && text != null) ((TextView) view).setText(text);
    }
}
