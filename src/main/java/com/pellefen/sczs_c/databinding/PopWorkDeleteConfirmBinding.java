/*
 * Binds the pop_work_delete_confirm layout to typed fields: its root ConstraintLayout plus three
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child id in a fixed order and calls the private constructor only once all three are found, so a
 * returned binding never holds a null field.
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

public final class PopWorkDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final TextView okTV;

  private PopWorkDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTV, @NonNull TextView contentTV, @NonNull TextView okTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.contentTV = contentTV;
    this.okTV = okTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWorkDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWorkDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root itself rather than the parent; a given
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.pop_work_delete_confirm, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWorkDeleteConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.okTV;
      TextView okTV = ViewBindings.findChildViewById(rootView, id);
      if (okTV == null) {
        break missingId;
      }

      return new PopWorkDeleteConfirmBinding((ConstraintLayout) rootView, cancelTV, contentTV,
          okTV);
    }
    // getResourceName expands the int id into package:type/entry form, so if cancelTV and
    // contentTV resolve but okTV does not, the message ends with id/okTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
