/*
 * Binds the pop_up layout: a ConstraintLayout root with two TextViews and an ImageView. inflate
 * creates the root detached, attaches it if asked, and passes it to bind. bind finds articleBtn,
 * popxBtn and worksBtn by ID beneath the root and returns the holder, or throws
 * NullPointerException naming the first missing one.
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

public final class PopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleBtn;

  @NonNull
  public final ImageView popxBtn;

  @NonNull
  public final TextView worksBtn;

  private PopUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView articleBtn,
      @NonNull ImageView popxBtn, @NonNull TextView worksBtn) {
    this.rootView = rootView;
    this.articleBtn = articleBtn;
    this.popxBtn = popxBtn;
    this.worksBtn = worksBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true it must be non-null,
    // because the next line calls addView on it.
    View root = inflater.inflate(R.layout.pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    // Lookups run articleBtn, popxBtn, worksBtn, and id keeps the current one so the error names
    // the first that is absent.
    missingId: {
      id = R.id.articleBtn;
      TextView articleBtn = ViewBindings.findChildViewById(rootView, id);
      if (articleBtn == null) {
        break missingId;
      }

      id = R.id.popxBtn;
      // popxBtn is assigned as ImageView, so a view of another type under this ID throws
      // ClassCastException here rather than the missing-view error.
      ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
      if (popxBtn == null) {
        break missingId;
      }

      id = R.id.worksBtn;
      TextView worksBtn = ViewBindings.findChildViewById(rootView, id);
      if (worksBtn == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new PopUpBinding((ConstraintLayout) rootView, articleBtn, popxBtn, worksBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
