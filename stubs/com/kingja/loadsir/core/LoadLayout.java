// Stand-in for LoadSir (com.kingja.loadsir): the container put in the target's place; it holds
// the target and the view of the state shown over it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private View shownStateView;
    private Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setSuccessView(View view) {
        successView = view;
        addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        callbacks.put(SuccessCallback.class, new SuccessCallback());
        currentCallback = SuccessCallback.class;
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    /** The state's view, inflated on first use. */
    View obtainView(Class<? extends Callback> callbackClass) {
        if (callbackClass == SuccessCallback.class) return successView;
        View view = views.get(callbackClass);
        if (view != null) return view;
        final Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass.getSimpleName() + " was not added to LoadSir");
        }
        view = LayoutInflater.from(getContext()).inflate(callback.layoutId(), this, false);
        view.setOnClickListener(v -> {
            if (callback.dispatchReloadEvent(getContext(), v)) return;
            if (onReloadListener != null) onReloadListener.onReload(v);
        });
        callback.dispatchViewCreate(getContext(), view);
        views.put(callbackClass, view);
        return view;
    }

    void showCallback(Class<? extends Callback> callbackClass) {
        View view = obtainView(callbackClass);
        if (shownStateView != null) {
            removeView(shownStateView);
            shownStateView = null;
        }
        Callback callback = callbacks.get(callbackClass);
        successView.setVisibility(callback != null && callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
        if (callbackClass != SuccessCallback.class) {
            addView(view);
            shownStateView = view;
        }
        currentCallback = callbackClass;
    }

    Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    /**
     * The wrapper carries its target's id (see LoadSir.register) for the target's siblings; a
     * lookup by that id still finds the target inside it.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewTraversal(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            T found = getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return id == getId() && id != View.NO_ID ? (T) this : null;
    }
}
