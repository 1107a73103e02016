/*
 * Binds quick_entry_item_layout, a ConstraintLayout root with a background ImageView and a name
 * TextView. bind resolves the two child ids in order and stops at the first missing one to report
 * its resource name; otherwise it builds the binding. inflate just creates the tree first,
 * optionally adding it to a parent.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class QuickEntryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView quickEntryItemBg;

  @NonNull
  public final TextView quickEntryItemName;

  /**
   * Holds the same ConstraintLayout as rootView and getRoot(); bind reuses the root instead of
   * searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout root;

  private QuickEntryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView quickEntryItemBg, @NonNull TextView quickEntryItemName,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.quickEntryItemBg = quickEntryItemBg;
    this.quickEntryItemName = quickEntryItemName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickEntryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickEntryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the item's own root
    // while still giving it parent-derived layout params.
    View root = inflater.inflate(R.layout.quick_entry_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickEntryItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.quick_entry_item_bg;
      ImageView quickEntryItemBg = ViewBindings.findChildViewById(rootView, id);
      if (quickEntryItemBg == null) {
        break missingId;
      }

      id = R.id.quick_entry_item_name;
      TextView quickEntryItemName = ViewBindings.findChildViewById(rootView, id);
      if (quickEntryItemName == null) {
        break missingId;
      }

      // Runs only after both children are found; a root of any other type throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new QuickEntryItemLayoutBinding((ConstraintLayout) rootView, quickEntryItemBg,
          quickEntryItemName, root);
    }
    // id still holds the last id tried, the one that was missing, e.g. quick_entry_item_name when
    // the background was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
