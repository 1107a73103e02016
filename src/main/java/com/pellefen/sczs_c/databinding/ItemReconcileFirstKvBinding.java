/*
 * Binds the item_reconcile_first_kv layout: a root ConstraintLayout with keyTV and valueTV
 * children. These are found by id in bind, which inflate always calls. If either is absent, a
 * NullPointerException names it.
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

public final class ItemReconcileFirstKvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyTV;

  @NonNull
  public final TextView valueTV;

  private ItemReconcileFirstKvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keyTV,
      @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.keyTV = keyTV;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReconcileFirstKvBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReconcileFirstKvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent; attaching,
    // if requested, is a separate addView.
    View root = inflater.inflate(R.layout.item_reconcile_first_kv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReconcileFirstKvBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // keyTV is looked up first. If both are missing, only R.id.keyTV is reported, because the
    // first break ends the block.
    missingId: {
      id = R.id.keyTV;
      TextView keyTV = ViewBindings.findChildViewById(rootView, id);
      if (keyTV == null) {
        break missingId;
      }

      id = R.id.valueTV;
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // Both children resolved; the root cast requires the layout's top view to be a
      // ConstraintLayout.
      return new ItemReconcileFirstKvBinding((ConstraintLayout) rootView, keyTV, valueTV);
    }
    // Only reached through a break; the resource name identifies which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
