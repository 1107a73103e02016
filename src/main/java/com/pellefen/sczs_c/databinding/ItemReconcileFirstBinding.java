/*
 * Binds the item_reconcile_first layout, which holds two RecyclerViews along with text and image
 * views. inflate builds the tree and calls bind. bind looks up six children in a fixed order and
 * returns the binding, or throws a NullPointerException naming the first id not found. Callers are
 * left to set up the RecyclerViews through the exposed fields.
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

public final class ItemReconcileFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allYingShouNumTV;

  /**
   * One of two nested lists; the binding only holds the reference, and setting its adapter and
   * layout manager is left to callers.
   */
  @NonNull
  public final RecyclerView bodyRV;

  /**
   * Typed as plain View despite its name, so bind accepts a view of any class under R.id.titleIV.
   */
  @NonNull
  public final View titleIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView xuxiaoIV;

  @NonNull
  public final RecyclerView yingShouRV;

  private ItemReconcileFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allYingShouNumTV, @NonNull RecyclerView bodyRV, @NonNull View titleIV,
      @NonNull TextView titleTV, @NonNull ImageView xuxiaoIV, @NonNull RecyclerView yingShouRV) {
    this.rootView = rootView;
    this.allYingShouNumTV = allYingShouNumTV;
    this.bodyRV = bodyRV;
    this.titleIV = titleIV;
    this.titleTV = titleTV;
    this.xuxiaoIV = xuxiaoIV;
    this.yingShouRV = yingShouRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReconcileFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReconcileFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is the layout root that bind needs;
    // attaching follows via addView.
    View root = inflater.inflate(R.layout.item_reconcile_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReconcileFirstBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Any null lookup jumps past the return to the throw. For example, with the first three
    // children present and titleTV missing, id is R.id.titleTV.
    missingId: {
      id = R.id.allYingShouNumTV;
      TextView allYingShouNumTV = ViewBindings.findChildViewById(rootView, id);
      if (allYingShouNumTV == null) {
        break missingId;
      }

      id = R.id.bodyRV;
      // The lookup takes the declared RecyclerView type, so a view of another class under this id
      // ends in a ClassCastException, not the missing-id message.
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.titleIV;
      View titleIV = ViewBindings.findChildViewById(rootView, id);
      if (titleIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.xuxiaoIV;
      ImageView xuxiaoIV = ViewBindings.findChildViewById(rootView, id);
      if (xuxiaoIV == null) {
        break missingId;
      }

      id = R.id.yingShouRV;
      RecyclerView yingShouRV = ViewBindings.findChildViewById(rootView, id);
      if (yingShouRV == null) {
        break missingId;
      }

      // All six children are non-null here; the root itself must be a ConstraintLayout for the
      // cast.
      return new ItemReconcileFirstBinding((ConstraintLayout) rootView, allYingShouNumTV, bodyRV,
          titleIV, titleTV, xuxiaoIV, yingShouRV);
    }
    // id still holds the lookup that failed, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
