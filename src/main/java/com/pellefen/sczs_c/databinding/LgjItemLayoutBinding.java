/*
 * Gives typed access to the views of the lgj_item_layout resource, so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it builds an instance whose fields never change afterwards.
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
import com.pellefen.sczs_c.widget.SquareImageView;

public final class LgjItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackBack;

  /**
   * Same object as the root view, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final SquareImageView lgjImage;

  @NonNull
  public final TextView lgjImageTxt;

  private LgjItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blackBack,
      @NonNull ConstraintLayout csl, @NonNull SquareImageView lgjImage,
      @NonNull TextView lgjImageTxt) {
    this.rootView = rootView;
    this.blackBack = blackBack;
    this.csl = csl;
    this.lgjImage = lgjImage;
    this.lgjImageTxt = lgjImageTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgjItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgjItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // while still returning the layout's own root, which bind needs. The root is then added by
    // hand only if asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lgj_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgjItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.black_back;
      ImageView blackBack = ViewBindings.findChildViewById(rootView, id);
      if (blackBack == null) {
        break missingId;
      }

      // The root doubles as csl. This cast, and the one at construction, throw ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.lgj_image;
      SquareImageView lgjImage = ViewBindings.findChildViewById(rootView, id);
      if (lgjImage == null) {
        break missingId;
      }

      id = R.id.lgj_image_txt;
      TextView lgjImageTxt = ViewBindings.findChildViewById(rootView, id);
      if (lgjImageTxt == null) {
        break missingId;
      }

      return new LgjItemLayoutBinding((ConstraintLayout) rootView, blackBack, csl, lgjImage,
          lgjImageTxt);
    }
    // Reached only through a break, so id holds the failing lookup. For example, with lgj_image
    // missing the message names lgj_image even if lgj_image_txt is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
