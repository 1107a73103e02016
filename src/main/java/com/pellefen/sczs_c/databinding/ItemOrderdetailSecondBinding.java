/*
 * Gives typed handles to four children of item_orderdetail_second, the text views bodyTV, brandTV
 * and numTV and the line1 view, under a ConstraintLayout root. Both inflate overloads end in bind,
 * and bind builds the binding only after each of the four IDs resolves.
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
public final class ItemOrderdetailSecondBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView bodyTV;

  public final TextView brandTV;

  public final View line1;

  public final TextView numTV;

  private ItemOrderdetailSecondBinding(ConstraintLayout rootView, TextView bodyTV,
      TextView brandTV, View line1, TextView numTV) {
    this.rootView=rootView;
    this.bodyTV=bodyTV;
    this.brandTV=brandTV;
    this.line1=line1;
    this.numTV=numTV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOrderdetailSecondBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is detached.
    return inflate(inflater, null, false);
  }

  public static ItemOrderdetailSecondBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root=inflater.inflate(R.layout.item_orderdetail_second, parent, false);
    if(attachToParent) {
      parent.addView(root);
      }
    return bind(root);
  }

  public static ItemOrderdetailSecondBinding bind(View rootView) {
    int id;
    // Checks run bodyTV, brandTV, line1, numTV. Because id is overwritten before each lookup, a
    // break always leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.bodyTV;
      TextView bodyTV=ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.brandTV;
      TextView brandTV=ViewBindings.findChildViewById(rootView, id);
      if (brandTV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1=ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV=ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every public field of the result
      // is set.
      return new ItemOrderdetailSecondBinding((ConstraintLayout) rootView, bodyTV, brandTV, line1,
          numTV);
    }
    // For example, if brandTV is absent, the message ends with the resource name of R.id.brandTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
