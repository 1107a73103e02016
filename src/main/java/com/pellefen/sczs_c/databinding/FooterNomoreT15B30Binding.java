/*
 * Binds a footer layout with the same shape as the plain footer binding: a RelativeLayout root and
 * one contentTV text view, inflated from its own layout resource. bind throws naming contentTV
 * when that child is absent.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

/**
 * Uses the same contentTV id as the plain footer binding, so both types find their text view by
 * that id.
 */
public final class FooterNomoreT15B30Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTV;

    private FooterNomoreT15B30Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView contentTV) {
        this.rootView = rootView;
        this.contentTV = contentTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterNomoreT15B30Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterNomoreT15B30Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.footer_nomore_t15_b30, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterNomoreT15B30Binding bind(@NonNull View rootView) {
        // A single lookup, so a missing view throws right here with its resource name.
        int id = R.id.contentTV;
        TextView contentTV = ViewBindings.findChildViewById(rootView, id);
        if (contentTV == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a RelativeLayout or this cast throws a ClassCastException.
        return new FooterNomoreT15B30Binding((RelativeLayout) rootView, contentTV);
    }
}
