/*
 * Binds the bottom list popup item layout, a FrameLayout root that must contain a TextView with id
 * bottom_list_item_tv; inflate creates the layout and bind checks for that child, throwing a
 * NullPointerException naming the id when it is absent.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class BottomListPopupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomListItemTv;

  private BottomListPopupItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomListItemTv) {
    this.rootView = rootView;
    this.bottomListItemTv = bottomListItemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListPopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListPopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_list_popup_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomListPopupItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // With a single lookup, the only path to the throw is a missing bottom_list_item_tv.
    missingId: {
      id = R.id.bottom_list_item_tv;
      TextView bottomListItemTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomListItemTv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws a ClassCastException.
      return new BottomListPopupItemLayoutBinding((FrameLayout) rootView, bottomListItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
