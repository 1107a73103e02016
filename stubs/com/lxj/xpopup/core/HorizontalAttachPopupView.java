// Stand-in for XPopup (com.lxj.xpopup): a popup attached to the right (or, without room, the
// left) of the view given to Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;

import com.lxj.xpopup.enums.PopupPosition;

public class HorizontalAttachPopupView extends AttachPopupView {
    protected boolean isShowLeft = false;

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void doAttach() {
        Rect anchor = getAtViewRect();
        if (anchor == null) {
            super.doAttach();
            return;
        }
        int[] size = measureContent();
        int[] avail = getAvailableSize();
        if (popupInfo.popupPosition == PopupPosition.Left) isShowLeft = true;
        else if (popupInfo.popupPosition == PopupPosition.Right) isShowLeft = false;
        else isShowLeft = anchor.right + size[0] > avail[0] && anchor.left - size[0] >= 0;
        int x = isShowLeft ? anchor.left - size[0] - popupInfo.offsetX : anchor.right + popupInfo.offsetX;
        int y = anchor.top + (anchor.height() - size[1]) / 2 + popupInfo.offsetY;
        placeContent(x, y);
    }
}
