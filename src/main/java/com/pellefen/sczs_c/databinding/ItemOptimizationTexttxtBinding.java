/*
 * Wraps the item_optimization_texttxt layout, exposing its line1 view and titleTV text view beside
 * the ConstraintLayout root. inflate creates the layout and forwards to bind, which finds both
 * children by ID and fails with a named error if either is absent.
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
public final class ItemOptimizationTexttxtBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final View line1;

  public final TextView titleTV;

  private ItemOptimizationTexttxtBinding(ConstraintLayout rootView, View line1,
      TextView titleTV) {
    this.rootView=rootView;
    this.line1=line1;
    this.titleTV=titleTV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOptimizationTexttxtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOptimizationTexttxtBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while keeping attach false lets layout params such as match_parent
    // resolve against that parent.
    View root=inflater.inflate(R.layout.item_optimization_texttxt, parent, false);
    if(attachToParent) {
      parent.addView(root);
      }
    return bind(root);
  }

  public static ItemOptimizationTexttxtBinding bind(View rootView) {
    int id;
    // With only two lookups, a missing line1 is reported even when titleTV is also gone, since
    // line1 is checked first.
    missingId: {
      id = R.id.line1;
      View line1=ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV=ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // rootView is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ItemOptimizationTexttxtBinding((ConstraintLayout) rootView, line1, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
