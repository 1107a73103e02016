/*
 * Binds the item_reconcile_bill layout. bind resolves three text children, takes the root as
 * itemLayout, and then resolves line. If a required view is absent, it throws a
 * NullPointerException naming it. inflate creates the layout root and always goes through bind.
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

public final class ItemReconcileBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billMoneyTV;

  @NonNull
  public final TextView billTimeTV;

  @NonNull
  public final TextView billTypeTV;

  /**
   * The same view as rootView; bind casts the root rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View line;

  private ItemReconcileBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billMoneyTV, @NonNull TextView billTimeTV, @NonNull TextView billTypeTV,
      @NonNull ConstraintLayout itemLayout, @NonNull View line) {
    this.rootView = rootView;
    this.billMoneyTV = billMoneyTV;
    this.billTimeTV = billTimeTV;
    this.billTypeTV = billTypeTV;
    this.itemLayout = itemLayout;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReconcileBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReconcileBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind; a requested attach
    // happens through addView.
    View root = inflater.inflate(R.layout.item_reconcile_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReconcileBillBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // A failed lookup breaks out with id unchanged. For example, if billMoneyTV is present but
    // billTimeTV is not, the loop never reaches billTypeTV and R.id.billTimeTV is reported.
    missingId: {
      id = R.id.billMoneyTV;
      TextView billMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (billMoneyTV == null) {
        break missingId;
      }

      id = R.id.billTimeTV;
      TextView billTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (billTimeTV == null) {
        break missingId;
      }

      id = R.id.billTypeTV;
      TextView billTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (billTypeTV == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id, so a later missing line still
      // reports R.id.line.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // Kept as a plain View, so any view class with the line id passes.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; itemLayout and rootView are the same
      // object.
      return new ItemReconcileBillBinding((ConstraintLayout) rootView, billMoneyTV, billTimeTV,
          billTypeTV, itemLayout, line);
    }
    // Names the failing id from its resource entry; only a break gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
