/*
 * Binds the history_item_layout tree: a LinearLayout root with an ImageView and a TextView child.
 * bind checks history_item_delete_btn first and history_item_tv second, then stores both with the
 * root. The inflate overloads create the tree and delegate to bind.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class HistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView historyItemDeleteBtn;

  @NonNull
  public final TextView historyItemTv;

  private HistoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView historyItemDeleteBtn, @NonNull TextView historyItemTv) {
    this.rootView = rootView;
    this.historyItemDeleteBtn = historyItemDeleteBtn;
    this.historyItemTv = historyItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the new root, and bind
    // could not cast that; so the view is inflated detached, and addView attaches it afterwards
    // when requested.
    View root = inflater.inflate(R.layout.history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, the error always names the view missing first:
    // history_item_delete_btn is reported even if both are absent.
    missingId: {
      id = R.id.history_item_delete_btn;
      ImageView historyItemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyItemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.history_item_tv;
      TextView historyItemTv = ViewBindings.findChildViewById(rootView, id);
      if (historyItemTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is unchecked.
      return new HistoryItemLayoutBinding((LinearLayout) rootView, historyItemDeleteBtn,
          historyItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
