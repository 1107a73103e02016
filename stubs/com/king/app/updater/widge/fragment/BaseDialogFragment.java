// Stand-in for the app-updater dialog helpers (com.king.app.updater.widge): a DialogFragment
// showing getRootLayoutId() and placing its window through initDialogWindow.
package com.king.app.updater.widge.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.king.app.updater.R;

public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getRootLayoutId();

    public abstract void init(View rootView);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.app_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getRootLayoutId(), container, false);
        init(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            initDialogWindow(requireContext(), dialog, Gravity.CENTER, 0.85f, 0, 0, 0, 0, 0, 0,
                    R.style.app_dialog_scale_animation);
        }
    }

    protected void initDialogWindow(Context context, Dialog dialog, int gravity, float widthRatio, int x, int y,
                                    float horizontalMargin, float verticalMargin, float horizontalWeight,
                                    float verticalWeight, int animationStyleId) {
        Window window = dialog.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
        lp.x = x;
        lp.y = y;
        lp.horizontalMargin = horizontalMargin;
        lp.verticalMargin = verticalMargin;
        lp.horizontalWeight = horizontalWeight;
        lp.verticalWeight = verticalWeight;
        window.setAttributes(lp);
        window.setWindowAnimations(animationStyleId);
    }

    protected void setText(TextView tv, CharSequence text) {
        if (text != null) tv.setText(text);
    }

    protected View.OnClickListener getOnClickDismiss() {
        return v -> dismiss();
    }
}
