/*
 * Binds the item_schedule_second layout to public final fields: a ConstraintLayout root with the
 * TextViews dayTV and nameTV and an ImageView gouIV. inflate builds the root detached, adds it to
 * parent only when asked, and hands it to bind. bind resolves dayTV, gouIV and nameTV in that
 * order and returns a binding only if all three exist.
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

public final class ItemScheduleSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTV;

  @NonNull
  public final ImageView gouIV;

  @NonNull
  public final TextView nameTV;

  private ItemScheduleSecondBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTV,
      @NonNull ImageView gouIV, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.dayTV = dayTV;
    this.gouIV = gouIV;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_second, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleSecondBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dayTV;
      TextView dayTV = ViewBindings.findChildViewById(rootView, id);
      if (dayTV == null) {
        break missingId;
      }

      // Reached only when dayTV was found. A missing gouIV leaves id at R.id.gouIV for the
      // message.
      id = R.id.gouIV;
      ImageView gouIV = ViewBindings.findChildViewById(rootView, id);
      if (gouIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      return new ItemScheduleSecondBinding((ConstraintLayout) rootView, dayTV, gouIV, nameTV);
    }
    // The message carries the resource entry name, such as one ending in id/nameTV, instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
