/*
 * Wraps the activity_easy_web layout, whose root is a LinearLayout and which exposes no view but
 * the root itself. inflate goes through bind like the other bindings, and bind performs no ID
 * lookup.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellefen.sczs_c.R;

public final class ActivityEasyWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ActivityEasyWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_easy_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyWebBinding bind(@NonNull View rootView) {
    // No lookup runs here that would fail on a null root, so the null check is made directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and container are the same passed view, so container is the layout root, not a
    // child; a root of another type throws ClassCastException here.
    return new ActivityEasyWebBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
