/*
 * Binds the item_constructionpblist layout's three named children, gouIV, line1 and titleTV, by
 * looking each up under the root in that order and throwing with the first missing ID's resource
 * name.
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

public final class ItemConstructionpblistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gouIV;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView titleTV;

  private ItemConstructionpblistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gouIV, @NonNull View line1, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.gouIV = gouIV;
    this.line1 = line1;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructionpblistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructionpblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_constructionpblist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructionpblistBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, leaving id on the failed lookup; with line1 and titleTV both
    // absent, line1 is named because it is checked earlier.
    missingId: {
      id = R.id.gouIV;
      ImageView gouIV = ViewBindings.findChildViewById(rootView, id);
      if (gouIV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Casting the root happens after all three lookups pass, so a root of another class raises
      // ClassCastException rather than the missing-view message.
      return new ItemConstructionpblistBinding((ConstraintLayout) rootView, gouIV, line1, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
