/*
 * Holds the two image views and two text views of item_poptalklist under its ConstraintLayout
 * root. inflate produces the layout and passes it to bind. bind locates addIV, bodyTV, gouIV and
 * titleTV in that order and constructs the binding only when all four exist; otherwise it throws,
 * naming the first absent ID.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

@SuppressWarnings("unused")
public final class ItemPoptalklistBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView addIV;

  public final TextView bodyTV;

  public final ImageView gouIV;

  public final TextView titleTV;

  private ItemPoptalklistBinding(ConstraintLayout rootView, ImageView addIV, TextView bodyTV,
      ImageView gouIV, TextView titleTV) {
    this.rootView=rootView;
    this.addIV=addIV;
    this.bodyTV=bodyTV;
    this.gouIV=gouIV;
    this.titleTV=titleTV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPoptalklistBinding inflate(LayoutInflater inflater) {
    // Builds a detached instance, so the caller must add getRoot() to a parent before it can show.
    return inflate(inflater, null, false);
  }

  public static ItemPoptalklistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root=inflater.inflate(R.layout.item_poptalklist, parent, false);
    if(attachToParent) {
      parent.addView(root);
      }
    return bind(root);
  }

  public static ItemPoptalklistBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the break path below knows what was
    // missing without extra state.
    missingId: {
      id = R.id.addIV;
      ImageView addIV=ViewBindings.findChildViewById(rootView, id);
      if (addIV == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      TextView bodyTV=ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.gouIV;
      ImageView gouIV=ViewBindings.findChildViewById(rootView, id);
      if (gouIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV=ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Calling bind twice on the same view gives two distinct binding objects over the same child
      // views.
      return new ItemPoptalklistBinding((ConstraintLayout) rootView, addIV, bodyTV, gouIV, titleTV);
    }
    // With addIV absent, the message is the fixed prefix followed by the resource name of
    // R.id.addIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
