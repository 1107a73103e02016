/*
 * Binds the item_work_156x167 layout, exposing an image, a name TextView and the ConstraintLayout
 * root, which is also published as itemCSL. bind looks up imgIV and then nameTV beneath the root
 * and reuses the root for itemCSL without a search. It throws naming the first required ID it does
 * not find.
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

public final class ItemWork156x167Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  /**
   * Same object as rootView, so any change made through it, such as setting a click listener,
   * applies to the whole item root.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final TextView nameTV;

  private ItemWork156x167Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIV,
      @NonNull ConstraintLayout itemCSL, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.imgIV = imgIV;
    this.itemCSL = itemCSL;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWork156x167Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWork156x167Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_156x167, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWork156x167Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById only searches below the root. This cast runs
      // after imgIV is found, so a root of the wrong type fails with ClassCastException, not with
      // the missing-ID error.
      ConstraintLayout itemCSL = (ConstraintLayout) rootView;

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      return new ItemWork156x167Binding((ConstraintLayout) rootView, imgIV, itemCSL, nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
