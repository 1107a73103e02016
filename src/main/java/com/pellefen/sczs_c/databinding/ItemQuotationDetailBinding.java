/*
 * Binds the item_quotation_detail layout. Either inflate overload inflates the layout and calls
 * bind. bind takes the root as bgServer, then finds four children in turn, and throws a
 * NullPointerException naming the first missing id. The resulting binding keeps fixed references
 * that are never reassigned.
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

public final class ItemQuotationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, because bind casts the root rather than searching for a child.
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

  private ItemQuotationDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemQuotationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent, as bind
    // needs; attaching follows as a separate step.
    View root = inflater.inflate(R.layout.item_quotation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationDetailBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // A null lookup breaks to the throw below. For example, if date_tv and line exist but name_tv
    // does not, id is R.id.name_tv when the message is built.
    missingId: {
      // No lookup here: bgServer is the root cast to ConstraintLayout, so it never triggers the
      // missing-id path.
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

      // All four lookups succeeded; rootView and bgServer are passed as the same object.
      return new ItemQuotationDetailBinding((ConstraintLayout) rootView, bgServer, dateTv, line,
          nameTv, productMoneyTv);
    }
    // Only reached by a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
