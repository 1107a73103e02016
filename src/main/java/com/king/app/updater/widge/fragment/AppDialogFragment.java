/*
 * Shows a dialog whose layout, texts, button listeners and window placement come from a
 * BaseDialogConfig given to newInstance. getRootLayoutId picks the layout, init fills the views
 * that the config's ids point to, and initDialogWindow swaps the caller's window arguments for the
 * config's values. Each of these falls back to defaults when config is null.
 */
package com.king.app.updater.widge.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.king.app.updater.R;
import com.king.app.updater.widge.BaseDialogConfig;

public class AppDialogFragment extends BaseDialogFragment {

    private BaseDialogConfig config;

    public static AppDialogFragment newInstance(BaseDialogConfig config) {
        Bundle args = new Bundle();
        AppDialogFragment fragment = new AppDialogFragment();
        // The config is kept only in this field and the Bundle stays empty: its listeners can't be
        // saved, so an instance the system rebuilds has a null config and closes in onCreate.
        fragment.config = config;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a rebuilt instance, where savedInstanceState is non-null and config is missing, is
        // closed. A fresh instance made with a null config still shows the default layout.
        if(null == config && null != savedInstanceState) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getRootLayoutId() {
        // With no config the default layout is used, but init then fills nothing, so its views
        // keep the text the layout defines.
        return config!=null? config.getLayoutId() : R.layout.xupdate_dialog_update;
    }

    @Override
    public void init(View rootView) {
        if(null != config) {
            TextView titleView = rootView.findViewById(config.getTitleId());
            // Each view is optional: if the chosen layout lacks an id, findViewById returns null
            // and that view is skipped.
            if(null != titleView) {
                setText(titleView, config.getTitle());
                titleView.setVisibility(config.isHideTitle() ? View.GONE : View.VISIBLE);
            }

            TextView contentView = rootView.findViewById(config.getContentId());
            if(null != contentView) {
                setText(contentView, config.getContent());
            }

            Button cancelBtn = rootView.findViewById(config.getCancelId());
            if(null != cancelBtn) {
                setText(cancelBtn, config.getCancel());
                // Without a custom listener the cancel button uses getOnClickDismiss from the base
                // class.
                cancelBtn.setOnClickListener(config.getOnClickCancel() != null ? config.getOnClickCancel() : getOnClickDismiss());
                cancelBtn.setVisibility(config.isHideCancel() ? View.GONE : View.VISIBLE);
            }

            View lineView = rootView.findViewById(config.getLineId());
            if(null != lineView) {
                // The divider follows the cancel flag, so hiding cancel also hides this line.
                lineView.setVisibility(config.isHideCancel() ? View.GONE : View.VISIBLE);
            }

            Button confirmBtn = rootView.findViewById(config.getConfirmId());
            if(null != confirmBtn) {
                setText(confirmBtn, config.getConfirm());
                // Confirm has no hide flag here, so its visibility stays as the layout sets it.
                confirmBtn.setOnClickListener(config.getOnClickConfirm() != null ? config.getOnClickConfirm() : getOnClickDismiss());
            }
        }
    }

    @Override
    protected void initDialogWindow(Context context, Dialog dialog, int gravity, float widthRatio, int x, int y, float horizontalMargin, float verticalMargin, float horizontalWeight, float verticalWeight, int animationStyleId) {
        if(null != config) {
            // When config is set, all window arguments passed in are ignored in favour of the
            // config's values.
            super.initDialogWindow(context, dialog, config.getGravity(), config.getWidthRatio(),
                    config.getX(), config.getY(), config.getHorizontalMargin(), config.getVerticalMargin(),
                    config.getHorizontalWeight(), config.getVerticalWeight(), config.getAnimationStyleId());
        }else {
            super.initDialogWindow(context, dialog, gravity, widthRatio,
                    x, y, horizontalMargin, verticalMargin, horizontalWeight, verticalWeight, animationStyleId);
        }
    }
}
