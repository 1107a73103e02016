/*
 * Binds the pop_space layout: a ConstraintLayout root with two RecyclerViews, lRV and rRV, and two
 * TextViews, okBtn and resettingBtn. inflate produces the root, optionally adds it to a parent,
 * and passes it to bind. bind fills the final fields only after every child is found; otherwise it
 * throws NullPointerException naming the missing ID.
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

public final class PopSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lRV;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RecyclerView rRV;

  @NonNull
  public final TextView resettingBtn;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private PopSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView lRV,
      @NonNull TextView okBtn, @NonNull RecyclerView rRV, @NonNull TextView resettingBtn) {
    this.rootView = rootView;
    this.lRV = lRV;
    this.okBtn = okBtn;
    this.rRV = rRV;
    this.resettingBtn = resettingBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSpaceBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    // id tracks the lookup in progress; the four lookups run lRV, okBtn, rRV, resettingBtn, and
    // the first null breaks out with id pointing at that child.
    missingId: {
      id = R.id.lRV;
      RecyclerView lRV = ViewBindings.findChildViewById(rootView, id);
      if (lRV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rRV;
      RecyclerView rRV = ViewBindings.findChildViewById(rootView, id);
      if (rRV == null) {
        break missingId;
      }

      id = R.id.resettingBtn;
      TextView resettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (resettingBtn == null) {
        break missingId;
      }

      return new PopSpaceBinding((ConstraintLayout) rootView, lRV, okBtn, rRV, resettingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
