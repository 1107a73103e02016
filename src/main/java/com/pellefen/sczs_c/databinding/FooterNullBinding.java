/*
 * Binds a footer layout with no bound children and keeps only its RelativeLayout root. bind
 * null-checks the root and casts it, and nothing is looked up by id.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellefen.sczs_c.R;

public final class FooterNullBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FooterNullBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterNullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is optional. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.footer_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterNullBinding bind(@NonNull View rootView) {
        // The only check bind performs. It throws before the cast when the root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws a ClassCastException here.
        return new FooterNullBinding((RelativeLayout) rootView);
    }
}
