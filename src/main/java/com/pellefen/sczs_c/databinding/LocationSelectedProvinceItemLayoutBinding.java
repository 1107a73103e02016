/*
 * Binds the location_selected_province_item_layout tree, whose root is itself the single TextView,
 * so binding needs no child lookups and cannot report a missing view.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellefen.sczs_c.R;

public final class LocationSelectedProvinceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView provinceTv;

  private LocationSelectedProvinceItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView provinceTv) {
    this.rootView = rootView;
    this.provinceTv = provinceTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectedProvinceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectedProvinceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_selected_province_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectedProvinceItemLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is caught here with a
    // NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // provinceTv and the root are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView provinceTv = (TextView) rootView;

    return new LocationSelectedProvinceItemLayoutBinding((TextView) rootView, provinceTv);
  }
}
