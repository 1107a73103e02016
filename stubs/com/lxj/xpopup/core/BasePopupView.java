// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup): the popup base. show() inflates
// getImplLayoutId() into the popup and lays the popup over the activity's content
// (android.R.id.content); dismiss() takes it off again. No animations beyond a custom animator.
// As a LifecycleOwner it is created on its first show, resumed while shown, stopped when
// dismissed and destroyed on a dismiss with isDestroyOnDismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();

    private final FrameLayout holder;
    private View implView;
    private boolean created = false;
    private boolean showing = false;
    private OnBackPressedCallback backCallback;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
        holder = new SizeHolder(context);
        addView(holder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setFocusableInTouchMode(true);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout inflated as the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content in code when getImplLayoutId() is 0; null means no content. */
    protected View createImplView(ViewGroup parent) {
        return null;
    }

    /** Where the content sits inside the popup. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Places the content once the popup is attached; the attached kinds override it. */
    protected void doPosition() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return holder;
    }

    public boolean isShow() {
        return showing;
    }

    public void toggle() {
        if (showing) dismiss();
        else show();
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        // isViewMode is never consulted in this stub: every popup is added to the activity's
        // content view. XPopup by default shows the popup in its own dialog window, and only in
        // view mode adds it to the activity's decor view.
        ViewGroup container = activity.findViewById(android.R.id.content);
        if (container == null) container = (ViewGroup) activity.getWindow().getDecorView();
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layoutId, holder, false);
            } else {
                implView = createImplView(holder);
            }
            if (implView != null) {
                ViewGroup.LayoutParams lp = implView.getLayoutParams();
                FrameLayout.LayoutParams hlp = (FrameLayout.LayoutParams) holder.getLayoutParams();
                if (lp != null) {
                    hlp.width = lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
                    hlp.height = lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                if (getPopupWidth() > 0) hlp.width = getPopupWidth();
                if (getPopupHeight() > 0) hlp.height = getPopupHeight();
                holder.addView(implView);
            }
            created = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        ((FrameLayout.LayoutParams) holder.getLayoutParams()).gravity = getPopupGravity();
        if (popupInfo.customAnimator != null) {
            if (popupInfo.customAnimator.targetView == null) popupInfo.customAnimator.targetView = holder;
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        beforeShow();
        boolean shadow = popupInfo.hasShadowBg == null || popupInfo.hasShadowBg;
        setBackgroundColor(shadow ? popupInfo.shadowBgColor : 0);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        doPosition();
        if (popupInfo.isRequestFocus) requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressedInPopup();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.initAnimator();
            popupInfo.customAnimator.animateShow();
        }
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        // onShow and the callback's onShow fire right away here. XPopup calls them only after the
        // show animation's duration has passed.
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        beforeDismiss();
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        // The popup is removed right after animateDismiss starts, so a dismiss animation never
        // shows in this stub. XPopup waits for the animation's duration before removing the popup.
        if (popupInfo.customAnimator != null) popupInfo.customAnimator.animateDismiss();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
        }
    }

    private void onBackPressedInPopup() {
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (popupInfo.isDismissOnBackPressed != null && popupInfo.isDismissOnBackPressed
                && (callback == null || !callback.onBackPressed(this))) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing && backCallback == null) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressedInPopup();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the popup itself landed outside its content.
        boolean through = popupInfo != null && popupInfo.isTouchThrough;
        int action = event.getActionMasked();
        Rect content = new Rect();
        holder.getHitRect(content);
        if (content.contains((int) event.getX(), (int) event.getY())) return true;
        if ((through && action == MotionEvent.ACTION_DOWN) || (!through && action == MotionEvent.ACTION_UP)) {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.isDismissOnTouchOutside != null && popupInfo.isDismissOnTouchOutside) dismiss();
        }
        return !through;
    }

    /** The anchor's bounds relative to the popup's parent, or null without an anchor. */
    protected Rect getAtViewRect() {
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null) return null;
        int[] a = new int[2];
        atView.getLocationInWindow(a);
        int[] p = new int[2];
        View parent = getParent() instanceof View ? (View) getParent() : this;
        parent.getLocationInWindow(p);
        int left = a[0] - p[0];
        int top = a[1] - p[1];
        return new Rect(left, top, left + atView.getWidth(), top + atView.getHeight());
    }

    /** Width and height available to the popup. */
    protected int[] getAvailableSize() {
        View parent = getParent() instanceof View ? (View) getParent() : null;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = parent != null && parent.getWidth() > 0 ? parent.getWidth() : dm.widthPixels;
        int h = parent != null && parent.getHeight() > 0 ? parent.getHeight() : dm.heightPixels;
        return new int[]{w, h};
    }

    /** Measures the content for the available size and returns its width and height. */
    protected int[] measureContent() {
        int[] size = getAvailableSize();
        holder.measure(MeasureSpec.makeMeasureSpec(size[0], MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(size[1], MeasureSpec.AT_MOST));
        return new int[]{holder.getMeasuredWidth(), holder.getMeasuredHeight()};
    }

    /** Puts the content at (x, y) from the popup's top left corner. */
    protected void placeContent(int x, int y) {
        FrameLayout.LayoutParams hlp = (FrameLayout.LayoutParams) holder.getLayoutParams();
        hlp.gravity = Gravity.TOP | Gravity.START;
        hlp.leftMargin = Math.max(0, x);
        hlp.topMargin = Math.max(0, y);
        holder.setLayoutParams(hlp);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Holds the content and keeps it within the popup's maximum width and height. */
    private class SizeHolder extends FrameLayout {
        SizeHolder(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxW = getMaxWidth();
            int maxH = getMaxHeight();
            if (maxW > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxW) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxW, MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : MeasureSpec.getMode(widthMeasureSpec));
            }
            if (maxH > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxH) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxH, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : MeasureSpec.getMode(heightMeasureSpec));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
