/*
 * Binds the item_conchange_first layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, to two text view fields, roomPriceTV and roomTV. inflate builds the tree and
 * passes the root to bind, which looks up both by id. It throws a NullPointerException with the
 * resource name of the first one missing.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemConchangeFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView roomPriceTV;

  @NonNull
  public final TextView roomTV;

  private ItemConchangeFirstBinding(@NonNull FrameLayout rootView, @NonNull TextView roomPriceTV,
      @NonNull TextView roomTV) {
    this.rootView = rootView;
    this.roomPriceTV = roomPriceTV;
    this.roomTV = roomTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConchangeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConchangeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does it instead, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conchange_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConchangeFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.roomPriceTV;
      TextView roomPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceTV == null) {
        break missingId;
      }

      id = R.id.roomTV;
      TextView roomTV = ViewBindings.findChildViewById(rootView, id);
      if (roomTV == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ItemConchangeFirstBinding((FrameLayout) rootView, roomPriceTV, roomTV);
    }
    // Example: with roomPriceTV found and roomTV absent, id is left at R.id.roomTV for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
