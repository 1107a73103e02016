/*
 * Maps the item_evaluate layout, a ConstraintLayout root with three check boxes and a text view,
 * onto final fields. inflate builds the tree and passes it to bind. bind looks up oneCB, threeCB,
 * titleTV and twoCB in that order and throws on the first one that is absent.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox oneCB;

  @NonNull
  public final CheckBox threeCB;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final CheckBox twoCB;

  private ItemEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox oneCB,
      @NonNull CheckBox threeCB, @NonNull TextView titleTV, @NonNull CheckBox twoCB) {
    this.rootView = rootView;
    this.oneCB = oneCB;
    this.threeCB = threeCB;
    this.titleTV = titleTV;
    this.twoCB = twoCB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attachment is the separate addView step.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order written here rather than the numbers in the names. With both
    // threeCB and twoCB missing, the message names R.id.threeCB, because it is searched first and
    // the block exits there.
    missingId: {
      id = R.id.oneCB;
      CheckBox oneCB = ViewBindings.findChildViewById(rootView, id);
      if (oneCB == null) {
        break missingId;
      }

      id = R.id.threeCB;
      CheckBox threeCB = ViewBindings.findChildViewById(rootView, id);
      if (threeCB == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.twoCB;
      CheckBox twoCB = ViewBindings.findChildViewById(rootView, id);
      if (twoCB == null) {
        break missingId;
      }

      return new ItemEvaluateBinding((ConstraintLayout) rootView, oneCB, threeCB, titleTV, twoCB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
