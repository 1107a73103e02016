/*
 * Binds the activity_mine_order layout to typed references: its root ConstraintLayout plus two
 * plain Views, a FrameLayout, an AppCompatImageView, a RecyclerView, a nested ConstraintLayout, an
 * AppCompatEditText, a SmartRefreshLayout and two TabLayouts. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the ten children in a fixed order before calling
 * the private constructor. Several fields are camel-cased from snake_case ids, such as
 * recyclerView from recycler_view. Error messages report the id name, not the field name.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

public final class ActivityMineOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final FrameLayout popShowFL;

  @NonNull
  public final AppCompatImageView popShowIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final AppCompatEditText searchEdt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * tabLayout and tabLayoutClass share a type but are found under different ids, tabLayout and
   * tabLayout_class.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutClass;

  /**
   * Reached only from bind once all ten lookups have succeeded.
   */
  private ActivityMineOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull FrameLayout popShowFL, @NonNull AppCompatImageView popShowIv,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchCl,
      @NonNull AppCompatEditText searchEdt, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TabLayout tabLayoutClass) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.popShowFL = popShowFL;
    this.popShowIv = popShowIv;
    this.recyclerView = recyclerView;
    this.searchCl = searchCl;
    this.searchEdt = searchEdt;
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
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts and
    // searches.
    View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      id = R.id.popShowFL;
      FrameLayout popShowFL = ViewBindings.findChildViewById(rootView, id);
      if (popShowFL == null) {
        break missingId;
      }

      id = R.id.popShowIv;
      AppCompatImageView popShowIv = ViewBindings.findChildViewById(rootView, id);
      if (popShowIv == null) {
        break missingId;
      }

      // From here on, lookups use snake_case ids while the locals are camel case. A maintainer
      // renaming an id in the layout must change the constant here, not the field.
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

      id = R.id.search_edt;
      AppCompatEditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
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

      id = R.id.tabLayout_class;
      TabLayout tabLayoutClass = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutClass == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout, even
      // though every child was found.
      return new ActivityMineOrderBinding((ConstraintLayout) rootView, line, line1, popShowFL,
          popShowIv, recyclerView, searchCl, searchEdt, smartRefreshLayout, tabLayout,
          tabLayoutClass);
    }
    // getResourceName gives the entry's full name, so a missing search edit field produces a
    // message ending in id/search_edt rather than searchEdt. Lookups after the failing one, such
    // as the two TabLayouts here, are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
