/*
 * Binds the views of the activity_projectlist layout. inflate builds the tree from the layout
 * resource and passes it to bind. bind finds five required child views by id and keeps them with
 * the ConstraintLayout root in final fields: a FrameLayout, a RecyclerView, a search EditText, a
 * search TextView and a SmartRefreshLayout. Any missing view makes bind throw instead of
 * returning.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

public final class ActivityProjectlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLoadsir;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final TextView searchOkBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The constructor is private; its only caller is bind, after all five lookups have returned
   * non-null views.
   */
  private ActivityProjectlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLoadsir, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchET, @NonNull TextView searchOkBtn,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.containerLoadsir = containerLoadsir;
    this.recyclerView = recyclerView;
    this.searchET = searchET;
    this.searchOkBtn = searchOkBtn;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is attached below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_projectlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectlistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.container_loadsir;
      // The search covers rootView's descendants, not rootView itself. A null result leaves the
      // block with id still set to this view.
      FrameLayout containerLoadsir = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadsir == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchET;
      // searchET must be an EditText or a subclass of it; otherwise this assignment throws a
      // ClassCastException.
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchOkBtn;
      TextView searchOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchOkBtn == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityProjectlistBinding((ConstraintLayout) rootView, containerLoadsir,
          recyclerView, searchET, searchOkBtn, smartRefreshLayout);
    }
    // For a layout lacking searchOkBtn, the block is left after three successful lookups with id
    // set to R.id.searchOkBtn, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
