/*
 * View binding for widget_designer_description. inflate creates the layout and hands its root to
 * bind. bind looks up the two text views and the moreIntroduce1 view and builds the holder, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

/**
 * Binding for widget_designer_description: introduceText10, introduceText11 and moreIntroduce1
 * under a LinearLayout root.
 */
public final class WidgetDesignerDescriptionBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root to that type; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView introduceText10;

    @NonNull
    public final TextView introduceText11;

    @NonNull
    public final View moreIntroduce1;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private WidgetDesignerDescriptionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView introduceText10, @NonNull TextView introduceText11,
            @NonNull View moreIntroduce1) {
        this.rootView = rootView;
        this.introduceText10 = introduceText10;
        this.introduceText11 = introduceText11;
        this.moreIntroduce1 = moreIntroduce1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetDesignerDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDesignerDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the layout's own root
        // reaches bind; the add to the parent is done separately.
        View root = inflater.inflate(R.layout.widget_designer_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetDesignerDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so after any break, id names the view that was
        // not found.
        missingId: {
            id = R.id.introduceText10;
            TextView introduceText10 = ViewBindings.findChildViewById(rootView, id);
            if (introduceText10 == null) {
                break missingId;
            }

            id = R.id.introduceText11;
            TextView introduceText11 = ViewBindings.findChildViewById(rootView, id);
            if (introduceText11 == null) {
                break missingId;
            }

            id = R.id.moreIntroduce1;
            View moreIntroduce1 = ViewBindings.findChildViewById(rootView, id);
            if (moreIntroduce1 == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new WidgetDesignerDescriptionBinding((LinearLayout) rootView, introduceText10,
                    introduceText11, moreIntroduce1);
        }
        // getResourceName gives the full package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
