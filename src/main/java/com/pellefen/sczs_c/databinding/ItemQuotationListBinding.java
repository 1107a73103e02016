/*
 * Binds the item_quotation_list layout. inflate builds the tree and calls bind, which uses the
 * root itself as bgServer and checks four children by id. A missing child stops construction with
 * a NullPointerException carrying that id's resource name.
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

public final class ItemQuotationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so bgServer and getRoot() refer to one object.
   */
  @NonNull
  public final ConstraintLayout bgServer;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView productMoneyTv;

  private ItemQuotationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgServer, @NonNull TextView dateTv, @NonNull View line,
      @NonNull TextView nameTv, @NonNull TextView productMoneyTv) {
    this.rootView = rootView;
    this.bgServer = bgServer;
    this.dateTv = dateTv;
    this.line = line;
    this.nameTv = nameTv;
    this.productMoneyTv = productMoneyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root only when attachToRoot is false, so attaching is left
    // to addView below.
    View root = inflater.inflate(R.layout.item_quotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationListBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup skip the return. For instance, if only
    // product_money_tv is absent, the three earlier lookups succeed and id ends as
    // R.id.product_money_tv.
    missingId: {
      // Taken from the root by a cast, not searched for, so it cannot be reported as missing.
      ConstraintLayout bgServer = (ConstraintLayout) rootView;

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.product_money_tv;
      TextView productMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (productMoneyTv == null) {
        break missingId;
      }

      // Reached once date_tv, line, name_tv and product_money_tv all resolved.
      return new ItemQuotationListBinding((ConstraintLayout) rootView, bgServer, dateTv, line,
          nameTv, productMoneyTv);
    }
    // Reached only through a break; id is the id of the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
