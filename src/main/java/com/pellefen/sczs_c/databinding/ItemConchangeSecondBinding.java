/*
 * Binds the item_conchange_second layout to eight final fields: a ConstraintLayout, four text
 * views and three plain View lines, all found under a FrameLayout root. inflate builds the tree
 * and passes the root to bind. bind looks up each view by id in field order and stops at the first
 * missing one with a NullPointerException naming it.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemConchangeSecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bodyRL;

  @NonNull
  public final TextView bodyTV;

  /**
   * line, line1 and lineBottom are typed as plain View, so only View methods such as setVisibility
   * are available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView totalTV;

  /**
   * Private; bind is the only caller, after checking all eight views.
   */
  private ItemConchangeSecondBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bodyRL, @NonNull TextView bodyTV, @NonNull View line,
      @NonNull View line1, @NonNull View lineBottom, @NonNull TextView numTV,
      @NonNull TextView priceTV, @NonNull TextView totalTV) {
    this.rootView = rootView;
    this.bodyRL = bodyRL;
    this.bodyTV = bodyTV;
    this.line = line;
    this.line1 = line1;
    this.lineBottom = lineBottom;
    this.numTV = numTV;
    this.priceTV = priceTV;
    this.totalTV = totalTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConchangeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays unattached and gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConchangeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; attaching is done by addView, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conchange_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConchangeSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bodyRL, bodyTV, line, line1, lineBottom, numTV, priceTV, then totalTV; the first
    // null breaks out with id still naming that view.
    missingId: {
      id = R.id.bodyRL;
      ConstraintLayout bodyRL = ViewBindings.findChildViewById(rootView, id);
      if (bodyRL == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.totalTV;
      TextView totalTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemConchangeSecondBinding((FrameLayout) rootView, bodyRL, bodyTV, line, line1,
          lineBottom, numTV, priceTV, totalTV);
    }
    // Example: if line1 is missing, id is R.id.line1, and lineBottom through totalTV are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
