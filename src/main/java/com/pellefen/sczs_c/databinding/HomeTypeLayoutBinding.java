/*
 * Binds the home_type_layout tree: a ConstraintLayout root containing one RecyclerView, child_rlv.
 * Callers get the binding from inflate, which builds and then binds the tree, or from bind on an
 * existing tree. Either way the RecyclerView is resolved once and kept in childRlv.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class HomeTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRlv;

  private HomeTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRlv) {
    this.rootView = rootView;
    this.childRlv = childRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the new root rather than parent, which is what bind needs; the
    // optional addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches the whole tree under rootView, so child_rlv need not be a direct
    // child.
    int id = R.id.child_rlv;
    RecyclerView childRlv = ViewBindings.findChildViewById(rootView, id);
    if (childRlv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeTypeLayoutBinding((ConstraintLayout) rootView, childRlv);
  }
}
