/*
 * Binds a ConstraintLayout-rooted layout holding two TabLayouts, a RecyclerView, a
 * SmartRefreshLayout, an AppCompatImageView, a nested ConstraintLayout and two plain Views to
 * typed fields. Both inflate overloads end in bind, which finds each id below the root in order.
 * It then either returns an instance with every field filled or throws a NullPointerException that
 * names the first id it could not find.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

public final class ActivityConstructDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields: line and line1 are separate ids, and each must exist below the root,
   * whatever its view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatImageView popShowIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Second TabLayout, named after the id tabLayout_class with the underscore dropped and the next
   * letter capitalised.
   */
  @NonNull
  public final TabLayout tabLayoutClass;

  private ActivityConstructDocBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull AppCompatImageView popShowIv,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchCl,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayoutClass) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.popShowIv = popShowIv;
    this.recyclerView = recyclerView;
    this.searchCl = searchCl;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutClass = tabLayoutClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstructDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstructDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching to parent happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_construct_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstructDocBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the id being searched, so only
    // the first gap is reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.pop_show_iv;
      AppCompatImageView popShowIv = ViewBindings.findChildViewById(rootView, id);
      if (popShowIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = ViewBindings.findChildViewById(rootView, id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This is the last lookup, so if only this view is missing, the exception names
      // tabLayout_class.
      id = R.id.tabLayout_class;
      TabLayout tabLayoutClass = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutClass == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityConstructDocBinding((ConstraintLayout) rootView, line, line1, popShowIv,
          recyclerView, searchCl, smartRefreshLayout, tabLayout, tabLayoutClass);
    }
    // Converts the failing id to its package:type/entry name, for example
    // com.pellefen.sczs_c:id/search_cl, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
