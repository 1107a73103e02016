/*
 * Typed binding for the empty layout: inflate() builds the view tree and passes its root to
 * bind(), which finds parentFL by id and wraps both views. Because bind() throws when that child
 * is absent, a layout without parentFL fails at inflate time instead of on first use.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

/**
 * Binding for R.layout.empty_layout: a FrameLayout root holding the LinearLayout parentFL (icon and
 * "empty" text).
 */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout parentFL;

  private EmptyLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout parentFL) {
    this.rootView = rootView;
    this.parentFL = parentFL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout's own root is returned. When attaching is
    // asked for, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives the missing-view check one shared error path below it. A found view
    // returns from inside the block and never reaches that path.
    missingId: {
      id = R.id.parentFL;
      LinearLayout parentFL = ViewBindings.findChildViewById(rootView, id);
      if (parentFL == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new EmptyLayoutBinding((FrameLayout) rootView, parentFL);
    }
    // The message carries the full resource name of the missing id, so the broken layout can be
    // identified from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
