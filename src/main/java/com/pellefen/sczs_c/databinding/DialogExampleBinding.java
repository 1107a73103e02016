/*
 * Wraps a dialog layout whose root has no bound children, so the binding holds only the root. bind
 * checks the root for null and casts it to ConstraintLayout, with no id lookups that could fail.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellefen.sczs_c.R;

public final class DialogExampleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DialogExampleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExampleBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit null check is the only guard. It throws before the
        // cast, using the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogExampleBinding((ConstraintLayout) rootView);
    }
}
