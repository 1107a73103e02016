/*
 * Binds the item_designing_body layout: a ConstraintLayout root with two ImageViews (dottedlineIV,
 * pointIV) and two TextViews (timeTV, titleTV). inflate inflates the layout and hands the root to
 * bind, which finds the four children in that order and passes them, with the cast root, to the
 * private constructor. A missing child stops the lookups and raises a NullPointerException that
 * names it.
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

public final class ItemDesigningBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dottedlineIV;

  @NonNull
  public final ImageView pointIV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  private ItemDesigningBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dottedlineIV, @NonNull ImageView pointIV, @NonNull TextView timeTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.dottedlineIV = dottedlineIV;
    this.pointIV = pointIV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesigningBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesigningBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout itself. When attachToParent is true,
    // parent.addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_designing_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesigningBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking from this block skips the return and keeps id at the failed lookup. For example, if
    // pointIV is missing, dottedlineIV has already been found and the message names pointIV.
    missingId: {
      id = R.id.dottedlineIV;
      ImageView dottedlineIV = ViewBindings.findChildViewById(rootView, id);
      if (dottedlineIV == null) {
        break missingId;
      }

      id = R.id.pointIV;
      ImageView pointIV = ViewBindings.findChildViewById(rootView, id);
      if (pointIV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a ConstraintLayout.
      return new ItemDesigningBodyBinding((ConstraintLayout) rootView, dottedlineIV, pointIV,
          timeTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
