/*
 * Maps the item_dynamic_constructionbroadcast layout onto final fields: seven text views, a
 * Guideline, an inner ConstraintLayout, an AppCompatImageView, a RecyclerView and four plain
 * views. inflate builds the tree and hands it to bind. bind checks fifteen children by id in a
 * fixed order and throws on the first one that is absent. bgContent is not looked up; it is the
 * root itself, so bgContent and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemDynamicConstructionbroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final Guideline bg100GuideLine;

  /**
   * Holds the same ConstraintLayout as rootView, because bind assigns the cast root here instead
   * of searching for a child. Changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout bgContent;

  @NonNull
  public final ConstraintLayout bgServer;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, and a RecyclerView shows no
   * rows until both are set.
   */
  @NonNull
  public final RecyclerView customerManagerRV;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView goDetailTv;

  @NonNull
  public final AppCompatImageView icStageIv;

  @NonNull
  public final TextView imagesTitleTV;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView typeLabelTV;

  private ItemDynamicConstructionbroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTV, @NonNull Guideline bg100GuideLine,
      @NonNull ConstraintLayout bgContent, @NonNull ConstraintLayout bgServer,
      @NonNull RecyclerView customerManagerRV, @NonNull TextView dateTv,
      @NonNull TextView goDetailTv, @NonNull AppCompatImageView icStageIv,
      @NonNull TextView imagesTitleTV, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull TextView messageTv, @NonNull TextView nameTv,
      @NonNull TextView typeLabelTV) {
    this.rootView = rootView;
    this.addressTV = addressTV;
    this.bg100GuideLine = bg100GuideLine;
    this.bgContent = bgContent;
    this.bgServer = bgServer;
    this.customerManagerRV = customerManagerRV;
    this.dateTv = dateTv;
    this.goDetailTv = goDetailTv;
    this.icStageIv = icStageIv;
    this.imagesTitleTV = imagesTitleTV;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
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
   * Inflates without a parent, so the root's layout_ attributes from the XML are not converted
   * into LayoutParams at inflation time.
   */
  @NonNull
  public static ItemDynamicConstructionbroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicConstructionbroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root LayoutParams of the parent's type while leaving
    // it detached. The addView below attaches it only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_constructionbroadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicConstructionbroadcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, the throw
    // below reports that exact view. With addressTV and bg_100_guide_line present but bg_server
    // absent, the message ends with the resource name of R.id.bg_server, and the later ids are not
    // searched.
    missingId: {
      id = R.id.addressTV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.bg_100_guide_line;
      Guideline bg100GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bg100GuideLine == null) {
        break missingId;
      }

      // No id check guards bgContent. The root is cast here, between lookups, so a root that is
      // not a ConstraintLayout throws ClassCastException before the remaining lookups run, not the
      // missing-view exception.
      ConstraintLayout bgContent = (ConstraintLayout) rootView;

      id = R.id.bg_server;
      ConstraintLayout bgServer = ViewBindings.findChildViewById(rootView, id);
      if (bgServer == null) {
        break missingId;
      }

      id = R.id.customerManagerRV;
      RecyclerView customerManagerRV = ViewBindings.findChildViewById(rootView, id);
      if (customerManagerRV == null) {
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

      id = R.id.imagesTitleTV;
      TextView imagesTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (imagesTitleTV == null) {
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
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

      return new ItemDynamicConstructionbroadcastBinding((ConstraintLayout) rootView, addressTV,
          bg100GuideLine, bgContent, bgServer, customerManagerRV, dateTv, goDetailTv, icStageIv,
          imagesTitleTV, line, line1, line2, line3, messageTv, nameTv, typeLabelTV);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the exception
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
