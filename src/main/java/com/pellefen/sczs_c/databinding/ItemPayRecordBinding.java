/*
 * Binds item_pay_record, exposing its root as bgServer together with date, name and product money
 * text views and a line view. bind takes bgServer straight from the root. It then resolves the
 * four children by their underscore-style IDs, each mapped to a camelCase field name.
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
public final class ItemPayRecordBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. Held under a second name, it needs no lookup and can
   * never be missing.
   */
  public final ConstraintLayout bgServer;

  public final TextView dateTv;

  public final View line;

  public final TextView nameTv;

  public final TextView productMoneyTv;

  private ItemPayRecordBinding(ConstraintLayout rootView, ConstraintLayout bgServer,
      TextView dateTv, View line, TextView nameTv, TextView productMoneyTv) {
    this.rootView=rootView;
    this.bgServer=bgServer;
    this.dateTv=dateTv;
    this.line=line;
    this.nameTv=nameTv;
    this.productMoneyTv=productMoneyTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPayRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPayRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root=inflater.inflate(R.layout.item_pay_record, parent, false);
    if(attachToParent) {
      parent.addView(root);
      }
    return bind(root);
  }

  public static ItemPayRecordBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a wrong root type throws ClassCastException ahead
      // of any missing-ID check.
      ConstraintLayout bgServer=(ConstraintLayout) rootView;

      // The field dateTv comes from the ID date_tv, so renaming the ID in the layout means
      // changing this constant.
      id = R.id.date_tv;
      TextView dateTv=ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line=ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv=ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.product_money_tv;
      TextView productMoneyTv=ViewBindings.findChildViewById(rootView, id);
      if (productMoneyTv == null) {
        break missingId;
      }

      // All four children were found by now, and the root appears both as rootView and as
      // bgServer.
      return new ItemPayRecordBinding((ConstraintLayout) rootView, bgServer, dateTv, line, nameTv,
          productMoneyTv);
    }
    // Only the first missing child is named, so fixing one ID can reveal the next one on the
    // following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
