/*
 * Holds typed references to the pop_select_more layout: a FrameLayout root with a RecyclerView and
 * two TextViews. inflate creates the root detached, attaches it when asked, and passes it to bind.
 * bind finds each child or throws NullPointerException naming the first missing one.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class PopSelectMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final TextView okTV;

  @NonNull
  public final TextView resetTV;

  private PopSelectMoreBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView bodyRV,
      @NonNull TextView okTV, @NonNull TextView resetTV) {
    this.rootView = rootView;
    this.bodyRV = bodyRV;
    this.okTV = okTV;
    this.resetTV = resetTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens on the next line, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_select_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectMoreBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    // Lookups run bodyRV, okTV, resetTV in that order, and id records the current one so the error
    // below names the child that failed; a missing okTV, for example, means resetTV is never
    // looked up.
    missingId: {
      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.okTV;
      TextView okTV = ViewBindings.findChildViewById(rootView, id);
      if (okTV == null) {
        break missingId;
      }

      id = R.id.resetTV;
      TextView resetTV = ViewBindings.findChildViewById(rootView, id);
      if (resetTV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a FrameLayout, even
      // after all children were found.
      return new PopSelectMoreBinding((FrameLayout) rootView, bodyRV, okTV, resetTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
