/*
 * Binds screening_layout: a ConstraintLayout root holding a RecyclerView and a title TextView.
 * Both inflate overloads build the tree and call bind. bind looks up screeningItemRlv, then
 * screening_title, and constructs the binding only when both exist, so its public fields are never
 * null.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ScreeningLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind; if it and the title are both missing, the error names only this id.
   */
  @NonNull
  public final RecyclerView screeningItemRlv;

  @NonNull
  public final TextView screeningTitle;

  private ScreeningLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView screeningItemRlv, @NonNull TextView screeningTitle) {
    this.rootView = rootView;
    this.screeningItemRlv = screeningItemRlv;
    this.screeningTitle = screeningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent shape the root's layout params but keeps
    // the returned view as the root itself, not the parent.
    View root = inflater.inflate(R.layout.screening_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreeningLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.screeningItemRlv;
      RecyclerView screeningItemRlv = ViewBindings.findChildViewById(rootView, id);
      if (screeningItemRlv == null) {
        break missingId;
      }

      id = R.id.screening_title;
      TextView screeningTitle = ViewBindings.findChildViewById(rootView, id);
      if (screeningTitle == null) {
        break missingId;
      }

      return new ScreeningLayoutBinding((ConstraintLayout) rootView, screeningItemRlv,
          screeningTitle);
    }
    // A missing title gives a message ending in id/screening_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
