// Stand-in for LoadSir (com.kingja.loadsir, KingJA/LoadSir): holds the state callbacks and wraps
// targets (an Activity's content or a View) in a LoadLayout.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir loadSir;
    private Builder builder;

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) loadSir = new LoadSir();
            }
        }
        return loadSir;
    }

    private LoadSir() {
        this.builder = new Builder();
    }

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener) {
        View targetView;
        ViewGroup parent;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            targetView = parent.getChildAt(0);
        } else if (target instanceof View) {
            targetView = (View) target;
            parent = (ViewGroup) targetView.getParent();
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View");
        }
        LoadLayout loadLayout = new LoadLayout(targetView.getContext(), onReloadListener);
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams lp = targetView.getLayoutParams();
            parent.removeView(targetView);
            // the wrapper takes the target's place, id included, so siblings laid out relative to
            // the target (ConstraintLayout, RelativeLayout) keep their anchor
            if (!(target instanceof Activity)) loadLayout.setId(targetView.getId());
            if (lp != null) parent.addView(loadLayout, index, lp);
            else parent.addView(loadLayout, index);
        }
        loadLayout.setSuccessView(targetView);
        // In this stub every registered target shares these same Callback instances. LoadSir
        // instead gives each LoadLayout its own copy of every callback.
        for (Callback callback : builder.callbacks) loadLayout.addCallback(callback);
        LoadService<T> service = new LoadService<>(loadLayout);
        if (builder.defaultCallback != null) service.showCallback(builder.defaultCallback);
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this configuration the one getDefault() uses. */
        public void commit() {
            getDefault().setBuilder(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
