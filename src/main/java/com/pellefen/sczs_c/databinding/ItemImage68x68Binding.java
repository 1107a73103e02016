/*
 * Binds the item_image68x68 layout, whose root is a RelativeLayout, to three typed ImageView
 * fields. inflate produces the view tree and passes it to bind. bind resolves the children by id
 * in a fixed order and either returns the binding or throws naming the first absent id. The
 * binding keeps only these references and has no other state.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemImage68x68Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIM;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final ImageView xIV;

  private ItemImage68x68Binding(@NonNull RelativeLayout rootView, @NonNull ImageView addIM,
      @NonNull ImageView imageIV, @NonNull ImageView xIV) {
    this.rootView = rootView;
    this.addIM = addIM;
    this.imageIV = imageIV;
    this.xIV = xIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImage68x68Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImage68x68Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so when attachToParent is true parent must be non-null
    // for the following addView.
    View root = inflater.inflate(R.layout.item_image68x68, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImage68x68Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The order addIM, imageIV, xIV decides which id is reported when more than one view is
      // absent.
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

      id = R.id.xIV;
      ImageView xIV = ViewBindings.findChildViewById(rootView, id);
      if (xIV == null) {
        break missingId;
      }

      // Unlike most sibling bindings, the root is cast to RelativeLayout, matching the type
      // getRoot() returns; a different root type throws ClassCastException.
      return new ItemImage68x68Binding((RelativeLayout) rootView, addIM, imageIV, xIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
