/*
 * Exposes the six required views of the item_team_member layout through one binding object;
 * snake_case IDs such as call_iv and job_title_tv map to camelCase fields. inflate creates the
 * tree, optionally attaches it, and passes the root to bind. bind looks up each ID in field order
 * and either returns a fully populated instance or throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast. Any view type with
   * ID bg_server satisfies the lookup.
   */
  @NonNull
  public final View bgServer;

  /**
   * Both image fields use AppCompatImageView, so the views under call_iv and member_profile_iv
   * must be that class or a subclass for the assignments in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView callIv;

  @NonNull
  public final TextView jobTitleTv;

  @NonNull
  public final AppCompatImageView memberProfileIv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nameTv;

  private ItemTeamMemberBinding(@NonNull ConstraintLayout rootView, @NonNull View bgServer,
      @NonNull AppCompatImageView callIv, @NonNull TextView jobTitleTv,
      @NonNull AppCompatImageView memberProfileIv, @NonNull TextView mobileTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.bgServer = bgServer;
    this.callIv = callIv;
    this.jobTitleTv = jobTitleTv;
    this.memberProfileIv = memberProfileIv;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so a layout lacking both mobile_tv and name_tv reports only
    // mobile_tv, because the block exits at the first absent view.
    missingId: {
      id = R.id.bg_server;
      View bgServer = ViewBindings.findChildViewById(rootView, id);
      if (bgServer == null) {
        break missingId;
      }

      id = R.id.call_iv;
      AppCompatImageView callIv = ViewBindings.findChildViewById(rootView, id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.job_title_tv;
      TextView jobTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTv == null) {
        break missingId;
      }

      id = R.id.member_profile_iv;
      AppCompatImageView memberProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (memberProfileIv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemTeamMemberBinding((ConstraintLayout) rootView, bgServer, callIv, jobTitleTv,
          memberProfileIv, mobileTv, nameTv);
    }
    // getResourceName returns the ID in package:type/entry form, so the message carries the full
    // qualified name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
