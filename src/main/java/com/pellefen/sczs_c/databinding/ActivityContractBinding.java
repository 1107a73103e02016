/*
 * Binds a small ConstraintLayout-rooted layout with a LinearLayout, a plain View, a
 * NestedScrollView and a SmartRefreshLayout to typed final fields. Both inflate overloads end in
 * bind, which either returns a fully populated instance or throws a NullPointerException naming
 * the first missing id.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

public final class ActivityContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allLV and scrollViewSV keep their ids' exact spelling, because those ids contain no
   * underscores to convert.
   */
  @NonNull
  public final LinearLayout allLV;

  @NonNull
  public final View line1;

  @NonNull
  public final NestedScrollView scrollViewSV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityContractBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout allLV,
      @NonNull View line1, @NonNull NestedScrollView scrollViewSV,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.allLV = allLV;
    this.line1 = line1;
    this.scrollViewSV = scrollViewSV;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a true attachToParent then
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both allLV and smartRefreshLayout are missing, only allLV
      // is reported.
      id = R.id.allLV;
      LinearLayout allLV = ViewBindings.findChildViewById(rootView, id);
      if (allLV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.scrollViewSV;
      NestedScrollView scrollViewSV = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a
      // ConstraintLayout.
      return new ActivityContractBinding((ConstraintLayout) rootView, allLV, line1, scrollViewSV,
          smartRefreshLayout);
    }
    // Looks up the full resource name of the first missing id, such as
    // com.pellefen.sczs_c:id/line1, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
