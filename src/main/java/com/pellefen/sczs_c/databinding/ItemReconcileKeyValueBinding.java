/*
 * Binds the item_reconcile_key_value layout, a ConstraintLayout root holding the TextViews keyTV
 * and valueTV, to typed final fields. Both inflate overloads end in bind, and bind can also be
 * called on a root inflated elsewhere. It finds each child and returns a binding only when both
 * are present; otherwise it throws.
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

public final class ItemReconcileKeyValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyTV;

  @NonNull
  public final TextView valueTV;

  private ItemReconcileKeyValueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keyTV,
      @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.keyTV = keyTV;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReconcileKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReconcileKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params. The returned view
    // is therefore the layout's own root, which is what bind needs, and any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_reconcile_key_value, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReconcileKeyValueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.keyTV;
      TextView keyTV = ViewBindings.findChildViewById(rootView, id);
      if (keyTV == null) {
        break missingId;
      }

      id = R.id.valueTV;
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      return new ItemReconcileKeyValueBinding((ConstraintLayout) rootView, keyTV, valueTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
