/*
 * Resizes an activity's content view when the soft keyboard opens or closes. A global layout
 * listener compares the window's visible height with the root view height. When the visible height
 * changes, it sets the content child's layout height either to fit the visible area or back to the
 * height measured on the first layout pass. assistActivity creates the instance, which registers
 * itself as a lifecycle observer. On destroy it removes the layout listener and clears the shared
 * height callback.
 */
package com.pellefen.core.utils;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
     点击EditText后打开或者弹出虚拟键盘要调整布局的解决方式
 */
public class SoftHideKeyBoardUtil implements DefaultLifecycleObserver {
    /**
     * Last visible height acted on. It starts at 0, so the first layout pass always counts as a
     * change.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    private View mChildOfContent;
    /**
     * Height of the content child at the first layout pass, restored when the keyboard is judged
     * hidden.
     */
    private int contentHeight;
    private int statusBarHeight;
    private boolean isfirst = true;
    private SoftHideKeyBoardUtil(FragmentActivity activity) {
        // android.R.id.content is a FrameLayout whose first child is the activity's own layout,
        // which is why its layout params can be cast to FrameLayout.LayoutParams.
        mChildOfContent = ((FrameLayout)activity.findViewById(android.R.id.content)).getChildAt(0);
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isfirst){
                    contentHeight = mChildOfContent.getHeight();
                    isfirst = false;
                }
                possiblyResizeChildOfContent();
            }
        };
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        frameLayoutParams = (FrameLayout.LayoutParams)
                mChildOfContent.getLayoutParams();

        activity.getLifecycle().addObserver(this);
    }
    public static SoftHideKeyBoardUtil assistActivity (FragmentActivity activity) {
        return new SoftHideKeyBoardUtil(activity);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        LogUtil.INSTANCE.d("usableHeightNow==>"+usableHeightNow+"   usableHeightPrevious--->"+usableHeightPrevious);

        // Called on every layout pass before the change check, so the new and old heights can be
        // equal.
        if (onHeightChangeListner!=null){
            onHeightChangeListner.onChanged(usableHeightNow,usableHeightPrevious);
        }
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView()
                    .getHeight();
            int heightDifference = usableHeightSansKeyboard
                    - usableHeightNow;
            // Example: with a root height of 2000 and a visible height of 1200, the difference of
            // 800 exceeds 400, so the keyboard counts as shown and the height becomes 1200 plus
            // statusBarHeight. A difference of 100 restores contentHeight instead.
            if (heightDifference > (usableHeightSansKeyboard / 5)) {
                // keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= 19) {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + (statusBarHeight);
                } else {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height =contentHeight;
            }
            mChildOfContent.requestLayout();
            // Stored only after a change, so later passes with the same visible height do nothing.
            usableHeightPrevious = usableHeightNow;

        }
    }

    private int computeUsableHeight() {
        Rect frame = new Rect();
        // The window's visible display frame excludes the area covered by the soft keyboard.
        mChildOfContent.getWindowVisibleDisplayFrame(frame);
        return (frame.bottom - frame.top);
    }

   public   interface HeightChangeListner {
     void onChanged(int newUsableHeight,int oldUsableHeight);
    }

    /**
     * Static, so it is shared by every instance. The latest setter wins, and onDestroy clears it
     * when it is still the one this instance set.
     */
    public static HeightChangeListner onHeightChangeListner;
    /**
     * Remembers the callback this instance installed, so onDestroy clears the static one only if
     * no other instance has replaced it.
     */
    private HeightChangeListner ownListener;
    public void  setOnHeightChangeListner (HeightChangeListner l ){

        onHeightChangeListner=l;
        ownListener=l;

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        LogUtil.INSTANCE.e("SoftHideKeyBoardUtil","SoftHideKeyBoardUtil=====>onDestroy()");
        if (onGlobalLayoutListener!= null){
            // Stops layout callbacks from reaching this instance after the activity is destroyed.
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        if (onHeightChangeListner == ownListener){
            onHeightChangeListner = null;
        }
        ownListener = null;
    }
}
