/*
 * Binds the item_ysbody layout: four text views, an image and a plain View called line1, held in
 * one holder whose fields never change. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves the six children in a set order and builds the holder only when
 * every one exists; otherwise it throws, naming the first id it could not find.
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

public final class ItemYsbodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final TextView descTV;

  /**
   * Typed as plain View, so only View methods such as visibility apply without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView tgtIV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView title1TV;

  private ItemYsbodyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyTV,
      @NonNull TextView descTV, @NonNull View line1, @NonNull ImageView tgtIV,
      @NonNull TextView timeTV, @NonNull TextView title1TV) {
    this.rootView = rootView;
    this.bodyTV = bodyTV;
    this.descTV = descTV;
    this.line1 = line1;
    this.tgtIV = tgtIV;
    this.timeTV = timeTV;
    this.title1TV = title1TV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYsbodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYsbodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating so bind always gets the inflated root,
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.item_ysbody, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYsbodyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      // line1 is checked after bodyTV and descTV; if descTV is absent too, the error names descTV,
      // not line1.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tgtIV;
      ImageView tgtIV = ViewBindings.findChildViewById(rootView, id);
      if (tgtIV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after all six lookups succeed.
      return new ItemYsbodyBinding((ConstraintLayout) rootView, bodyTV, descTV, line1, tgtIV,
          timeTV, title1TV);
    }
    // For a missing tgtIV, id holds that id and the message ends in id/tgtIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
