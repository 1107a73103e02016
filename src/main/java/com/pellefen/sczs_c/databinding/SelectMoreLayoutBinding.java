/*
 * Binds the select_more_layout tree, a ConstraintLayout holding a TextView and a RecyclerView, to
 * typed fields. Callers inflate through either overload, which both pass the result to bind, or
 * call bind on a tree they already have. bind checks nameTV before selectMoreRV and builds the
 * instance only if both exist, so neither field is ever null. The first missing view is named in a
 * NullPointerException.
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

public final class SelectMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTV;

  /**
   * Only exposed here; setting its adapter and layout manager is left to callers.
   */
  @NonNull
  public final RecyclerView selectMoreRV;

  private SelectMoreLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTV,
      @NonNull RecyclerView selectMoreRV) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.selectMoreRV = selectMoreRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so the view is added to parent
    // at most once.
    View root = inflater.inflate(R.layout.select_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // Looked up only after nameTV was found; if nameTV is absent, this lookup never runs and the
      // error names nameTV.
      id = R.id.selectMoreRV;
      RecyclerView selectMoreRV = ViewBindings.findChildViewById(rootView, id);
      if (selectMoreRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SelectMoreLayoutBinding((ConstraintLayout) rootView, nameTV, selectMoreRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
