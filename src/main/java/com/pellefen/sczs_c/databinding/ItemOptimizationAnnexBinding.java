/*
 * Binds a TextView, a LinearLayout and a plain View from the item_optimization_annex layout to
 * typed fields, under a ConstraintLayout root. inflate always inflates without attaching, then
 * adds the root to the parent if asked, and finally calls bind. bind finds annexTV, infoLL and
 * line8 in that order and throws a NullPointerException naming the first one absent.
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

public final class ItemOptimizationAnnexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView annexTV;

  /**
   * Exposed as a LinearLayout rather than a View, so its children can be managed through this
   * field without a cast; the binding itself never changes them.
   */
  @NonNull
  public final LinearLayout infoLL;

  @NonNull
  public final View line8;

  private ItemOptimizationAnnexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView annexTV, @NonNull LinearLayout infoLL, @NonNull View line8) {
    this.rootView = rootView;
    this.annexTV = annexTV;
    this.infoLL = infoLL;
    this.line8 = line8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptimizationAnnexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimizationAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_optimization_annex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimizationAnnexBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.annexTV;
      TextView annexTV = ViewBindings.findChildViewById(rootView, id);
      if (annexTV == null) {
        break missingId;
      }

      id = R.id.infoLL;
      // findChildViewById returns an unchecked generic type, so a view of another class carrying
      // this id fails with ClassCastException at this assignment instead of coming back null.
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      return new ItemOptimizationAnnexBinding((ConstraintLayout) rootView, annexTV, infoLL, line8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
