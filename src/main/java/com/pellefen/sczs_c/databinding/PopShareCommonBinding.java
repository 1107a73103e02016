/*
 * Wraps the pop_share_common layout in a holder of one ImageView and four TextViews under a
 * ConstraintLayout root. inflate builds the view tree detached, adds it to the parent only on
 * request, and delegates to bind. bind resolves every child by ID and either returns a complete
 * binding or throws NullPointerException with the missing child's resource name. The fields are
 * final, so a binding always points at the views it was built with.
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

public final class PopShareCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView pyqTV;

  @NonNull
  public final TextView reportTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView weixinTV;

  private PopShareCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull TextView pyqTV, @NonNull TextView reportTV, @NonNull TextView titleTV,
      @NonNull TextView weixinTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.pyqTV = pyqTV;
    this.reportTV = reportTV;
    this.titleTV = titleTV;
    this.weixinTV = weixinTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding either way; when attachToParent is false the caller still has to place
   * getRoot() into a hierarchy.
   */
  @NonNull
  public static PopShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_share_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareCommonBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    // Lookup order is closeIV, pyqTV, reportTV, titleTV, weixinTV, and it decides which ID is
    // reported when several are absent: with both reportTV and weixinTV gone, only reportTV
    // appears in the message.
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

      id = R.id.reportTV;
      TextView reportTV = ViewBindings.findChildViewById(rootView, id);
      if (reportTV == null) {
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

      return new PopShareCommonBinding((ConstraintLayout) rootView, closeIV, pyqTV, reportTV,
          titleTV, weixinTV);
    }
    // getResourceName gives the package:type/entry form of the ID, and itself throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
