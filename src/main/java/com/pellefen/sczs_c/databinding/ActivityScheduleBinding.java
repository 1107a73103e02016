/*
 * Binds the six child views of the activity_schedule layout to final fields with the same
 * inflate-then-bind flow. inflate builds the layout and may attach it to a parent. bind looks up
 * each id in order and builds the object only after all are found; otherwise it throws a
 * NullPointerException that names the first missing id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.widget.myview.HeaderViewNullView;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callBtn;

  /**
   * Typed as HeaderViewNullView, so bind needs a view of that class under R.id.headV or the cast
   * on assignment fails.
   */
  @NonNull
  public final HeaderViewNullView headV;

  @NonNull
  public final View r1;

  @NonNull
  public final RecyclerView recyclerviewRV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView submitBtn;

  private ActivityScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callBtn,
      @NonNull HeaderViewNullView headV, @NonNull View r1, @NonNull RecyclerView recyclerviewRV,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.headV = headV;
    this.r1 = r1;
    this.recyclerviewRV = recyclerviewRV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, and attaching happens before bind can throw.
   */
  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With six lookups, a root that lacks only submitBtn passes the first five checks and breaks
      // at the last, so the error names the submitBtn id.
      id = R.id.callBtn;
      TextView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.headV;
      HeaderViewNullView headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.r1;
      View r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.recyclerviewRV;
      RecyclerView recyclerviewRV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout, matching the rootView
      // field and getRoot.
      return new ActivityScheduleBinding((ConstraintLayout) rootView, callBtn, headV, r1,
          recyclerviewRV, smartRefreshLayout, submitBtn);
    }
    // id here is always the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
