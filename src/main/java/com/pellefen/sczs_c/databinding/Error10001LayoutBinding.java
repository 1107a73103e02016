/*
 * Binds an error screen layout that has a back icon and a title on a FrameLayout root. bind finds
 * the icon and the title by id and throws on the first one absent. The root also fills the error
 * layout root field, so that field and getRoot return the same object.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class Error10001LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView errorBackIcon;

    /**
     * The same object as rootView, not a separate child.
     */
    @NonNull
    public final FrameLayout errorLayoutRoot;

    @NonNull
    public final TextView errorTitle;

    private Error10001LayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView errorBackIcon, @NonNull FrameLayout errorLayoutRoot,
            @NonNull TextView errorTitle) {
        this.rootView = rootView;
        this.errorBackIcon = errorBackIcon;
        this.errorLayoutRoot = errorLayoutRoot;
        this.errorTitle = errorTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Error10001LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Error10001LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout params. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.error_10001_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout, because both casts below depend on it. If errorBackIcon is
     * missing, errorTitle is never checked.
     */
    @NonNull
    public static Error10001LayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.errorBackIcon;
            ImageView errorBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorBackIcon == null) {
                break missingId;
            }

            // The root view itself is the error layout root.
            FrameLayout errorLayoutRoot = (FrameLayout) rootView;

            id = R.id.errorTitle;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            // errorLayoutRoot and the first argument are the same view, so getRoot and
            // errorLayoutRoot refer to one object.
            return new Error10001LayoutBinding((FrameLayout) rootView, errorBackIcon,
                    errorLayoutRoot, errorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
