/*
 * Binds item_orderdetail_first. Its root view is also exposed as the allrl field, next to a title
 * text view and the xuxiaoIV image view. inflate builds the layout and calls bind. bind takes
 * allrl from the root directly and looks up only the two children.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

@SuppressWarnings("unused")
public final class ItemOrderdetailFirstBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * The same object as getRoot(). It is typed and exposed separately but never looked up.
   */
  public final ConstraintLayout allrl;

  public final TextView titleTV;

  public final ImageView xuxiaoIV;

  private ItemOrderdetailFirstBinding(ConstraintLayout rootView, ConstraintLayout allrl,
      TextView titleTV, ImageView xuxiaoIV) {
    this.rootView=rootView;
    this.allrl=allrl;
    this.titleTV=titleTV;
    this.xuxiaoIV=xuxiaoIV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOrderdetailFirstBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderdetailFirstBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root=inflater.inflate(R.layout.item_orderdetail_first, parent, false);
    if(attachToParent) {
      parent.addView(root);
      }
    return bind(root);
  }

  public static ItemOrderdetailFirstBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is reused instead of searched for, because findChildViewById looks only below
      // rootView. This cast runs before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException and never reaches the missing-ID message.
      ConstraintLayout allrl=(ConstraintLayout) rootView;

      id = R.id.titleTV;
      TextView titleTV=ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.xuxiaoIV;
      ImageView xuxiaoIV=ViewBindings.findChildViewById(rootView, id);
      if (xuxiaoIV == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as allrl.
      return new ItemOrderdetailFirstBinding((ConstraintLayout) rootView, allrl, titleTV, xuxiaoIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
