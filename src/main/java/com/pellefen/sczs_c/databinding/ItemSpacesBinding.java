/*
 * Binds the two images and two text views of the item_spaces layout to final fields, giving
 * callers typed access after one inflation. inflate builds the tree and passes its root to bind.
 * bind checks the children in the order addIV, bodyTV, gouIV, titleTV and stops at the first one
 * that is absent.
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

public final class ItemSpacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIV;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final ImageView gouIV;

  @NonNull
  public final TextView titleTV;

  private ItemSpacesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIV,
      @NonNull TextView bodyTV, @NonNull ImageView gouIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.addIV = addIV;
    this.bodyTV = bodyTV;
    this.gouIV = gouIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the XML root are not turned into layout params for the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. The block cannot
    // end normally, because its last statement returns.
    missingId: {
      id = R.id.addIV;
      ImageView addIV = ViewBindings.findChildViewById(rootView, id);
      if (addIV == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.gouIV;
      ImageView gouIV = ViewBindings.findChildViewById(rootView, id);
      if (gouIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemSpacesBinding((ConstraintLayout) rootView, addIV, bodyTV, gouIV, titleTV);
    }
    // Worked case: if addIV and bodyTV are found but gouIV is not, id still holds R.id.gouIV. The
    // exception therefore names gouIV, and titleTV is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
