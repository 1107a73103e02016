/*
 * Wraps the item_custom_tab_mine_order layout, whose root view is itself a CheckedTextView, and
 * looks up no children. inflate creates the view and passes it to bind, which casts it, so getRoot
 * and tab return the same object.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellefen.sczs_c.R;

public final class ItemCustomTabMineOrderBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tab;

  private ItemCustomTabMineOrderBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTabMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTabMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new CheckedTextView, and parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_custom_tab_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTabMineOrderBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming rootView before
    // the cast. A non-null view that is not a CheckedTextView fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView tab = (CheckedTextView) rootView;

    return new ItemCustomTabMineOrderBinding((CheckedTextView) rootView, tab);
  }
}
