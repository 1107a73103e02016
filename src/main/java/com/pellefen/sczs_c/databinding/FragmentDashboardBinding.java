/*
 * Binds the fragment_dashboard tree: a ConstraintLayout root with a ViewPager2, a RadioGroup, two
 * RadioButtons and a title TextView. inflate creates the tree and calls bind. bind looks up the
 * five children by id and throws with the resource name of the first one it cannot find.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pellefen.sczs_c.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pageVp2;

  @NonNull
  public final RadioButton progressNoticeRb;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView textDashboardTv;

  @NonNull
  public final RadioButton waitToDoRb;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pageVp2, @NonNull RadioButton progressNoticeRb, @NonNull RadioGroup rg,
      @NonNull TextView textDashboardTv, @NonNull RadioButton waitToDoRb) {
    this.rootView = rootView;
    this.pageVp2 = pageVp2;
    this.progressNoticeRb = progressNoticeRb;
    this.rg = rg;
    this.textDashboardTv = textDashboardTv;
    this.waitToDoRb = waitToDoRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Lookups stop at the first null in the order page_vp2, progress_notice_rb, rg,
    // text_dashboard_tv, wait_to_do_rb; if rg and wait_to_do_rb are both missing, only rg is
    // reported.
    missingId: {
      // The layout ids use underscores while the fields are camelCase; the id constant, not the
      // field name, is what must match the layout.
      id = R.id.page_vp2;
      ViewPager2 pageVp2 = ViewBindings.findChildViewById(rootView, id);
      if (pageVp2 == null) {
        break missingId;
      }

      id = R.id.progress_notice_rb;
      RadioButton progressNoticeRb = ViewBindings.findChildViewById(rootView, id);
      if (progressNoticeRb == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.text_dashboard_tv;
      TextView textDashboardTv = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardTv == null) {
        break missingId;
      }

      id = R.id.wait_to_do_rb;
      RadioButton waitToDoRb = ViewBindings.findChildViewById(rootView, id);
      if (waitToDoRb == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root is cast to ConstraintLayout.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, pageVp2, progressNoticeRb,
          rg, textDashboardTv, waitToDoRb);
    }
    // A missing rg gives the text "Missing required view with ID: " followed by the package name
    // and :id/rg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
