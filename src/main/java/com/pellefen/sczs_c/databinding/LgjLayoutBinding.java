/*
 * Wraps the lgj_layout view tree in typed fields: the root plus one field per required child view.
 * inflate builds the tree and delegates to bind. bind looks up the five ids in a fixed order and
 * throws a NullPointerException naming the first missing one. It constructs the object only after
 * every lookup succeeds, so each field is non-null once an instance exists.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.widget.HorizontalRecyclerView;

public final class LgjLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalRecyclerView lgjRlv;

  @NonNull
  public final TextView lgjTitle;

  @NonNull
  public final TextView pictureCurrentNum;

  @NonNull
  public final LinearLayout pictureCurrentNumGroup;

  @NonNull
  public final TextView pictureMaxNum;

  private LgjLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalRecyclerView lgjRlv, @NonNull TextView lgjTitle,
      @NonNull TextView pictureCurrentNum, @NonNull LinearLayout pictureCurrentNumGroup,
      @NonNull TextView pictureMaxNum) {
    this.rootView = rootView;
    this.lgjRlv = lgjRlv;
    this.lgjTitle = lgjTitle;
    this.pictureCurrentNum = pictureCurrentNum;
    this.pictureCurrentNumGroup = pictureCurrentNumGroup;
    this.pictureMaxNum = pictureMaxNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no container to produce layout params from,
   * and nothing is attached.
   */
  @NonNull
  public static LgjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when parent is given, so the call returns the inflated
    // root rather than parent. That root is what bind must receive; it is attached by hand
    // afterwards, and only then is parent required to be non-null.
    View root = inflater.inflate(R.layout.lgj_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgjLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is reassigned before each lookup. When a lookup yields null, the break leaves id naming
    // that view for the message after the block.
    missingId: {
      id = R.id.lgj_rlv;
      HorizontalRecyclerView lgjRlv = ViewBindings.findChildViewById(rootView, id);
      if (lgjRlv == null) {
        break missingId;
      }

      id = R.id.lgj_title;
      TextView lgjTitle = ViewBindings.findChildViewById(rootView, id);
      if (lgjTitle == null) {
        break missingId;
      }

      id = R.id.picture_currentNum;
      TextView pictureCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (pictureCurrentNum == null) {
        break missingId;
      }

      id = R.id.picture_currentNum_Group;
      LinearLayout pictureCurrentNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (pictureCurrentNumGroup == null) {
        break missingId;
      }

      id = R.id.picture_max_num;
      TextView pictureMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (pictureMaxNum == null) {
        break missingId;
      }

      // The root is cast only after all five lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      return new LgjLayoutBinding((ConstraintLayout) rootView, lgjRlv, lgjTitle, pictureCurrentNum,
          pictureCurrentNumGroup, pictureMaxNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, e.g.
    // the lgj_title entry when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
