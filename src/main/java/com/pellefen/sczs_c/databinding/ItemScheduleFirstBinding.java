/*
 * Binds the item_schedule_first layout to typed fields: the TextViews bodyTV, numTV and titleTV,
 * the plain Views line and line1, and allrl, which is the ConstraintLayout root itself. inflate
 * inflates the layout detached, optionally attaches it, and passes the root to bind. bind takes
 * allrl by casting the root before any lookup. It then finds the five remaining children in order
 * and throws for the first one missing.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemScheduleFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final TextView titleTV;

  private ItemScheduleFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allrl, @NonNull TextView bodyTV, @NonNull View line,
      @NonNull View line1, @NonNull TextView numTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bodyTV = bodyTV;
    this.line = line;
    this.line1 = line1;
    this.numTV = numTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the view handed to bind is always the
    // layout root.
    View root = inflater.inflate(R.layout.item_schedule_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleFirstBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    ConstraintLayout allrl = (ConstraintLayout) rootView;

    // allrl was taken from the root by a cast rather than a lookup. A root that is not a
    // ConstraintLayout has therefore already failed with ClassCastException before any child is
    // checked.
    int id;
    missingId: {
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

      // rootView and allrl receive the same reference, and this second cast cannot fail because
      // the first one already succeeded.
      return new ItemScheduleFirstBinding((ConstraintLayout) rootView, allrl, bodyTV, line, line1,
          numTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
