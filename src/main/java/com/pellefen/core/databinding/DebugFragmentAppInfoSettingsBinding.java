/*
 * Binds the debug_fragment_app_info_settings layout: a RelativeLayout root and the RecyclerView
 * found under ry_settings. Both inflate overloads end in bind, so a tree built here and one
 * inflated elsewhere are checked the same way. bind returns a binding only when ry_settings exists
 * and otherwise throws a NullPointerException naming it.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

public final class DebugFragmentAppInfoSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rySettings;

  private DebugFragmentAppInfoSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rySettings) {
    this.rootView = rootView;
    this.rySettings = rySettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFragmentAppInfoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form yields a view with no parent, left for the caller to attach later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFragmentAppInfoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debug_fragment_app_info_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFragmentAppInfoSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ry_settings;
      RecyclerView rySettings = ViewBindings.findChildViewById(rootView, id);
      if (rySettings == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the type getRoot declares.
      return new DebugFragmentAppInfoSettingsBinding((RelativeLayout) rootView, rySettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
