/*
 * Binds the item_reconcile_third_kv layout to public final fields: a ConstraintLayout root with
 * the TextViews keyTV and valueTV and a plain View named line. inflate creates the root and passes
 * it to bind. bind looks up keyTV, line and valueTV in that order, and either returns a complete
 * binding or throws for the first absent one.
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

public final class ItemReconcileThirdKvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyTV;

  /**
   * Typed as a plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView valueTV;

  private ItemReconcileThirdKvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keyTV,
      @NonNull View line, @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.keyTV = keyTV;
    this.line = line;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReconcileThirdKvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReconcileThirdKvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps root equal to the layout root, whatever
    // the value of attachToParent.
    View root = inflater.inflate(R.layout.item_reconcile_third_kv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReconcileThirdKvBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.keyTV;
      TextView keyTV = ViewBindings.findChildViewById(rootView, id);
      if (keyTV == null) {
        break missingId;
      }

      // If keyTV is present but line is absent, the break leaves id at R.id.line and valueTV is
      // never looked up.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.valueTV;
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      return new ItemReconcileThirdKvBinding((ConstraintLayout) rootView, keyTV, line, valueTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
