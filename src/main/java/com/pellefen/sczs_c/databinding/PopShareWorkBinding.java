/*
 * Gives typed access to the pop_share_work layout: a ConstraintLayout root holding one ImageView
 * and three TextViews. Either inflate path ends in bind. bind resolves each child by ID beneath
 * the root and returns a complete binding, or throws NullPointerException naming the first child
 * it could not find.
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

public final class PopShareWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView pyqTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView weixinTV;

  private PopShareWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull TextView pyqTV, @NonNull TextView titleTV, @NonNull TextView weixinTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.pyqTV = pyqTV;
    this.titleTV = titleTV;
    this.weixinTV = weixinTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height have no parent to
    // produce layout params from until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_share_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareWorkBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    // If closeIV is found but pyqTV is missing, id is R.id.pyqTV at the break, and titleTV and
    // weixinTV are never searched.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.pyqTV;
      TextView pyqTV = ViewBindings.findChildViewById(rootView, id);
      if (pyqTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.weixinTV;
      TextView weixinTV = ViewBindings.findChildViewById(rootView, id);
      if (weixinTV == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what the @NonNull fields
      // rely on.
      return new PopShareWorkBinding((ConstraintLayout) rootView, closeIV, pyqTV, titleTV, weixinTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
