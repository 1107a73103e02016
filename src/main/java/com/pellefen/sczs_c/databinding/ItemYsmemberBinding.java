/*
 * Binds the item_ysmember layout, holding a job text, a member text named nemberTV and a line1
 * View. The inflate overloads produce the root and bind resolves these three children in order,
 * returning a holder only if all exist.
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

public final class ItemYsmemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jobTV;

  @NonNull
  public final View line1;

  /**
   * Declared last and looked up last, so it is reported only when jobTV and line1 were both found.
   */
  @NonNull
  public final TextView nemberTV;

  private ItemYsmemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jobTV,
      @NonNull View line1, @NonNull TextView nemberTV) {
    this.rootView = rootView;
    this.jobTV = jobTV;
    this.line1 = line1;
    this.nemberTV = nemberTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYsmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYsmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when asked, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ysmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYsmemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.jobTV;
      TextView jobTV = ViewBindings.findChildViewById(rootView, id);
      if (jobTV == null) {
        break missingId;
      }

      // A plain View is enough here, since findChildViewById returns whatever type the variable
      // expects.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nemberTV;
      TextView nemberTV = ViewBindings.findChildViewById(rootView, id);
      if (nemberTV == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind received a root of another
      // type.
      return new ItemYsmemberBinding((ConstraintLayout) rootView, jobTV, line1, nemberTV);
    }
    // Resolves the failed id to its resource name; a missing jobTV, for example, gives a message
    // ending in id/jobTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
