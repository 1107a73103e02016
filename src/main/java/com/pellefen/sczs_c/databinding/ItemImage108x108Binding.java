/*
 * Binds the item_image108x108 layout, exposing three image views and a title text view as final
 * fields. inflate creates the tree and hands it to bind, which looks up each child under the root
 * in a fixed order. bind either builds the binding or throws a NullPointerException naming the
 * first missing id. Nothing is cached or shared between instances; each call yields a new binding
 * over the given views.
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

public final class ItemImage108x108Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIM;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView xIV;

  private ItemImage108x108Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIM,
      @NonNull ImageView imageIV, @NonNull TextView titleTV, @NonNull ImageView xIV) {
    this.rootView = rootView;
    this.addIM = addIM;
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
  public static ItemImage108x108Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImage108x108Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
    // params on the root. It also means addView runs on parent only when the caller asks for
    // attachment.
    View root = inflater.inflate(R.layout.item_image108x108, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImage108x108Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Checked in order addIM, imageIV, titleTV, xIV. If imageIV is the first absent view, the
      // thrown message names imageIV even if xIV is also absent.
      id = R.id.addIM;
      ImageView addIM = ViewBindings.findChildViewById(rootView, id);
      if (addIM == null) {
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

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ItemImage108x108Binding((ConstraintLayout) rootView, addIM, imageIV, titleTV, xIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
