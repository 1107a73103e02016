/*
 * Binds the header_schedule layout: a ConstraintLayout root holding a nested ConstraintLayout
 * delayCL, an ImageView, a MyScrollTextView and a TextView. bind resolves the four children in
 * field order and only then calls the private constructor, so every public field is non-null once
 * an instance exists. The inflate overloads are thin wrappers that inflate the layout first.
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

import com.pellefen.core.widget.MyScrollTextView;
import com.pellefen.sczs_c.R;

public final class HeaderScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout delayCL;

  @NonNull
  public final ImageView delayIV;

  @NonNull
  public final MyScrollTextView delayTV;

  @NonNull
  public final TextView txt1;

  private HeaderScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout delayCL, @NonNull ImageView delayIV,
      @NonNull MyScrollTextView delayTV, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.delayCL = delayCL;
    this.delayIV = delayIV;
    this.delayTV = delayTV;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, carrying
    // the ID last stored in id.
    missingId: {
      id = R.id.delayCL;
      ConstraintLayout delayCL = ViewBindings.findChildViewById(rootView, id);
      if (delayCL == null) {
        break missingId;
      }

      // delayIV and delayTV are searched from rootView, not from delayCL, so they are found
      // anywhere in the tree whether or not they sit inside delayCL.
      id = R.id.delayIV;
      ImageView delayIV = ViewBindings.findChildViewById(rootView, id);
      if (delayIV == null) {
        break missingId;
      }

      id = R.id.delayTV;
      // findChildViewById is generic, so the type comes from this assignment; a view of another
      // type under delayTV fails with a ClassCastException rather than returning null.
      MyScrollTextView delayTV = ViewBindings.findChildViewById(rootView, id);
      if (delayTV == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new HeaderScheduleBinding((ConstraintLayout) rootView, delayCL, delayIV, delayTV,
          txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
