/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without repeating id lookups. Both inflate methods build the view tree and hand it to bind, and
 * a view inflated elsewhere can be passed to bind directly. bind looks up every required child by
 * id and stops with a NullPointerException naming the first one it cannot find. The private
 * constructor is called only from bind after all the null checks, so every returned binding has
 * each public field set to a non-null view and a ConstraintLayout root.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.core.widget.NewOverScrollView;
import com.pellefen.sczs_c.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout allrl;

  public final ConstraintLayout bgHomeStage;

  public final ConstraintLayout bgTitle;

  public final TextView constructDoc;

  /**
   * Typed as RelativeLayout whatever its name suggests, so the layout must declare a
   * RelativeLayout or subclass under this id, or bind fails with a ClassCastException.
   */
  public final RelativeLayout coordinatorLayout;

  public final AppCompatImageView customerServiceIv;

  public final FrameLayout frameContent;

  public final TextView homeTitleTv;

  public final AppCompatImageView homeTopIv;

  public final TextView houseLiveTv;

  public final TextView houseNameTv;

  public final TextView lastUpdataTv;

  public final TextView myContractTv;

  public final NewOverScrollView newOverScrollView;

  public final TextView payRecordTv;

  public final TextView projectStatusTv;

  public final RecyclerView recyclerView;

  public final TextView serverTeamTv;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView stageNameTv;

  public final TextView welcome1Tv;

  public final TextView welcomeTv;

  /**
   * Stores the references without checking them, because bind has already rejected every null; the
   * argument order must match the call in bind exactly.
   */
  private FragmentHomeBinding(ConstraintLayout rootView, ConstraintLayout allrl,
      ConstraintLayout bgHomeStage, ConstraintLayout bgTitle, TextView constructDoc,
      RelativeLayout coordinatorLayout, AppCompatImageView customerServiceIv,
      FrameLayout frameContent, TextView homeTitleTv, AppCompatImageView homeTopIv,
      TextView houseLiveTv, TextView houseNameTv, TextView lastUpdataTv, TextView myContractTv,
      NewOverScrollView newOverScrollView, TextView payRecordTv, TextView projectStatusTv,
      RecyclerView recyclerView, TextView serverTeamTv, SmartRefreshLayout smartRefreshLayout,
      TextView stageNameTv, TextView welcome1Tv, TextView welcomeTv) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bgHomeStage = bgHomeStage;
    this.bgTitle = bgTitle;
    this.constructDoc = constructDoc;
    this.coordinatorLayout = coordinatorLayout;
    this.customerServiceIv = customerServiceIv;
    this.frameContent = frameContent;
    this.homeTitleTv = homeTitleTv;
    this.homeTopIv = homeTopIv;
    this.houseLiveTv = houseLiveTv;
    this.houseNameTv = houseNameTv;
    this.lastUpdataTv = lastUpdataTv;
    this.myContractTv = myContractTv;
    this.newOverScrollView = newOverScrollView;
    this.payRecordTv = payRecordTv;
    this.projectStatusTv = projectStatusTv;
    this.recyclerView = recyclerView;
    this.serverTeamTv = serverTeamTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stageNameTv = stageNameTv;
    this.welcome1Tv = welcome1Tv;
    this.welcomeTv = welcomeTv;
  }

  /**
   * Returns the root handed to bind, never a fresh inflation, so repeated calls give the same
   * view.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the XML root's layout parameters are not resolved
   * against any container and the caller must add getRoot() to a parent itself.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since parent.addView is then
   * called on it directly.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false so that the returned view is the layout root rather than
    // the parent, while a non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of a fragment_home tree; lookups run in a fixed
   * order and only the first missing view is reported.
   */
  public static FragmentHomeBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps past this block to the error path with id still holding the lookup that
    // failed, and the block can only be left normally through its return.
    missingId: {
      id = R.id.allrl;
      // The lookup's result is cast to the declared type, so a view of the wrong class under this
      // id raises ClassCastException here instead of yielding null.
      ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }
      id = R.id.bg_home_stage;
      ConstraintLayout bgHomeStage = ViewBindings.findChildViewById(rootView, id);
      if (bgHomeStage == null) {
        break missingId;
      }
      id = R.id.bg_title;
      ConstraintLayout bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }
      id = R.id.construct_doc;
      TextView constructDoc = ViewBindings.findChildViewById(rootView, id);
      if (constructDoc == null) {
        break missingId;
      }
      id = R.id.coordinator_layout;
      RelativeLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }
      id = R.id.customer_service_iv;
      AppCompatImageView customerServiceIv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceIv == null) {
        break missingId;
      }
      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }
      id = R.id.home_title_tv;
      TextView homeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleTv == null) {
        break missingId;
      }
      id = R.id.home_top_iv;
      AppCompatImageView homeTopIv = ViewBindings.findChildViewById(rootView, id);
      if (homeTopIv == null) {
        break missingId;
      }
      id = R.id.house_live_tv;
      TextView houseLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (houseLiveTv == null) {
        break missingId;
      }
      id = R.id.house_name_tv;
      TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTv == null) {
        break missingId;
      }
      id = R.id.last_updata_tv;
      TextView lastUpdataTv = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdataTv == null) {
        break missingId;
      }
      id = R.id.my_contract_tv;
      TextView myContractTv = ViewBindings.findChildViewById(rootView, id);
      if (myContractTv == null) {
        break missingId;
      }
      id = R.id.newOverScrollView;
      NewOverScrollView newOverScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newOverScrollView == null) {
        break missingId;
      }
      id = R.id.pay_record_tv;
      TextView payRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (payRecordTv == null) {
        break missingId;
      }
      id = R.id.projectStatusTv;
      TextView projectStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (projectStatusTv == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.server_team_tv;
      TextView serverTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (serverTeamTv == null) {
        break missingId;
      }
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }
      id = R.id.stage_name_tv;
      TextView stageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stageNameTv == null) {
        break missingId;
      }
      id = R.id.welcome_1_tv;
      TextView welcome1Tv = ViewBindings.findChildViewById(rootView, id);
      if (welcome1Tv == null) {
        break missingId;
      }
      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, allrl, bgHomeStage, bgTitle,
          constructDoc, coordinatorLayout, customerServiceIv, frameContent, homeTitleTv,
          homeTopIv, houseLiveTv, houseNameTv, lastUpdataTv, myContractTv, newOverScrollView,
          payRecordTv, projectStatusTv, recyclerView, serverTeamTv, smartRefreshLayout, stageNameTv,
          welcome1Tv, welcomeTv);
    }
    // Turns the numeric id into its full "package:id/name" form, so if allrl and bg_home_stage are
    // found but bg_title is not, the message ends in id/bg_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
