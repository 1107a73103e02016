/*
 * Exposes the debug_item_log_list layout: a RelativeLayout root with an ImageView and two
 * TextViews. inflate produces the tree and hands its root to bind, which resolves img_ring,
 * tv_log_extras and tv_log_time in that order and constructs the binding only when all three
 * exist. A missing view ends the search at once, and its ID's resource name is appended to the
 * NullPointerException message, so only the first absent ID is reported.
 */
package com.pellefen.core.databinding;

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

import com.pellefen.core.R;

public final class DebugItemLogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRing;

  @NonNull
  public final TextView tvLogExtras;

  @NonNull
  public final TextView tvLogTime;

  private DebugItemLogListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRing,
      @NonNull TextView tvLogExtras, @NonNull TextView tvLogTime) {
    this.rootView = rootView;
    this.imgRing = imgRing;
    this.tvLogExtras = tvLogExtras;
    this.tvLogTime = tvLogTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugItemLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugItemLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, while passing parent still lets
    // its layout params be applied.
    View root = inflater.inflate(R.layout.debug_item_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugItemLogListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_ring;
      ImageView imgRing = ViewBindings.findChildViewById(rootView, id);
      if (imgRing == null) {
        break missingId;
      }

      id = R.id.tv_log_extras;
      TextView tvLogExtras = ViewBindings.findChildViewById(rootView, id);
      if (tvLogExtras == null) {
        break missingId;
      }

      id = R.id.tv_log_time;
      TextView tvLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTime == null) {
        break missingId;
      }

      return new DebugItemLogListBinding((RelativeLayout) rootView, imgRing, tvLogExtras,
          tvLogTime);
    }
    // id still holds the ID of the failed lookup, because each check assigns id before searching;
    // for example, it holds tv_log_time when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
