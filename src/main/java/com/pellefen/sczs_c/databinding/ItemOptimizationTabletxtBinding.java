/*
 * Binds the item_optimization_tabletxt layout, exposing its two line views and three text views as
 * public final fields beside the ConstraintLayout root. inflate builds the view tree and forwards
 * it to bind. bind resolves each child by ID, and the constructor runs only after all five were
 * found.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

@SuppressWarnings("unused")
public final class ItemOptimizationTabletxtBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final View line11;

  public final View line12;

  public final TextView txt11;

  public final TextView txt12;

  public final TextView txt13;

  private ItemOptimizationTabletxtBinding(ConstraintLayout rootView, View line11, View line12,
      TextView txt11, TextView txt12, TextView txt13) {
    this.rootView=rootView;
    this.line11=line11;
    this.line12=line12;
    this.txt11=txt11;
    this.txt12=txt12;
    this.txt13=txt13;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOptimizationTabletxtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOptimizationTabletxtBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation so the return value is always the inflated root.
    // Passing true to the inflater would return the parent instead.
    View root=inflater.inflate(R.layout.item_optimization_tabletxt, parent, false);
    if(attachToParent) {
      parent.addView(root);
      }
    return bind(root);
  }

  public static ItemOptimizationTabletxtBinding bind(View rootView) {
    int id;
    // Lookup order is line11, line12, txt11, txt12, txt13. The first absent child ends the block,
    // and its ID, still held in id, goes into the error.
    missingId: {
      id = R.id.line11;
      View line11=ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12=ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11=ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt12;
      TextView txt12=ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt13;
      TextView txt13=ViewBindings.findChildViewById(rootView, id);
      if (txt13 == null) {
        break missingId;
      }

      return new ItemOptimizationTabletxtBinding((ConstraintLayout) rootView, line11, line12, txt11,
          txt12, txt13);
    }
    // getResourceName needs a valid ID. On this path id always holds one of the R.id constants
    // just tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
