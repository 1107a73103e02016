/*
 * Binds the views of the activity_orderdetail layout. inflate turns the layout resource into a
 * view tree and passes its root to bind, which finds thirteen required child views by id and keeps
 * them, with the ConstraintLayout root, in final fields. The views include a RecyclerView, two
 * background views, three line views and several TextViews. The binding only holds references to
 * them and sets no content on any of them.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ActivityOrderdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg1V;

  @NonNull
  public final View bg2V;

  @NonNull
  public final TextView categoryTV;

  @NonNull
  public final TextView deliveryTimeTV;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView listRV;

  @NonNull
  public final TextView orderTimeTV;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * Takes the root first and then the views in the same order that bind checks them. Because it is
   * private, it only receives views that bind has already found.
   */
  private ActivityOrderdetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1V,
      @NonNull View bg2V, @NonNull TextView categoryTV, @NonNull TextView deliveryTimeTV,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull RecyclerView listRV,
      @NonNull TextView orderTimeTV, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4) {
    this.rootView = rootView;
    this.bg1V = bg1V;
    this.bg2V = bg2V;
    this.categoryTV = categoryTV;
    this.deliveryTimeTV = deliveryTimeTV;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.listRV = listRV;
    this.orderTimeTV = orderTimeTV;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have nothing to be
    // resolved against, so the root gets no layout parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means both branches return a binding
    // rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderdetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bg1V;
      // findChildViewById searches the children of rootView and their descendants, so an id
      // carried only by rootView itself is not found here.
      View bg1V = ViewBindings.findChildViewById(rootView, id);
      if (bg1V == null) {
        break missingId;
      }

      id = R.id.bg2V;
      View bg2V = ViewBindings.findChildViewById(rootView, id);
      if (bg2V == null) {
        break missingId;
      }

      id = R.id.categoryTV;
      TextView categoryTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTV == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTV;
      TextView deliveryTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTV == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.listRV;
      // A view with the listRV id that is not a RecyclerView makes this assignment throw a
      // ClassCastException before the null check is reached.
      RecyclerView listRV = ViewBindings.findChildViewById(rootView, id);
      if (listRV == null) {
        break missingId;
      }

      id = R.id.orderTimeTV;
      TextView orderTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTV == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      // This root cast requires the layout's top-level view to be a ConstraintLayout.
      return new ActivityOrderdetailBinding((ConstraintLayout) rootView, bg1V, bg2V, categoryTV,
          deliveryTimeTV, line2, line3, line4, listRV, orderTimeTV, txt1, txt2, txt3, txt4);
    }
    // Example: if bg1V through orderTimeTV are present and txt1 is absent, the block is left at
    // txt1 and id still holds R.id.txt1. The exception names that resource even if txt4 is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
