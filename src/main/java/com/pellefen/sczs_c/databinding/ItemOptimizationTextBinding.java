/*
 * Gives typed access to the three named children of item_optimization_text, a LinearLayout, a
 * plain View and a TextView, under a ConstraintLayout root. Callers get an instance either from
 * inflate, which creates the layout, or from bind on an existing view. Both paths end in bind,
 * which checks every ID before building the object.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

@SuppressWarnings("unused")
public final class ItemOptimizationTextBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final LinearLayout infoLL;

  public final View line1;

  public final TextView textTV;

  private ItemOptimizationTextBinding(ConstraintLayout rootView, LinearLayout infoLL, View line1,
      TextView textTV) {
    this.rootView=rootView;
    this.infoLL=infoLL;
    this.line1=line1;
    this.textTV=textTV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOptimizationTextBinding inflate(LayoutInflater inflater) {
    // Single-argument form with no parent and no attach; the caller must place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemOptimizationTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root=inflater.inflate(R.layout.item_optimization_text, parent, false);
    if(attachToParent) {
      parent.addView(root);
      }
    return bind(root);
  }

  public static ItemOptimizationTextBinding bind(View rootView) {
    int id;
    // infoLL and line1 use the same ID names as the optimization table binding. findChildViewById
    // searches only below this root, so the two layouts do not clash.
    missingId: {
      id = R.id.infoLL;
      LinearLayout infoLL=ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1=ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV=ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      return new ItemOptimizationTextBinding((ConstraintLayout) rootView, infoLL, line1, textTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout without textTV fails at bind time rather than
    // at the first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
