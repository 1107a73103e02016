/*
 * Binds the item_article_119x138 layout: an image view and a text view found under the root, plus
 * the ConstraintLayout root itself, exposed a second time as itemCSL. inflate builds the tree, and
 * bind checks both children, throwing a NullPointerException that names the first missing id.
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

public final class ItemArticle119x138Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  /**
   * Refers to the same object as rootView, so changes made through it or through getRoot affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final TextView nameTV;

  private ItemArticle119x138Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIV,
      @NonNull ConstraintLayout itemCSL, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.imgIV = imgIV;
    this.itemCSL = itemCSL;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticle119x138Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle119x138Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_119x138, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle119x138Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup, since findChildViewById searches only the views
      // below rootView. A root of another type throws ClassCastException here, before nameTV is
      // checked.
      ConstraintLayout itemCSL = (ConstraintLayout) rootView;

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      return new ItemArticle119x138Binding((ConstraintLayout) rootView, imgIV, itemCSL, nameTV);
    }
    // id holds R.id.imgIV or R.id.nameTV, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
