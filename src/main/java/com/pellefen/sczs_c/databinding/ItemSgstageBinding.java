/*
 * Binds the item_sgstage layout to typed fields for a ConstraintLayout root and its children. The
 * children are the TextViews bodyTV, dayTV, nameTV, numTV, timeTV and titleTV, the ImageView
 * gouIV, the plain Views line and line1, and two nested ConstraintLayouts, milepostCL and
 * nomilepostCL. bgContent is not a child but the root itself, so bgContent and rootView are the
 * same object. inflate produces the root and passes it to bind, which casts it for bgContent and
 * then requires all eleven children, looked up in order. The first absent child makes bind throw.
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

public final class ItemSgstageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgContent;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final TextView dayTV;

  @NonNull
  public final ImageView gouIV;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * Both milepostCL and nomilepostCL must exist in the layout, and bind fails if either is absent.
   */
  @NonNull
  public final ConstraintLayout milepostCL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ConstraintLayout nomilepostCL;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  private ItemSgstageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgContent, @NonNull TextView bodyTV, @NonNull TextView dayTV,
      @NonNull ImageView gouIV, @NonNull View line, @NonNull View line1,
      @NonNull ConstraintLayout milepostCL, @NonNull TextView nameTV,
      @NonNull ConstraintLayout nomilepostCL, @NonNull TextView numTV, @NonNull TextView timeTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.bodyTV = bodyTV;
    this.dayTV = dayTV;
    this.gouIV = gouIV;
    this.line = line;
    this.line1 = line1;
    this.milepostCL = milepostCL;
    this.nameTV = nameTV;
    this.nomilepostCL = nomilepostCL;
    this.numTV = numTV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgstageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgstageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.item_sgstage, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgstageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    ConstraintLayout bgContent = (ConstraintLayout) rootView;

    // bgContent came from casting the root, not from a lookup. A root that is not a
    // ConstraintLayout therefore throws ClassCastException before the chain of child checks
    // starts.
    int id;
    missingId: {
      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.dayTV;
      TextView dayTV = ViewBindings.findChildViewById(rootView, id);
      if (dayTV == null) {
        break missingId;
      }

      id = R.id.gouIV;
      ImageView gouIV = ViewBindings.findChildViewById(rootView, id);
      if (gouIV == null) {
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

      // If milepostCL is missing, the five later lookups are skipped. The exception then names
      // milepostCL even if nomilepostCL is missing as well.
      id = R.id.milepostCL;
      ConstraintLayout milepostCL = ViewBindings.findChildViewById(rootView, id);
      if (milepostCL == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.nomilepostCL;
      ConstraintLayout nomilepostCL = ViewBindings.findChildViewById(rootView, id);
      if (nomilepostCL == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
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

      // The same root is passed twice, once as rootView and once as bgContent.
      return new ItemSgstageBinding((ConstraintLayout) rootView, bgContent, bodyTV, dayTV, gouIV,
          line, line1, milepostCL, nameTV, nomilepostCL, numTV, timeTV, titleTV);
    }
    // id is the last id tried, which is always the missing one because each assignment comes
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
