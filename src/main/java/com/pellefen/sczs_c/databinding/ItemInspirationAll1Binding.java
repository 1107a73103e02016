/*
 * Binds the item_inspiration_all_1 layout, exposing a count text view, one image and an inner
 * ConstraintLayout. inflate creates the tree and hands it to bind, which resolves the three
 * children in a fixed order. bind returns a binding only when all three are present, otherwise it
 * throws naming the first absent id. The inner container is found by id, so it is a separate view
 * from the root returned by getRoot().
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

public final class ItemInspirationAll1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraNumTV;

  @NonNull
  public final ImageView img0;

  /**
   * Looked up by id under the root, so unlike the root it is a child container.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  private ItemInspirationAll1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraNumTV, @NonNull ImageView img0, @NonNull ConstraintLayout itemCSL) {
    this.rootView = rootView;
    this.extraNumTV = extraNumTV;
    this.img0 = img0;
    this.itemCSL = itemCSL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationAll1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationAll1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and performs attachment itself, so attachToParent true with a
    // null parent leads to addView on null.
    View root = inflater.inflate(R.layout.item_inspiration_all_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationAll1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run extraNumTV, img0, then itemCSL; if img0 is absent the message names img0 and
      // itemCSL is never searched.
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

      id = R.id.itemCSL;
      ConstraintLayout itemCSL = ViewBindings.findChildViewById(rootView, id);
      if (itemCSL == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; otherwise ClassCastException is thrown
      // here instead of the missing-view error.
      return new ItemInspirationAll1Binding((ConstraintLayout) rootView, extraNumTV, img0, itemCSL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
