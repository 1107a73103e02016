/*
 * Binds the item_work_my layout, whose root is a RoundCircleConstraintLayout, exposing a cover
 * image, an edit image, title, state and reason texts, and two nested layouts. bind walks the
 * children in a fixed order and throws on the first missing one. Unlike the other items, itemCSL
 * is not looked up: it is the root itself, so the same object sits in both rootView and itemCSL.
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

import com.galtaza.round_circle_layout.RoundCircleConstraintLayout;
import com.pellefen.sczs_c.R;

public final class ItemWorkMyBinding implements ViewBinding {
  @NonNull
  private final RoundCircleConstraintLayout rootView;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final ImageView edtIV;

  /**
   * Same object as rootView, so changing this field's view also changes what getRoot returns.
   */
  @NonNull
  public final RoundCircleConstraintLayout itemCSL;

  /**
   * A nested layout found below the root, distinct from itemCSL even though both are constraint
   * layouts.
   */
  @NonNull
  public final ConstraintLayout parentCSL;

  @NonNull
  public final TextView reasonTV;

  @NonNull
  public final ConstraintLayout stateCSL;

  @NonNull
  public final TextView stateTV;

  @NonNull
  public final TextView titleTV;

  private ItemWorkMyBinding(@NonNull RoundCircleConstraintLayout rootView,
      @NonNull ImageView coverIV, @NonNull ImageView edtIV,
      @NonNull RoundCircleConstraintLayout itemCSL, @NonNull ConstraintLayout parentCSL,
      @NonNull TextView reasonTV, @NonNull ConstraintLayout stateCSL, @NonNull TextView stateTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.coverIV = coverIV;
    this.edtIV = edtIV;
    this.itemCSL = itemCSL;
    this.parentCSL = parentCSL;
    this.reasonTV = reasonTV;
    this.stateCSL = stateCSL;
    this.stateTV = stateTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RoundCircleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the rounded root params of the parent's
    // type; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_work_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkMyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.coverIV;
      ImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.edtIV;
      ImageView edtIV = ViewBindings.findChildViewById(rootView, id);
      if (edtIV == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast straight to RoundCircleConstraintLayout, so
      // a root of another type throws ClassCastException before parentCSL is searched.
      RoundCircleConstraintLayout itemCSL = (RoundCircleConstraintLayout) rootView;

      // id was last set for edtIV, so reassigning it here keeps the error message pointing at the
      // child actually being checked.
      id = R.id.parentCSL;
      ConstraintLayout parentCSL = ViewBindings.findChildViewById(rootView, id);
      if (parentCSL == null) {
        break missingId;
      }

      id = R.id.reasonTV;
      TextView reasonTV = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV == null) {
        break missingId;
      }

      id = R.id.stateCSL;
      ConstraintLayout stateCSL = ViewBindings.findChildViewById(rootView, id);
      if (stateCSL == null) {
        break missingId;
      }

      id = R.id.stateTV;
      TextView stateTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast a second time and passed as both rootView and itemCSL, so both
      // constructor arguments refer to one view.
      return new ItemWorkMyBinding((RoundCircleConstraintLayout) rootView, coverIV, edtIV, itemCSL,
          parentCSL, reasonTV, stateCSL, stateTV, titleTV);
    }
    // With coverIV and stateTV both absent, only coverIV is named, since the walk stops at the
    // first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
