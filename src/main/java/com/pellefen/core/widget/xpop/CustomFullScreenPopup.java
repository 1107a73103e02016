/*
 * Adapts the library's full-screen popup so a subclass supplies only a layout resource id and a
 * view-setup method, both reached through the two overridden hooks.
 */
package com.pellefen.core.widget.xpop;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

public abstract class CustomFullScreenPopup extends FullScreenPopupView {
    public CustomFullScreenPopup(Context context) {
        super(context);
    }

    /**
     * 实现自定义布局
     */
    public abstract int getImplLayoutResId();

    @Override
    protected int getImplLayoutId() {
        return getImplLayoutResId();
    }

    @Override
    protected void onCreate() {
        // Runs the subclass setup with this popup as its argument; onCreate does nothing else
        // here.
        initView(this);
    }

    /**
     * 初始化自定义布局中的视图
     */
    public abstract void initView(BasePopupView popup);

}
