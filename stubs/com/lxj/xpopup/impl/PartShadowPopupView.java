// Stand-in for XPopup (com.lxj.xpopup): a popup that opens below (or above, for
// PopupPosition.Top) the Builder.atView anchor and shades only that part of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void doPosition() {
        Rect anchor = getAtViewRect();
        if (anchor == null) return;
        int[] avail = getAvailableSize();
        FrameLayout.LayoutParams self = (FrameLayout.LayoutParams) getLayoutParams();
        FrameLayout.LayoutParams content = (FrameLayout.LayoutParams) getPopupContentView().getLayoutParams();
        if (popupInfo.popupPosition == PopupPosition.Top) {
            self.height = Math.max(0, anchor.top);
            self.topMargin = 0;
            content.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else {
            self.height = ViewGroup.LayoutParams.MATCH_PARENT;
            self.topMargin = Math.min(anchor.bottom, avail[1]);
            content.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }
        setLayoutParams(self);
        getPopupContentView().setLayoutParams(content);
    }
}
