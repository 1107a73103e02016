/*
 * Provides a typed holder for the item_optimization_info layout: a LinearLayout, a TextView and a
 * plain View under a ConstraintLayout root. The two inflate overloads differ only in whether a
 * parent is supplied and whether the root is added to it. Both funnel into bind, which resolves
 * infoLL, infoTV and line1 in that order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemOptimizationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same infoLL id as ItemOptimizationAnnexBinding, which also types that view as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout infoLL;

  @NonNull
  public final TextView infoTV;

  @NonNull
  public final View line1;

  private ItemOptimizationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoLL, @NonNull TextView infoTV, @NonNull View line1) {
    this.rootView = rootView;
    this.infoLL = infoLL;
    this.infoTV = infoTV;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptimizationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimizationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root, which bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.item_optimization_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimizationInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.infoLL;
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.infoTV;
      TextView infoTV = ViewBindings.findChildViewById(rootView, id);
      if (infoTV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Casting throws ClassCastException if bind received a root that is not a ConstraintLayout,
      // even after all three lookups succeeded.
      return new ItemOptimizationInfoBinding((ConstraintLayout) rootView, infoLL, infoTV, line1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
