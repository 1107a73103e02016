/*
 * Provides typed access to item_pop_home_address. The root is exposed as itemView, and a line
 * view, an AppCompatImageView and two text views are found beneath it. inflate creates the layout
 * and delegates to bind. bind casts the root once, then resolves line, select_iv, stage_tv and
 * title_tv in that order.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

@SuppressWarnings("unused")
public final class ItemPopHomeAddressBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * The layout's root view itself, the same object getRoot() returns.
   */
  public final ConstraintLayout itemView;

  public final View line;

  public final AppCompatImageView selectIv;

  public final TextView stageTv;

  public final TextView titleTv;

  private ItemPopHomeAddressBinding(ConstraintLayout rootView, ConstraintLayout itemView, View line,
      AppCompatImageView selectIv, TextView stageTv, TextView titleTv) {
    this.rootView=rootView;
    this.itemView=itemView;
    this.line=line;
    this.selectIv=selectIv;
    this.stageTv=stageTv;
    this.titleTv=titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPopHomeAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopHomeAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true and parent is non-null, the root is added via addView, keeping
    // the layout params built from that parent.
    View root=inflater.inflate(R.layout.item_pop_home_address, parent, false);
    if(attachToParent) {
      parent.addView(root);
      }
    return bind(root);
  }

  public static ItemPopHomeAddressBinding bind(View rootView) {
    int id;
    missingId: {
      ConstraintLayout itemView=(ConstraintLayout) rootView;

      id = R.id.line;
      View line=ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.select_iv;
      // findChildViewById is generic, so its result is assigned as AppCompatImageView with no
      // explicit cast. A view of another type under select_iv fails with ClassCastException at
      // this assignment.
      AppCompatImageView selectIv=ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.stage_tv;
      TextView stageTv=ViewBindings.findChildViewById(rootView, id);
      if (stageTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv=ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemPopHomeAddressBinding((ConstraintLayout) rootView, itemView, line, selectIv,
          stageTv, titleTv);
    }
    // id still holds the constant of the failed lookup here, since the successful path returns
    // from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
