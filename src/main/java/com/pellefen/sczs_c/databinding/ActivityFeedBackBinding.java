/*
 * Binds the activity_feed_back layout to typed fields. inflate turns that resource into a view
 * tree and calls bind. bind finds the seven required child views by id, in a fixed order, and
 * builds the instance through the private constructor. Among the views are a Material TabLayout, a
 * RecyclerView, an AppCompatEditText and a plain View. Each view is held in a final field, and
 * getRoot returns the root that bind received.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pellefen.sczs_c.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public view fields are assigned once and are non-null, because bind throws before
   * construction when any lookup fails.
   */
  @NonNull
  public final TextView aTv;

  @NonNull
  public final TextView bTv;

  /**
   * Typed as a plain View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View bgContent;

  @NonNull
  public final AppCompatEditText inputEdt;

  @NonNull
  public final TextView inputLengthTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Must be a Material Components TabLayout or a subclass in the layout, or the typed assignment
   * in bind throws.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; bind is the only caller and has checked every argument first.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aTv,
      @NonNull TextView bTv, @NonNull View bgContent, @NonNull AppCompatEditText inputEdt,
      @NonNull TextView inputLengthTv, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.aTv = aTv;
    this.bTv = bTv;
    this.bgContent = bgContent;
    this.inputEdt = inputEdt;
    this.inputLengthTv = inputLengthTv;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's XML layout attributes are not applied
    // as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters. When
    // attachToParent is true, the next line needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      // The first id that comes back null ends the block, so only that id can appear in the error
      // message.
      id = R.id.a_tv;
      TextView aTv = ViewBindings.findChildViewById(rootView, id);
      if (aTv == null) {
        break missingId;
      }

      id = R.id.b_tv;
      TextView bTv = ViewBindings.findChildViewById(rootView, id);
      if (bTv == null) {
        break missingId;
      }

      id = R.id.bg_content;
      View bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.input_edt;
      AppCompatEditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.input_length_tv;
      TextView inputLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLengthTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Requires the bound tree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, aTv, bTv, bgContent, inputEdt,
          inputLengthTv, recyclerView, tabLayout);
    }
    // For example, if both recycler_view and tabLayout are missing, only recycler_view is named,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
