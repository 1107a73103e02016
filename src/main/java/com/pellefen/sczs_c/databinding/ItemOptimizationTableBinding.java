/*
 * Holds typed references to the nine named children of the item_optimization_table layout under
 * its ConstraintLayout root. Either inflate overload creates the layout and passes its root to
 * bind, which also works on an already inflated view. bind looks up each child by ID in a fixed
 * order and calls the private constructor only after every lookup succeeded, so no public field is
 * ever null.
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
public final class ItemOptimizationTableBinding implements ViewBinding {

  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout infoLL;

  public final View line1;

  public final View line2;

  public final View line3;

  public final View line8;

  public final TextView tableTV;

  public final TextView txt1;

  public final TextView txt2;

  public final TextView txt3;

  private ItemOptimizationTableBinding(ConstraintLayout rootView, LinearLayout infoLL,
      View line1, View line2, View line3, View line8, TextView tableTV, TextView txt1,
      TextView txt2, TextView txt3) {
    this.rootView=rootView;
    this.infoLL=infoLL;
    this.line1=line1;
    this.line2=line2;
    this.line3=line3;
    this.line8=line8;
    this.tableTV=tableTV;
    this.txt1=txt1;
    this.txt2=txt2;
    this.txt3=txt3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOptimizationTableBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  public static ItemOptimizationTableBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, because attaching there would make it return the
    // parent instead of the new root. The parent is still passed so the root's layout params come
    // from it. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root=inflater.inflate(R.layout.item_optimization_table, parent, false);
    if(attachToParent) {
      parent.addView(root);
      }
    return bind(root);
  }

  public static ItemOptimizationTableBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the ID that failed. Lookups run in a fixed order, so if line1 and txt2 are both absent, only
    // line1 is reported.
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

      id = R.id.line2;
      View line2=ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3=ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8=ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.tableTV;
      TextView tableTV=ViewBindings.findChildViewById(rootView, id);
      if (tableTV == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1=ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2=ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3=ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout, even when
      // all children were found.
      return new ItemOptimizationTableBinding((ConstraintLayout) rootView, infoLL, line1, line2,
          line3, line8, tableTV, txt1, txt2, txt3);
    }
    // Turns the numeric ID into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
