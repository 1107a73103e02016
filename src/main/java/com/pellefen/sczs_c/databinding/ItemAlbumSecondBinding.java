/*
 * Wraps the item_album_second layout, a ConstraintLayout root with one ImageView, so callers keep
 * a direct reference to that image view. inflate builds the tree from the layout, and bind checks
 * that photoIV exists under the root before creating the binding.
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

public final class ItemAlbumSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoIV;

  private ItemAlbumSecondBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photoIV) {
    this.rootView = rootView;
    this.photoIV = photoIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root, with no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_second, parent, false);
    // Needs parent to be non-null; the inflater was told not to attach, so this is the only place
    // the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.photoIV;
      ImageView photoIV = ViewBindings.findChildViewById(rootView, id);
      if (photoIV == null) {
        break missingId;
      }

      return new ItemAlbumSecondBinding((ConstraintLayout) rootView, photoIV);
    }
    // Only R.id.photoIV can be in id here, so the message always names photoIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
