/*
 * Binds the footer_nullbg layout, whose RelativeLayout root is the only view the binding holds, so
 * there are no child lookups. inflate builds the view tree and can attach it to a parent, then
 * hands it to bind, which casts the root and wraps it.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellefen.sczs_c.R;

public final class FooterNullbgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FooterNullbgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNullbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNullbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets it supply the root's layout params without adding the view to it.
    // Attaching happens below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.footer_nullbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNullbgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterNullbgBinding((RelativeLayout) rootView);
  }
}
