// Stand-in for XPopup (com.lxj.xpopup): the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean isViewMode = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isTouchThrough = false;
    public boolean isRequestFocus = true;
    public boolean autoFocusEditText = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean isMoveUpToKeyboard = true;
    public boolean enableDrag = true;
    /** 0: leave the bar as it is, 1: light, -1: dark */
    public int isLightStatusBar = 0;
    public int isLightNavigationBar = 0;
    public int navigationBarColor = 0;
    public boolean hasNavigationBar = true;
    public int maxWidth;
    public int maxHeight;
    public int offsetX;
    public int offsetY;
    public int animationDuration = -1;
    public View atView;
    public PopupPosition popupPosition = null;
    public PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
}
