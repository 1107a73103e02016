/*
 * Binds the item_img84x84 layout, exposing its single image view next to the ConstraintLayout
 * root. inflate builds the tree and passes it to bind, which looks up the one child and either
 * wraps it or throws naming the missing id.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemImg84x84Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  private ItemImg84x84Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIV) {
    this.rootView = rootView;
    this.imgIV = imgIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImg84x84Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImg84x84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_img84x84, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImg84x84Binding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block used elsewhere; the
    // exception still carries the id's resource name.
    int id = R.id.imgIV;
    ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
    if (imgIV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemImg84x84Binding((ConstraintLayout) rootView, imgIV);
  }
}
