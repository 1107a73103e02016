// Stand-in for LoadSir (com.kingja.loadsir, KingJA/LoadSir): one page state (loading, empty,
// error...) whose layout a LoadService swaps in over the registered target.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    public Callback() {
    }

    /** The state's layout. */
    protected abstract int onCreateView();

    /** Called on a tap on the state's view; true consumes it, so the reload listener is not called. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called once after the state's view is inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Whether the target stays visible below this state's view. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** Used by the LoadLayout, which sits in another package. */
    public final int layoutId() {
        return onCreateView();
    }

    public final boolean dispatchReloadEvent(Context context, View view) {
        return onReloadEvent(context, view);
    }

    public final void dispatchViewCreate(Context context, View view) {
        onViewCreate(context, view);
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
