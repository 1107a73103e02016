/*
 * Maps the item_explore_inspiration layout, a ConstraintLayout root with two image views and a
 * text view, onto final fields. inflate builds the tree and hands it to bind. bind looks up
 * galleryIV, imgIV and selectedTV in order and throws, naming the first one that is absent.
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

public final class ItemExploreInspirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView galleryIV;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView selectedTV;

  private ItemExploreInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView galleryIV, @NonNull ImageView imgIV, @NonNull TextView selectedTV) {
    this.rootView = rootView;
    this.galleryIV = galleryIV;
    this.imgIV = imgIV;
    this.selectedTV = selectedTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams at this point.
   */
  @NonNull
  public static ItemExploreInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreInspirationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If galleryIV is missing, the block exits at the first check and imgIV and selectedTV are not
    // searched. The exception names only galleryIV, even if the others are absent too.
    missingId: {
      id = R.id.galleryIV;
      ImageView galleryIV = ViewBindings.findChildViewById(rootView, id);
      if (galleryIV == null) {
        break missingId;
      }

      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      id = R.id.selectedTV;
      TextView selectedTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedTV == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new ItemExploreInspirationBinding((ConstraintLayout) rootView, galleryIV, imgIV,
          selectedTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
