/*
 * Maps the item_editimg layout, a ConstraintLayout root with four image views and one text view,
 * onto final fields. inflate builds the tree and passes it to bind. bind checks the five child ids
 * in the order addIM, gouIV, imageIV, titleTV, xIV and throws, naming the first one that is
 * absent.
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

public final class ItemEditimgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIM;

  @NonNull
  public final ImageView gouIV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView xIV;

  private ItemEditimgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIM,
      @NonNull ImageView gouIV, @NonNull ImageView imageIV, @NonNull TextView titleTV,
      @NonNull ImageView xIV) {
    this.rootView = rootView;
    this.addIM = addIM;
    this.gouIV = gouIV;
    this.imageIV = imageIV;
    this.titleTV = titleTV;
    this.xIV = xIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams for that parent without attaching it.
    // The addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_editimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditimgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup must succeed before the constructor runs. If only xIV is missing, the four
    // earlier lookups succeed, the block breaks at the last check, and the message names R.id.xIV.
    missingId: {
      id = R.id.addIM;
      ImageView addIM = ViewBindings.findChildViewById(rootView, id);
      if (addIM == null) {
        break missingId;
      }

      id = R.id.gouIV;
      ImageView gouIV = ViewBindings.findChildViewById(rootView, id);
      if (gouIV == null) {
        break missingId;
      }

      id = R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.xIV;
      ImageView xIV = ViewBindings.findChildViewById(rootView, id);
      if (xIV == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemEditimgBinding((ConstraintLayout) rootView, addIM, gouIV, imageIV, titleTV,
          xIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
