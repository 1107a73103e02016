// Stand-in for XPopup (com.lxj.xpopup): a popup attached below (or, without room, above) the
// view given to Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected boolean isShowUp = false;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void doPosition() {
        doAttach();
    }

    /** Computes the side and puts the content next to the anchor. */
    protected void doAttach() {
        Rect anchor = getAtViewRect();
        int[] size = measureContent();
        int[] avail = getAvailableSize();
        if (anchor == null) {
            isShowUp = false;
            placeContent((avail[0] - size[0]) / 2 + popupInfo.offsetX, (avail[1] - size[1]) / 2 + popupInfo.offsetY);
            return;
        }
        if (popupInfo.popupPosition == PopupPosition.Top) isShowUp = true;
        else if (popupInfo.popupPosition == PopupPosition.Bottom) isShowUp = false;
        else isShowUp = anchor.bottom + size[1] > avail[1] && anchor.top - size[1] >= 0;
        int x = anchor.left + popupInfo.offsetX;
        if (x + size[0] > avail[0]) x = avail[0] - size[0];
        int y = isShowUp ? anchor.top - size[1] - popupInfo.offsetY : anchor.bottom + popupInfo.offsetY;
        placeContent(x, y);
    }

    protected boolean isShowUpToTarget() {
        return isShowUp;
    }
}
