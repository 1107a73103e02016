/*
 * Binds the activity_messagelist layout to typed references: a TextView, a RecyclerView, a
 * SmartRefreshLayout and the root ConstraintLayout, which is exposed twice. The inflate overloads
 * inflate the layout and delegate to bind. bind finds the three children by id, reuses the root
 * for allrl, and then builds the instance. A missing child makes bind throw a NullPointerException
 * that carries its resource name.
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

public final class ActivityMessagelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allReadBtn;

  /**
   * Always the same object as rootView, so getRoot() and allrl are interchangeable.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMessagelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allReadBtn, @NonNull ConstraintLayout allrl, @NonNull RecyclerView bodyRV,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.allReadBtn = allReadBtn;
    this.allrl = allrl;
    this.bodyRV = bodyRV;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root; attaching, when asked for,
    // follows.
    View root = inflater.inflate(R.layout.activity_messagelist, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagelistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.allReadBtn;
      TextView allReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (allReadBtn == null) {
        break missingId;
      }

      // allrl is the root layout itself
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      // The root was already cast for allrl above. A root that is not a ConstraintLayout fails
      // with ClassCastException before bodyRV or smartRefreshLayout are checked, even if they are
      // missing.
      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityMessagelistBinding((ConstraintLayout) rootView, allReadBtn, allrl, bodyRV,
          smartRefreshLayout);
    }
    // Only three ids can appear here, because allrl involves no lookup. For example, a layout
    // lacking bodyRV yields a message naming bodyRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
