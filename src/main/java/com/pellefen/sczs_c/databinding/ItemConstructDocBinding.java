/*
 * Binds the eight named child views of the item_construct_doc layout to final fields that callers
 * read directly. inflate creates the tree and passes its root to bind. bind resolves each ID in
 * order and then constructs the binding, or stops at the first ID that finds nothing and throws
 * with its resource name.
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

public final class ItemConstructDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgServer;

  @NonNull
  public final TextView contractMoneyTv;

  @NonNull
  public final TextView contractTypeTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView goDetailTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  private ItemConstructDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgServer, @NonNull TextView contractMoneyTv,
      @NonNull TextView contractTypeTv, @NonNull TextView dateTv, @NonNull TextView goDetailTv,
      @NonNull View line, @NonNull TextView nameTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.bgServer = bgServer;
    this.contractMoneyTv = contractMoneyTv;
    this.contractTypeTv = contractTypeTv;
    this.dateTv = dateTv;
    this.goDetailTv = goDetailTv;
    this.line = line;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root's layout parameters are not
    // tied to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent argument only shapes layout parameters here and
    // attaching happens below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_construct_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructDocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs in this layout are snake_case while fields are camelCase, so the error message uses
      // the resource name: a missing date_tv is reported as id/date_tv, not dateTv.
      id = R.id.bg_server;
      // The generic result is cast to the declared type on assignment, so a view with this ID that
      // is not a ConstraintLayout throws ClassCastException rather than taking the missing-view
      // path.
      ConstraintLayout bgServer = ViewBindings.findChildViewById(rootView, id);
      if (bgServer == null) {
        break missingId;
      }

      id = R.id.contract_money_tv;
      TextView contractMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (contractMoneyTv == null) {
        break missingId;
      }

      id = R.id.contract_type_tv;
      TextView contractTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.go_detail_tv;
      TextView goDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (goDetailTv == null) {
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

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list; several arguments are
      // TextView, so a swap would still compile and bind the wrong views.
      return new ItemConstructDocBinding((ConstraintLayout) rootView, bgServer, contractMoneyTv,
          contractTypeTv, dateTv, goDetailTv, line, nameTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
