// Stand-in for XPopup (com.lxj.xpopup): a popup placed at Builder.offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void doPosition() {
        placeContent(popupInfo.offsetX, popupInfo.offsetY);
    }
}
