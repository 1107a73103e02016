/*
 * Binds a centered dialog layout that has a message text and three buttons: close, negative and
 * positive. inflate builds the tree and calls bind. bind resolves the four children by id in that
 * order and throws on the first one missing, so every field is non-null once a binding exists.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

/**
 * Holds final references only; setting click handlers and text is left to the caller.
 */
public final class CustomCenterGeneralLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button negativeBtn;

    @NonNull
    public final Button positiveBtn;

    private CustomCenterGeneralLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button closeBtn, @NonNull TextView messageText, @NonNull Button negativeBtn,
            @NonNull Button positiveBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.messageText = messageText;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCenterGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and takes no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCenterGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws. If it is false, attaching
        // is left to the caller.
        View root = inflater.inflate(R.layout.custom_center_general_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, a layout lacking negativeBtn passes the closeBtn and messageText checks, breaks
     * at negativeBtn, and the exception names negativeBtn. positiveBtn is then never looked up.
     */
    @NonNull
    public static CustomCenterGeneralLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.closeBtn;
            Button closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.negativeBtn;
            Button negativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (negativeBtn == null) {
                break missingId;
            }

            id = R.id.positiveBtn;
            Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (positiveBtn == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, matching the type that getRoot
            // declares.
            return new CustomCenterGeneralLayoutBinding((ConstraintLayout) rootView, closeBtn,
                    messageText, negativeBtn, positiveBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
