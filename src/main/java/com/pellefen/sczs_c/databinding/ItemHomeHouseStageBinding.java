/*
 * Gives typed access to the views of one item_home_house_stage tree, with inflate funnelling into
 * bind just as in the other bindings. bind checks ten child ids in a fixed order and stops at the
 * first absent one, reporting it by resource name. The content container is not looked up at all
 * but taken from the root itself. So bgContent and getRoot() hand out the same ConstraintLayout,
 * and anything done through one is seen through the other.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemHomeHouseStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bg100GuideLine;

  /**
   * Same object as rootView, assigned in bind from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout bgContent;

  @NonNull
  public final ConstraintLayout bgServer;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView goDetailTv;

  @NonNull
  public final AppCompatImageView icStageIv;

  /**
   * line, line1 and line2 are typed as plain View, so whatever view class the layout uses under
   * those ids is accepted without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  private ItemHomeHouseStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bg100GuideLine, @NonNull ConstraintLayout bgContent,
      @NonNull ConstraintLayout bgServer, @NonNull TextView dateTv, @NonNull TextView goDetailTv,
      @NonNull AppCompatImageView icStageIv, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull TextView messageTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.bg100GuideLine = bg100GuideLine;
    this.bgContent = bgContent;
    this.bgServer = bgServer;
    this.dateTv = dateTv;
    this.goDetailTv = goDetailTv;
    this.icStageIv = icStageIv;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHouseStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHouseStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_house_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHouseStageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the first null decides which id the exception names. If
      // both date_tv and name_tv were absent, only date_tv would be reported.
      id = R.id.bg_100_guide_line;
      Guideline bg100GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bg100GuideLine == null) {
        break missingId;
      }

      // Taken from the root itself, so this view needs no id lookup and can never be the cause of
      // the missing-view exception. A root that is not a ConstraintLayout fails on this cast
      // before any later lookup runs.
      ConstraintLayout bgContent = (ConstraintLayout) rootView;

      id = R.id.bg_server;
      ConstraintLayout bgServer = ViewBindings.findChildViewById(rootView, id);
      if (bgServer == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.go_detail_tv;
      TextView goDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (goDetailTv == null) {
        break missingId;
      }

      id = R.id.ic_stage_iv;
      AppCompatImageView icStageIv = ViewBindings.findChildViewById(rootView, id);
      if (icStageIv == null) {
        break missingId;
      }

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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and again as bgContent, so both fields point at one
      // instance.
      return new ItemHomeHouseStageBinding((ConstraintLayout) rootView, bg100GuideLine, bgContent,
          bgServer, dateTv, goDetailTv, icStageIv, line, line1, line2, messageTv, nameTv);
    }
    // Reached only through a break, when id holds the id of the first view found missing.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
