/*
 * Holds direct references to the views of the R.layout.activity_addnewspace layout, so callers
 * need not look them up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind checks each required child by id before the private constructor runs, so a returned
 * binding never has a null field. bind also accepts a tree inflated elsewhere, and the root itself
 * serves as allrl, so it must be a ConstraintLayout.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ActivityAddnewspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final EditText bodyET;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView titleTV;

  private ActivityAddnewspaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allrl, @NonNull EditText bodyET, @NonNull TextView okBtn,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bodyET = bodyET;
    this.okBtn = okBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddnewspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddnewspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root here, and attaching happens below
    // instead. With attachToParent true and a null parent, the addView call fails.
    View root = inflater.inflate(R.layout.activity_addnewspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddnewspaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // allrl is the root cast to ConstraintLayout, not a child lookup, so allrl and getRoot() are
      // the same object. A root of another class throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      id = R.id.bodyET;
      EditText bodyET = ViewBindings.findChildViewById(rootView, id);
      if (bodyET == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ActivityAddnewspaceBinding((ConstraintLayout) rootView, allrl, bodyET, okBtn,
          titleTV);
    }
    // id still holds the id that failed. For example, if bodyET is found but okBtn is not, the
    // break leaves id at R.id.okBtn, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
