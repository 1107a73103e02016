/*
 * Binds the item_reconcile_third layout to a ConstraintLayout root plus twelve required children:
 * eight TextViews, the ImageView collectionStateIV, the RecyclerView keyValueRV, and two plain
 * Views, line1 and line2. Construction goes through inflate, which inflates and optionally
 * attaches, and then through bind, which resolves every child in a fixed order. A layout that
 * lacks any of the twelve ids cannot yield a binding. In that case bind throws instead, naming the
 * first id it failed to find.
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

public final class ItemReconcileThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ShouldCollectionNumTV;

  @NonNull
  public final TextView ShouldCollectionTV;

  @NonNull
  public final TextView collectionRealNumTV;

  @NonNull
  public final TextView collectionRealTV;

  @NonNull
  public final ImageView collectionStateIV;

  @NonNull
  public final TextView jianmianNumTV;

  @NonNull
  public final TextView jianmianTV;

  @NonNull
  public final RecyclerView keyValueRV;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView stateTV;

  private ItemReconcileThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ShouldCollectionNumTV, @NonNull TextView ShouldCollectionTV,
      @NonNull TextView collectionRealNumTV, @NonNull TextView collectionRealTV,
      @NonNull ImageView collectionStateIV, @NonNull TextView jianmianNumTV,
      @NonNull TextView jianmianTV, @NonNull RecyclerView keyValueRV, @NonNull View line1,
      @NonNull View line2, @NonNull TextView nameTV, @NonNull TextView stateTV) {
    this.rootView = rootView;
    this.ShouldCollectionNumTV = ShouldCollectionNumTV;
    this.ShouldCollectionTV = ShouldCollectionTV;
    this.collectionRealNumTV = collectionRealNumTV;
    this.collectionRealTV = collectionRealTV;
    this.collectionStateIV = collectionStateIV;
    this.jianmianNumTV = jianmianNumTV;
    this.jianmianTV = jianmianTV;
    this.keyValueRV = keyValueRV;
    this.line1 = line1;
    this.line2 = line2;
    this.nameTV = nameTV;
    this.stateTV = stateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReconcileThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReconcileThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater. Inflating detached keeps the return
    // value equal to the layout root, and the manual addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_reconcile_third, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true must come with a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReconcileThirdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The twelve lookups follow the order of the constructor parameters, and the
      // ShouldCollection ids come first. For example, if both ShouldCollectionTV and stateTV are
      // absent, the exception names ShouldCollectionTV.
      id = R.id.ShouldCollectionNumTV;
      TextView ShouldCollectionNumTV = ViewBindings.findChildViewById(rootView, id);
      if (ShouldCollectionNumTV == null) {
        break missingId;
      }

      id = R.id.ShouldCollectionTV;
      TextView ShouldCollectionTV = ViewBindings.findChildViewById(rootView, id);
      if (ShouldCollectionTV == null) {
        break missingId;
      }

      id = R.id.collectionRealNumTV;
      TextView collectionRealNumTV = ViewBindings.findChildViewById(rootView, id);
      if (collectionRealNumTV == null) {
        break missingId;
      }

      id = R.id.collectionRealTV;
      TextView collectionRealTV = ViewBindings.findChildViewById(rootView, id);
      if (collectionRealTV == null) {
        break missingId;
      }

      id = R.id.collectionStateIV;
      ImageView collectionStateIV = ViewBindings.findChildViewById(rootView, id);
      if (collectionStateIV == null) {
        break missingId;
      }

      id = R.id.jianmianNumTV;
      TextView jianmianNumTV = ViewBindings.findChildViewById(rootView, id);
      if (jianmianNumTV == null) {
        break missingId;
      }

      id = R.id.jianmianTV;
      TextView jianmianTV = ViewBindings.findChildViewById(rootView, id);
      if (jianmianTV == null) {
        break missingId;
      }

      id = R.id.keyValueRV;
      RecyclerView keyValueRV = ViewBindings.findChildViewById(rootView, id);
      if (keyValueRV == null) {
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

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.stateTV;
      TextView stateTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown instead of the
      // NullPointerException below.
      return new ItemReconcileThirdBinding((ConstraintLayout) rootView, ShouldCollectionNumTV,
          ShouldCollectionTV, collectionRealNumTV, collectionRealTV, collectionStateIV,
          jianmianNumTV, jianmianTV, keyValueRV, line1, line2, nameTV, stateTV);
    }
    // id still holds the failed lookup's id because each assignment comes before its lookup.
    // getResourceName renders it as package:type/entry, for example a name ending in
    // id/keyValueRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
