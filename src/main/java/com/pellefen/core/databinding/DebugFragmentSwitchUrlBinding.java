/*
 * Gives typed access to the debug_fragment_switch_url layout, a RelativeLayout root with a
 * RecyclerView under ry_urls. inflate produces the tree and delegates to bind. bind returns a
 * binding when ry_urls is found and otherwise throws a NullPointerException whose message ends
 * with that ID's resource name.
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

public final class DebugFragmentSwitchUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ryUrls;

  private DebugFragmentSwitchUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ryUrls) {
    this.rootView = rootView;
    this.ryUrls = ryUrls;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFragmentSwitchUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFragmentSwitchUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached in the next step only if
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.debug_fragment_switch_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFragmentSwitchUrlBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ry_urls;
      // The lookup searches each child subtree of rootView, so the RecyclerView may sit at any
      // depth below the root but is not matched against the root itself.
      RecyclerView ryUrls = ViewBindings.findChildViewById(rootView, id);
      if (ryUrls == null) {
        break missingId;
      }

      return new DebugFragmentSwitchUrlBinding((RelativeLayout) rootView, ryUrls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
