/*
 * Binds the confirm-result footer layout: a background container, an image, and four text views.
 * inflate builds the tree and calls bind. bind resolves each child by id in a fixed order
 * (background, image, reason, time, txt17, warning) and throws naming the first one absent. The
 * background container is itself a ConstraintLayout found as a child, distinct from the
 * ConstraintLayout root.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class FooterConfirmResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout child of the root, not the root itself, looked up by id like any other
     * view.
     */
    @NonNull
    public final ConstraintLayout bgResult;

    @NonNull
    public final ImageView chapterIV;

    @NonNull
    public final TextView reasonTV;

    @NonNull
    public final TextView timebTV;

    @NonNull
    public final TextView txt17;

    @NonNull
    public final TextView warningTV;

    private FooterConfirmResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgResult, @NonNull ImageView chapterIV,
            @NonNull TextView reasonTV, @NonNull TextView timebTV, @NonNull TextView txt17,
            @NonNull TextView warningTV) {
        this.rootView = rootView;
        this.bgResult = bgResult;
        this.chapterIV = chapterIV;
        this.reasonTV = reasonTV;
        this.timebTV = timebTV;
        this.txt17 = txt17;
        this.warningTV = warningTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterConfirmResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterConfirmResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so both branches return a binding over the same root. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.footer_confirm_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, with reasonTV and warningTV both missing, the lookups pass bgResult and
     * chapterIV, break at reasonTV, and the message names reasonTV. The remaining three checks
     * never run.
     */
    @NonNull
    public static FooterConfirmResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.bgResult;
            // The generic lookup takes its type from the assignment target. A view with this id
            // but of another type fails with a ClassCastException rather than the missing-view
            // exception.
            ConstraintLayout bgResult = ViewBindings.findChildViewById(rootView, id);
            if (bgResult == null) {
                break missingId;
            }

            id = R.id.chapterIV;
            ImageView chapterIV = ViewBindings.findChildViewById(rootView, id);
            if (chapterIV == null) {
                break missingId;
            }

            id = R.id.reasonTV;
            TextView reasonTV = ViewBindings.findChildViewById(rootView, id);
            if (reasonTV == null) {
                break missingId;
            }

            id = R.id.timebTV;
            TextView timebTV = ViewBindings.findChildViewById(rootView, id);
            if (timebTV == null) {
                break missingId;
            }

            id = R.id.txt17;
            TextView txt17 = ViewBindings.findChildViewById(rootView, id);
            if (txt17 == null) {
                break missingId;
            }

            id = R.id.warningTV;
            TextView warningTV = ViewBindings.findChildViewById(rootView, id);
            if (warningTV == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FooterConfirmResultBinding((ConstraintLayout) rootView, bgResult, chapterIV,
                    reasonTV, timebTV, txt17, warningTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
