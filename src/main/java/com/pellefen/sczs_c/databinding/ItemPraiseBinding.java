/*
 * Gives typed, immutable references to the views in the item_praise layout, so callers can skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id and then calls the private constructor, or throws a
 * NullPointerException that names the first id it could not find. The root ConstraintLayout is
 * stored twice, as rootView and as allrl.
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

public final class ItemPraiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(): bind casts the root itself instead of searching its
   * children for this view.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ImageView bodyIV;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final ImageView headIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView pointIV;

  @NonNull
  public final TextView timeTV;

  private ItemPraiseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl,
      @NonNull ImageView bodyIV, @NonNull TextView bodyTV, @NonNull ImageView headIV,
      @NonNull TextView nameTV, @NonNull ImageView pointIV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bodyIV = bodyIV;
    this.bodyTV = bodyTV;
    this.headIV = headIV;
    this.nameTV = nameTV;
    this.pointIV = pointIV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root and not the
    // parent; bind needs that root, while the parent still supplies layout params. Attaching is
    // done separately by addView.
    View root = inflater.inflate(R.layout.item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    ConstraintLayout allrl = (ConstraintLayout) rootView;

    // Set just before each lookup, so after a failed search it still holds the id that was not
    // found.
    int id;
    // A null result breaks out of this labeled block and skips the constructor call. For example,
    // if bodyIV and bodyTV are found but headIV is not, control reaches the throw with id equal to
    // R.id.headIV.
    missingId: {
      id = R.id.bodyIV;
      ImageView bodyIV = ViewBindings.findChildViewById(rootView, id);
      if (bodyIV == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.headIV;
      ImageView headIV = ViewBindings.findChildViewById(rootView, id);
      if (headIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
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

      // Reached only when all six lookups returned non-null views. The root cast repeats the one
      // already done for allrl.
      return new ItemPraiseBinding((ConstraintLayout) rootView, allrl, bodyIV, bodyTV, headIV,
          nameTV, pointIV, timeTV);
    }
    // Turns the numeric id into its resource name so the exception message is readable; only a
    // break gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
