/*
 * Binds the designer list item layout, which exposes a single text view. With only one child, bind
 * uses a direct check instead of a labelled block, and it throws naming test_tv when that view is
 * absent.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

/**
 * One binding exists per inflated root, and it holds the root and its text view.
 */
public final class DesignerRlvLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView testTv;

    private DesignerRlvLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView testTv) {
        this.rootView = rootView;
        this.testTv = testTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignerRlvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignerRlvLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.designer_rlv_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignerRlvLayoutBinding bind(@NonNull View rootView) {
        // A single lookup needs no break label, so the null check throws straight away.
        int id = R.id.test_tv;
        TextView testTv = ViewBindings.findChildViewById(rootView, id);
        if (testTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout or this cast throws a ClassCastException.
        return new DesignerRlvLayoutBinding((ConstraintLayout) rootView, testTv);
    }
}
