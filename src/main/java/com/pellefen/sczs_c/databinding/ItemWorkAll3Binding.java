/*
 * Holds typed references to the item_work_all_3 layout: a count text, three image slots, an inner
 * layout and a spacer text. Callers obtain an instance from an inflate overload or from bind on an
 * existing root. bind looks each child up exactly once and stores it, so later access needs no
 * search. A layout missing any listed child never yields a partial holder; bind throws instead.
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

/**
 * Every public field is final and marked non-null, because bind returns an instance only after
 * each lookup succeeds.
 */
public final class ItemWorkAll3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraNumTV;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final TextView spaceTV;

  private ItemWorkAll3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView extraNumTV,
      @NonNull ImageView img0, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ConstraintLayout itemCSL, @NonNull TextView spaceTV) {
    this.rootView = rootView;
    this.extraNumTV = extraNumTV;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.itemCSL = itemCSL;
    this.spaceTV = spaceTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAll3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAll3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is attached separately below so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_work_all_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAll3Binding bind(@NonNull View rootView) {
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

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // The third image is looked up last among the images, so if img1 and img2 are both absent
      // the error names img1.
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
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

      // Besides the children, the root is stored cast to ConstraintLayout; a root of any other
      // type throws ClassCastException here.
      return new ItemWorkAll3Binding((ConstraintLayout) rootView, extraNumTV, img0, img1, img2,
          itemCSL, spaceTV);
    }
    // Reached only through a break, when id names the child just checked and not found; for
    // example, a missing spaceTV gives a message ending in id/spaceTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
