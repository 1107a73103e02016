/*
 * Binds the item_reconcile_second layout to typed fields under a ConstraintLayout root: a
 * RecyclerView bodyRV, the TextViews moneyTV and titleTV, and an ImageView seeDetailIV. inflate
 * produces the root view and hands it to bind. bind looks up the four children in a fixed order
 * and builds the binding only when all of them exist. The fields are final, so a binding stays
 * tied to the single root it was built from.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemReconcileSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final TextView moneyTV;

  @NonNull
  public final ImageView seeDetailIV;

  @NonNull
  public final TextView titleTV;

  private ItemReconcileSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bodyRV, @NonNull TextView moneyTV, @NonNull ImageView seeDetailIV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bodyRV = bodyRV;
    this.moneyTV = moneyTV;
    this.seeDetailIV = seeDetailIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReconcileSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReconcileSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reconcile_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReconcileSecondBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the order bodyRV, moneyTV, seeDetailIV, titleTV. If moneyTV and titleTV are
      // both absent, id stops at moneyTV and only that one is reported.
      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.moneyTV;
      TextView moneyTV = ViewBindings.findChildViewById(rootView, id);
      if (moneyTV == null) {
        break missingId;
      }

      id = R.id.seeDetailIV;
      ImageView seeDetailIV = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the declared type of
      // getRoot.
      return new ItemReconcileSecondBinding((ConstraintLayout) rootView, bodyRV, moneyTV,
          seeDetailIV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
