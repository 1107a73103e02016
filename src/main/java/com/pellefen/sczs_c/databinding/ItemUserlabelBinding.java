/*
 * Binds the item_userlabel layout, whose root is a RelativeLayout, exposing two image views, a
 * title TextView and the root again as allrl. bind searches for addBtn, titleTV and xBtn in that
 * order under the root and throws with the resource name of the first one missing. allrl is taken
 * from the root itself.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemUserlabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBtn;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout allrl;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView xBtn;

  private ItemUserlabelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addBtn,
      @NonNull RelativeLayout allrl, @NonNull TextView titleTV, @NonNull ImageView xBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.allrl = allrl;
    this.titleTV = titleTV;
    this.xBtn = xBtn;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding return type so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserlabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserlabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userlabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserlabelBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // Assigned between the addBtn and titleTV lookups without touching id, so if titleTV is then
      // missing, the error still names titleTV. A root that is not a RelativeLayout throws
      // ClassCastException here, after addBtn has been found.
      RelativeLayout allrl = (RelativeLayout) rootView;

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.xBtn;
      ImageView xBtn = ViewBindings.findChildViewById(rootView, id);
      if (xBtn == null) {
        break missingId;
      }

      return new ItemUserlabelBinding((RelativeLayout) rootView, addBtn, allrl, titleTV, xBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
