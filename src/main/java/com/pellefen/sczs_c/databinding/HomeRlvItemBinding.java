/*
 * Binds the home_rlv_item tree: a ConstraintLayout root with one TextView, test_tv. inflate
 * creates the tree and passes it to bind, which finds that TextView or throws.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class HomeRlvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView testTv;

  private HomeRlvItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView testTv) {
    this.rootView = rootView;
    this.testTv = testTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRlvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root itself; addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_rlv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRlvItemBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block: the lookup is checked inline, and
    // the error names test_tv's resource name.
    int id = R.id.test_tv;
    TextView testTv = ViewBindings.findChildViewById(rootView, id);
    if (testTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a ConstraintLayout.
    return new HomeRlvItemBinding((ConstraintLayout) rootView, testTv);
  }
}
