/*
 * Wraps the item_mine_order layout in a holder of typed final views: an inner ConstraintLayout,
 * six TextViews and a plain View. bind looks the eight ids up below the given root in a fixed
 * order and stops at the first miss, throwing a NullPointerException that names it; otherwise it
 * casts the root to ConstraintLayout and calls the private constructor. Six of its ids (bg_server,
 * date_tv, go_detail_tv, line, name_tv and status_tv) are the same R.id constants that
 * ItemMineContractBinding uses, so a mismatched root can pass several lookups before one fails.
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

public final class ItemMineOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the bg_server id below the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout bgServer;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView goDetailTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView supplierTv;

  private ItemMineOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgServer, @NonNull TextView dateTv, @NonNull TextView goDetailTv,
      @NonNull View line, @NonNull TextView nameTv, @NonNull TextView orderNoTv,
      @NonNull TextView statusTv, @NonNull TextView supplierTv) {
    this.rootView = rootView;
    this.bgServer = bgServer;
    this.dateTv = dateTv;
    this.goDetailTv = goDetailTv;
    this.line = line;
    this.nameTv = nameTv;
    this.orderNoTv = orderNoTv;
    this.statusTv = statusTv;
    this.supplierTv = supplierTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; callers attach getRoot
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_order, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // order_no_tv and supplier_tv come after the ids shared with the contract item, so these
      // later lookups are where such a mismatch surfaces.
      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.supplier_tv;
      TextView supplierTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierTv == null) {
        break missingId;
      }

      return new ItemMineOrderBinding((ConstraintLayout) rootView, bgServer, dateTv, goDetailTv,
          line, nameTv, orderNoTv, statusTv, supplierTv);
    }
    // The message carries the resource name of the id assigned last before the break, for example
    // supplier_tv when it alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
