/*
 * Wraps one inflated item_follow view tree so callers reach its five child views through final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which resolves each
 * child by id under the given root. bind either returns a fully populated binding or throws,
 * naming the first id it could not find. Instances hold only the view references set once by the
 * private constructor.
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

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final ImageView headIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView pointIV;

  @NonNull
  public final TextView tBtn;

  private ItemFollowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyTV,
      @NonNull ImageView headIV, @NonNull TextView nameTV, @NonNull ImageView pointIV,
      @NonNull TextView tBtn) {
    this.rootView = rootView;
    this.bodyTV = bodyTV;
    this.headIV = headIV;
    this.nameTV = nameTV;
    this.pointIV = pointIV;
    this.tBtn = tBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the root still gets layout params computed from
   * parent while the addView step stays here. Passing attachToParent true with a null parent calls
   * addView on null.
   */
  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Example: if bodyTV and headIV are found but nameTV is not, id still holds R.id.nameTV at the
    // break. The message then names nameTV, and pointIV and tBtn are never checked.
    missingId: {
      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.headIV;
      ImageView headIV = ViewBindings.findChildViewById(rootView, id);
      if (headIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.pointIV;
      ImageView pointIV = ViewBindings.findChildViewById(rootView, id);
      if (pointIV == null) {
        break missingId;
      }

      id = R.id.tBtn;
      TextView tBtn = ViewBindings.findChildViewById(rootView, id);
      if (tBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemFollowBinding((ConstraintLayout) rootView, bodyTV, headIV, nameTV, pointIV,
          tBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
