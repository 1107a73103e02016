/*
 * Maps the item_dynamic_contract_signing layout onto final fields: a Guideline, an inner
 * ConstraintLayout, an AppCompatImageView, five text views and three plain views. inflate builds
 * the tree and hands it to bind. bind checks eleven children by id in a fixed order and throws on
 * the first one that is absent. bgContent is the root itself rather than a looked-up child.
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

public final class ItemDynamicContractSigningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bg100GuideLine;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both. No id lookup
   * or null check applies to it.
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

  @NonNull
  public final TextView typeLabelTV;

  private ItemDynamicContractSigningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bg100GuideLine, @NonNull ConstraintLayout bgContent,
      @NonNull ConstraintLayout bgServer, @NonNull TextView dateTv, @NonNull TextView goDetailTv,
      @NonNull AppCompatImageView icStageIv, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull TextView messageTv, @NonNull TextView nameTv,
      @NonNull TextView typeLabelTV) {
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
    this.typeLabelTV = typeLabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes do not become LayoutParams here.
   */
  @NonNull
  public static ItemDynamicContractSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicContractSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams. Attachment happens in the separate
    // addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_contract_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicContractSigningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup must succeed before the constructor is reached, so a partly filled binding is
    // never returned. If date_tv is missing, the block exits there, go_detail_tv and the later ids
    // are not searched, and the message names R.id.date_tv.
    missingId: {
      id = R.id.bg_100_guide_line;
      Guideline bg100GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bg100GuideLine == null) {
        break missingId;
      }

      // The cast runs between the first two lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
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

      id = R.id.typeLabelTV;
      TextView typeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelTV == null) {
        break missingId;
      }

      return new ItemDynamicContractSigningBinding((ConstraintLayout) rootView, bg100GuideLine,
          bgContent, bgServer, dateTv, goDetailTv, icStageIv, line, line1, line2, messageTv, nameTv,
          typeLabelTV);
    }
    // The resource name in package:type/entry form identifies which of the eleven ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
