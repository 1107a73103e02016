/*
 * Binds the pop_read layout to typed fields. inflate loads the layout without attaching it, adds
 * it to a parent if asked, and hands the root to bind. bind looks up six required children and
 * builds the holder. The root is reused as allrl, so allrl and rootView point to the same
 * ConstraintLayout. If a child is absent, bind throws NullPointerException naming that child's
 * resource, so callers get either a fully populated binding or none.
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

public final class PopReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child; bind takes it by casting the root instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView titleTV;

  private PopReadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl,
      @NonNull TextView bodyTV, @NonNull TextView cancelBtn, @NonNull View line1,
      @NonNull View line2, @NonNull TextView okBtn, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bodyTV = bodyTV;
    this.cancelBtn = cancelBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.okBtn = okBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and the caller
    // must add getRoot() to a hierarchy to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build layout params from the root's layout_
    // attributes while this method controls attaching; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReadBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    // id always holds the last ID tried, so on a break it names the first missing child in lookup
    // order; if bodyTV is found but cancelBtn is not, the message carries cancelBtn's resource
    // name and the later lookups are skipped.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout; the root is taken
      // directly because findChildViewById searches only the root's descendants, not the root
      // itself.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new PopReadBinding((ConstraintLayout) rootView, allrl, bodyTV, cancelBtn, line1, line2,
          okBtn, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
