/*
 * Gives typed access to the three views of the comment panel layout: an input text view, a list
 * and a title. inflate creates the view tree and passes its root to bind. bind finds each child by
 * id and fails on the first one that is absent, so callers can use every field without null
 * checks.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

/**
 * Built only through inflate or bind. The root is private and exposed through getRoot.
 */
public final class CommentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView commentEt;

    @NonNull
    public final RecyclerView commentRlv;

    @NonNull
    public final TextView commentTitle;

    private CommentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commentEt,
            @NonNull RecyclerView commentRlv, @NonNull TextView commentTitle) {
        this.rootView = rootView;
        this.commentEt = commentEt;
        this.commentRlv = commentRlv;
        this.commentTitle = commentTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout params here. Attaching is done separately below, so
        // the binding is built from the same root either way. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.comment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order input, list, title. The first null stops the search and its id goes
     * into the exception. The root must be a ConstraintLayout or the cast in the return throws.
     */
    @NonNull
    public static CommentLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.comment_et;
            TextView commentEt = ViewBindings.findChildViewById(rootView, id);
            if (commentEt == null) {
                break missingId;
            }

            id = R.id.comment_rlv;
            RecyclerView commentRlv = ViewBindings.findChildViewById(rootView, id);
            if (commentRlv == null) {
                break missingId;
            }

            id = R.id.comment_title;
            TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
            if (commentTitle == null) {
                break missingId;
            }

            return new CommentLayoutBinding((ConstraintLayout) rootView, commentEt, commentRlv,
                    commentTitle);
        }
        // Reached only through a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
