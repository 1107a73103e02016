/*
 * Binds the fragment_dashboard_temp tree, a ConstraintLayout root holding a ViewPager2, a Material
 * TabLayout and a TextView. inflate builds the tree and passes it to bind. bind checks the three
 * children in order and throws with the resource name of the first one it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pellefen.sczs_c.R;

public final class FragmentDashboardTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pageVp2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textDashboardTv;

  private FragmentDashboardTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pageVp2, @NonNull TabLayout tabLayout,
      @NonNull TextView textDashboardTv) {
    this.rootView = rootView;
    this.pageVp2 = pageVp2;
    this.tabLayout = tabLayout;
    this.textDashboardTv = textDashboardTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through addView below; a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_dashboard_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardTempBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Checks run in the order page_vp2, tabLayout, text_dashboard_tv, and a break leaves id set to
    // the one that failed.
    missingId: {
      id = R.id.page_vp2;
      ViewPager2 pageVp2 = ViewBindings.findChildViewById(rootView, id);
      if (pageVp2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // A view with this id that is not a TabLayout passes no null test; its assignment throws
      // ClassCastException instead.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_dashboard_tv;
      TextView textDashboardTv = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardTv == null) {
        break missingId;
      }

      return new FragmentDashboardTempBinding((ConstraintLayout) rootView, pageVp2, tabLayout,
          textDashboardTv);
    }
    // With tabLayout absent, id is R.id.tabLayout and the message ends in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
