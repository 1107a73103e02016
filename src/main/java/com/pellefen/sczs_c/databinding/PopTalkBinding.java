/*
 * Typed view holder for pop_talk: a ConstraintLayout root with a RecyclerView, a plain View and
 * three TextViews. inflate always inflates without attaching, adds the root itself when
 * attachToParent is true, and passes it to bind. bind resolves each child by ID and returns a
 * binding only when all five exist; otherwise it throws NullPointerException carrying the missing
 * child's resource name.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class PopTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bodyRV;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private PopTalkBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bodyRV,
      @NonNull View line1, @NonNull TextView titleTV, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.bodyRV = bodyRV;
    this.line1 = line1;
    this.titleTV = titleTV;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  /**
   * Returns the root stored at construction, which is the view to add to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTalkBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    // Each failed lookup leaves id set to that child, so the message below names it; if txt1 is
    // absent, txt2 is never looked up and txt1 is reported.
    missingId: {
      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // the lookups succeeded.
      return new PopTalkBinding((ConstraintLayout) rootView, bodyRV, line1, titleTV, txt1, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
