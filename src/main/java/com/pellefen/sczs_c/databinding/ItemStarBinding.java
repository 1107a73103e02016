/*
 * Gives typed access to the five required children of the item_star layout, including a
 * CustomRatingStar, through public final fields. Both inflate overloads end in bind. bind resolves
 * imgIV, jobTV, nameTV, ratingBar and txt1 under the root in that order and builds the instance
 * only when all five exist.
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
import com.pellefen.sczs_c.widget.CustomRatingStar;

public final class ItemStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView jobTV;

  @NonNull
  public final TextView nameTV;

  /**
   * Declared as CustomRatingStar, so the layout's view with ID ratingBar must be that class or a
   * subclass. A view of another type under this ID makes the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CustomRatingStar ratingBar;

  @NonNull
  public final TextView txt1;

  private ItemStarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIV,
      @NonNull TextView jobTV, @NonNull TextView nameTV, @NonNull CustomRatingStar ratingBar,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.imgIV = imgIV;
    this.jobTV = jobTV;
    this.nameTV = nameTV;
    this.ratingBar = ratingBar;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_star, parent, false);
    if (attachToParent) {
      // Runs only after inflation has succeeded, so a layout error surfaces before the parent is
      // changed. A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgIV;
      // findChildViewById searches the root's children and their subtrees but not the root itself.
      // It returns null when the root is not a ViewGroup, so each required view must sit below the
      // root.
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      id = R.id.jobTV;
      TextView jobTV = ViewBindings.findChildViewById(rootView, id);
      if (jobTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingStar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new ItemStarBinding((ConstraintLayout) rootView, imgIV, jobTV, nameTV, ratingBar,
          txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
