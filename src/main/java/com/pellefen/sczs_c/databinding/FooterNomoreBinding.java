/*
 * Binds the footer layout with a RelativeLayout root holding one content text view. bind looks up
 * contentTV and throws naming it if it is absent, so a returned binding always has the text view.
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

public final class FooterNomoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child reference this binding holds.
     */
    @NonNull
    public final TextView contentTV;

    private FooterNomoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTV) {
        this.rootView = rootView;
        this.contentTV = contentTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterNomoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterNomoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs the layout params only. If attachToParent is true and parent is null,
        // addView throws.
        View root = inflater.inflate(R.layout.footer_nomore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterNomoreBinding bind(@NonNull View rootView) {
        // With one lookup, the null check throws directly instead of breaking out of a labelled
        // block.
        int id = R.id.contentTV;
        TextView contentTV = ViewBindings.findChildViewById(rootView, id);
        if (contentTV == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a RelativeLayout for this cast to succeed.
        return new FooterNomoreBinding((RelativeLayout) rootView, contentTV);
    }
}
