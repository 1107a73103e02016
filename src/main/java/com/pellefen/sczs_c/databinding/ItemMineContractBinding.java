/*
 * Exposes the item_mine_contract layout as an object with one final field per required view: an
 * inner ConstraintLayout, six TextViews and a plain View. Layout ids use underscores, such as
 * bg_server or contract_money_tv, while the fields use camel case, so each lookup pairs an
 * underscored id with a camel-case field. bind walks the eight ids in a fixed order and either
 * passes every found view to the private constructor or throws a NullPointerException naming the
 * first id not found. The root passed to bind is cast to ConstraintLayout.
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

import com.pellefen.sczs_c.R;

public final class ItemMineContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the bg_server id below the root, so it is a separate ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout bgServer;

  @NonNull
  public final TextView contractMoneyTv;

  @NonNull
  public final TextView contractTypeTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView goDetailTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  private ItemMineContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgServer, @NonNull TextView contractMoneyTv,
      @NonNull TextView contractTypeTv, @NonNull TextView dateTv, @NonNull TextView goDetailTv,
      @NonNull View line, @NonNull TextView nameTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.bgServer = bgServer;
    this.contractMoneyTv = contractMoneyTv;
    this.contractTypeTv = contractTypeTv;
    this.dateTv = dateTv;
    this.goDetailTv = goDetailTv;
    this.line = line;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params at this point;
    // attachToParent below decides whether the root joins it.
    View root = inflater.inflate(R.layout.item_mine_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineContractBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First in the lookup order, so a layout missing several of these views reports bg_server
      // before any other.
      id = R.id.bg_server;
      ConstraintLayout bgServer = ViewBindings.findChildViewById(rootView, id);
      if (bgServer == null) {
        break missingId;
      }

      id = R.id.contract_money_tv;
      TextView contractMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (contractMoneyTv == null) {
        break missingId;
      }

      id = R.id.contract_type_tv;
      TextView contractTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTv == null) {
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

      // line only has to be a View, so the layout may use any widget with that id.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // All eight views have been found by this point; the cast of rootView is the remaining check
      // and throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemMineContractBinding((ConstraintLayout) rootView, bgServer, contractMoneyTv,
          contractTypeTv, dateTv, goDetailTv, line, nameTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
