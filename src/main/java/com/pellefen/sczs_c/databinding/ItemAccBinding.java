/*
 * Wraps the item_acc layout, whose root is a single TextView; accTV and getRoot are the same view.
 * bind only null-checks and casts, so no child lookup can fail.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellefen.sczs_c.R;

public final class ItemAccBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView accTV;

  private ItemAccBinding(@NonNull TextView rootView, @NonNull TextView accTV) {
    this.rootView = rootView;
    this.accTV = accTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccBinding bind(@NonNull View rootView) {
    // A null rootView would otherwise flow through the casts and leave both fields null, so it is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a TextView or a subclass; anything else throws ClassCastException.
    TextView accTV = (TextView) rootView;

    return new ItemAccBinding((TextView) rootView, accTV);
  }
}
