/*
 * Binds the item_reconcile_zero layout to typed fields: a ConstraintLayout root holding a plain
 * View line2, a RecyclerView recyclerView and a TextView shouldCollectTV. Callers reach bind
 * either through inflate or with a root they inflated themselves. bind requires all three children
 * and throws otherwise, so a returned binding never carries a null field.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemReconcileZeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shouldCollectTV;

  private ItemReconcileZeroBinding(@NonNull ConstraintLayout rootView, @NonNull View line2,
      @NonNull RecyclerView recyclerView, @NonNull TextView shouldCollectTV) {
    this.rootView = rootView;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.shouldCollectTV = shouldCollectTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReconcileZeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReconcileZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The root is attached by the addView below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_reconcile_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReconcileZeroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checks run in the order line2, recyclerView, shouldCollectTV. A missing recyclerView stops
      // the block with id holding R.id.recyclerView.
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shouldCollectTV;
      TextView shouldCollectTV = ViewBindings.findChildViewById(rootView, id);
      if (shouldCollectTV == null) {
        break missingId;
      }

      return new ItemReconcileZeroBinding((ConstraintLayout) rootView, line2, recyclerView,
          shouldCollectTV);
    }
    // Turns the numeric id into its resource entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
