/*
 * Binds the pop_bind layout, exposing its ConstraintLayout root and nine required children, one of
 * which is the app's own MaxHeightRecyclerView. Either inflate overload builds the tree and calls
 * bind, which resolves the children in declaration order and throws on the first absent ID. bind
 * also works on a tree inflated elsewhere. The fields are final, so the object is a fixed snapshot
 * of the views found at bind time.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.widget.MaxHeightRecyclerView;

public final class PopBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTV;

  @NonNull
  public final TextView bindBtn;

  @NonNull
  public final ImageView changeBtn;

  @NonNull
  public final ImageView changeIV;

  /**
   * Typed as MaxHeightRecyclerView, so the layout must declare that class or a subclass under
   * changeRV; a plain RecyclerView there makes the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView changeRV;

  @NonNull
  public final TextView fsilTV;

  @NonNull
  public final ImageView popxBtn;

  @NonNull
  public final EditText pswET;

  @NonNull
  public final TextView txt1;

  /**
   * Only assigns fields. Non-null values are guaranteed by bind, the sole caller.
   */
  private PopBindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountTV,
      @NonNull TextView bindBtn, @NonNull ImageView changeBtn, @NonNull ImageView changeIV,
      @NonNull MaxHeightRecyclerView changeRV, @NonNull TextView fsilTV, @NonNull ImageView popxBtn,
      @NonNull EditText pswET, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.accountTV = accountTV;
    this.bindBtn = bindBtn;
    this.changeBtn = changeBtn;
    this.changeIV = changeIV;
    this.changeRV = changeRV;
    this.fsilTV = fsilTV;
    this.popxBtn = popxBtn;
    this.pswET = pswET;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches: parent only supplies layout parameters, and attaching happens
   * through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PopBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the root is already attached when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PopBindBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by name.
    int id;
    // id holds the ID of the lookup in progress so the code after the labeled block can name it.
    // It is assigned before every possible break, which also satisfies Java's definite-assignment
    // check.
    missingId: {
      id = R.id.accountTV;
      TextView accountTV = ViewBindings.findChildViewById(rootView, id);
      if (accountTV == null) {
        break missingId;
      }

      id = R.id.bindBtn;
      TextView bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.changeBtn;
      ImageView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.changeIV;
      ImageView changeIV = ViewBindings.findChildViewById(rootView, id);
      if (changeIV == null) {
        break missingId;
      }

      id = R.id.changeRV;
      // The generic lookup result is cast to MaxHeightRecyclerView on assignment, so a view of
      // another class under this ID throws ClassCastException instead of being reported as
      // missing.
      MaxHeightRecyclerView changeRV = ViewBindings.findChildViewById(rootView, id);
      if (changeRV == null) {
        break missingId;
      }

      id = R.id.fsilTV;
      TextView fsilTV = ViewBindings.findChildViewById(rootView, id);
      if (fsilTV == null) {
        break missingId;
      }

      id = R.id.popxBtn;
      ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
      if (popxBtn == null) {
        break missingId;
      }

      id = R.id.pswET;
      EditText pswET = ViewBindings.findChildViewById(rootView, id);
      if (pswET == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded; the cast of the root to
      // ConstraintLayout is checked only at this point.
      return new PopBindBinding((ConstraintLayout) rootView, accountTV, bindBtn, changeBtn,
          changeIV, changeRV, fsilTV, popxBtn, pswET, txt1);
    }
    // Example: if accountTV through changeRV are found but fsilTV is not, id equals R.id.fsilTV
    // and the message ends with package:id/fsilTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
