/*
 * Binds the item_work_all_2 layout, which has two image slots beside the count and spacer text,
 * into one holder whose fields never change. The short inflate forwards with no parent. The long
 * one inflates, optionally attaches the root, and passes it to bind. bind checks the children in
 * declaration order and throws on the first absent one.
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

public final class ItemWorkAll2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraNumTV;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final TextView spaceTV;

  private ItemWorkAll2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView extraNumTV,
      @NonNull ImageView img0, @NonNull ImageView img1, @NonNull ConstraintLayout itemCSL,
      @NonNull TextView spaceTV) {
    this.rootView = rootView;
    this.extraNumTV = extraNumTV;
    this.img0 = img0;
    this.img1 = img1;
    this.itemCSL = itemCSL;
    this.spaceTV = spaceTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAll2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAll2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params; it is added
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_all_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAll2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.extraNumTV;
      TextView extraNumTV = ViewBindings.findChildViewById(rootView, id);
      if (extraNumTV == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      // Checked only after img0 is found, so a layout lacking both images reports img0, not img1.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.itemCSL;
      ConstraintLayout itemCSL = ViewBindings.findChildViewById(rootView, id);
      if (itemCSL == null) {
        break missingId;
      }

      id = R.id.spaceTV;
      TextView spaceTV = ViewBindings.findChildViewById(rootView, id);
      if (spaceTV == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails before any holder exists.
      return new ItemWorkAll2Binding((ConstraintLayout) rootView, extraNumTV, img0, img1, itemCSL,
          spaceTV);
    }
    // getResourceName turns the numeric id into readable package:id/name text, so a missing img1
    // is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
