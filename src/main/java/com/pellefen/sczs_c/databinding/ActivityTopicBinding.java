/*
 * Binds the sixteen required views of the topic layout, among them an AppBarLayout, a
 * CoordinatorLayout, a TabLayout, a ViewPager2 and a SmartRefreshLayout, to public final fields.
 * inflate builds the tree from the layout resource and hands its root to bind. bind fills the
 * fields one id at a time and builds the binding only after the last lookup succeeds, so a caller
 * either gets every view or an exception naming the first missing id.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

/**
 * The root is kept private and reached through getRoot; the sixteen views are public so callers
 * can use them directly.
 */
public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView artivleNumTV;

  @NonNull
  public final ImageView backIV;

  /**
   * backIcon is a FrameLayout while backIV is an ImageView under a separate id; shareIcon and
   * shareIV follow the same split, so callers must pick the field whose type they need.
   */
  @NonNull
  public final FrameLayout backIcon;

  @NonNull
  public final TextView followUserTV;

  @NonNull
  public final CoordinatorLayout mainCDL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final FrameLayout shareIcon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat tabParentLayout;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView toolBarTitleTV;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * bind passes arguments by position in field order. Four TextViews, three ImageViews and three
   * FrameLayouts share types, so swapped arguments of the same type would still compile; adding a
   * view means changing the field, this parameter list and bind's call together.
   */
  private ActivityTopicBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView artivleNumTV, @NonNull ImageView backIV, @NonNull FrameLayout backIcon,
      @NonNull TextView followUserTV, @NonNull CoordinatorLayout mainCDL,
      @NonNull TextView nameTV, @NonNull ImageView shareIV, @NonNull FrameLayout shareIcon,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull LinearLayoutCompat tabParentLayout, @NonNull FrameLayout toolBar,
      @NonNull TextView toolBarTitleTV, @NonNull ImageView userBg, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.artivleNumTV = artivleNumTV;
    this.backIV = backIV;
    this.backIcon = backIcon;
    this.followUserTV = followUserTV;
    this.mainCDL = mainCDL;
    this.nameTV = nameTV;
    this.shareIV = shareIV;
    this.shareIcon = shareIcon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabParentLayout = tabParentLayout;
    this.toolBar = toolBar;
    this.toolBarTitleTV = toolBarTitleTV;
    this.userBg = userBg;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's root, not parent, so bind can cast it
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Sixteen lookups run in field order. If, for example, tabLayout and viewPager2 are both
    // absent, the break at tabLayout leaves id on R.id.tabLayout, the remaining four lookups are
    // skipped and only that id is reported.
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, so assigning its result to a typed local inserts a cast; a
      // view of the wrong class under this id throws ClassCastException here instead of returning
      // null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.artivleNumTV;
      TextView artivleNumTV = ViewBindings.findChildViewById(rootView, id);
      if (artivleNumTV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.backIcon;
      FrameLayout backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.followUserTV;
      TextView followUserTV = ViewBindings.findChildViewById(rootView, id);
      if (followUserTV == null) {
        break missingId;
      }

      id = R.id.mainCDL;
      CoordinatorLayout mainCDL = ViewBindings.findChildViewById(rootView, id);
      if (mainCDL == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      FrameLayout shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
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

      id = R.id.tabParentLayout;
      LinearLayoutCompat tabParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabParentLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      FrameLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarTitleTV;
      TextView toolBarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleTV == null) {
        break missingId;
      }

      id = R.id.userBg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds does control reach the constructor call.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivityTopicBinding((ConstraintLayout) rootView, appBar, artivleNumTV, backIV,
          backIcon, followUserTV, mainCDL, nameTV, shareIV, shareIcon, smartRefreshLayout, tabLayout,
          tabParentLayout, toolBar, toolBarTitleTV, userBg, viewPager2);
    }
    // Reached only through a break; getResourceName turns the failed id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
