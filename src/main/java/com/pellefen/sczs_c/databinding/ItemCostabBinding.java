/*
 * Binds the item_costab layout's five named children, conIV, line1, line2, numTV and titleTV, to
 * final fields. inflate builds the view tree and passes its root to bind, which looks up each ID
 * in that order and constructs the binding only when all five are found.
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

public final class ItemCostabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView conIV;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Arguments are positional: line1 and line2 are both plain View, and numTV and titleTV are both
   * TextView, so swapping either pair in bind's call compiles but binds the wrong view.
   */
  private ItemCostabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView conIV,
      @NonNull View line1, @NonNull View line2, @NonNull TextView numTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.conIV = conIV;
    this.line1 = line1;
    this.line2 = line2;
    this.numTV = numTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root itself comes back; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_costab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conIV;
      // The generic lookup result is cast to ImageView on assignment, so a view with this ID of
      // another class throws ClassCastException instead of reaching the missing-view path.
      ImageView conIV = ViewBindings.findChildViewById(rootView, id);
      if (conIV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemCostabBinding((ConstraintLayout) rootView, conIV, line1, line2, numTV,
          titleTV);
    }
    // A missing numTV gives "Missing required view with ID: com.pellefen.sczs_c:id/numTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
