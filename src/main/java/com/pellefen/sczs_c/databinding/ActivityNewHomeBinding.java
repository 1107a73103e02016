/*
 * Binds the activity_new_home layout to typed references for its root ConstraintLayout, a
 * RealtimeBlurView, a BottomNavigationView and a TextView. The inflate overloads inflate the
 * layout and hand its root to bind. bind finds the three children by id and constructs the binding
 * only when all are present, otherwise it throws naming the first missing id.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pellefen.sczs_c.R;

public final class ActivityNewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurNavBg;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView noReadNum;

  /**
   * Only reachable from bind, after blurNavBg, navView and noReadNum have each been found.
   */
  private ActivityNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurNavBg, @NonNull BottomNavigationView navView,
      @NonNull TextView noReadNum) {
    this.rootView = rootView;
    this.blurNavBg = blurNavBg;
    this.navView = navView;
    this.noReadNum = noReadNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root. Attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.blur_nav_bg;
      RealtimeBlurView blurNavBg = ViewBindings.findChildViewById(rootView, id);
      if (blurNavBg == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.noReadNum;
      TextView noReadNum = ViewBindings.findChildViewById(rootView, id);
      if (noReadNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityNewHomeBinding((ConstraintLayout) rootView, blurNavBg, navView, noReadNum);
    }
    // id names the failing lookup. For example, a layout that has blur_nav_bg but lacks nav_view
    // reports nav_view, and noReadNum is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
