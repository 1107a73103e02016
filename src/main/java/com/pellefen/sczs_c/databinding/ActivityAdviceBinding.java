/*
 * Gives typed access to the ViewPager2 and TabLayout of the R.layout.activity_advice layout.
 * inflate builds the tree and passes it to bind, which finds both children by id and throws with
 * the resource name of the id if either is absent.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pellefen.sczs_c.R;

public final class ActivityAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.page_vp2, so the field name and the layout id are spelled differently.
   */
  @NonNull
  public final ViewPager2 pageVp2;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityAdviceBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pageVp2,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pageVp2 = pageVp2;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advice, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.page_vp2;
      ViewPager2 pageVp2 = ViewBindings.findChildViewById(rootView, id);
      if (pageVp2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups succeed. A root of
      // another class therefore passes the missing-id checks and then throws ClassCastException.
      return new ActivityAdviceBinding((ConstraintLayout) rootView, pageVp2, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
