/*
 * Holds typed references to the six child views of the activity_edit_page layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind, which
 * callers may also call directly on a root they already have. bind looks each child up by ID in a
 * fixed order and aborts with a NullPointerException naming the first absent one; otherwise it
 * hands them to the private constructor, so every public field of a returned instance is non-null.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ActivityEditPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aTv;

  @NonNull
  public final View bgContent;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatTextView goTv;

  @NonNull
  public final AppCompatEditText inputEdt;

  @NonNull
  public final TextView inputLengthTv;

  private ActivityEditPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aTv,
      @NonNull View bgContent, @NonNull AppCompatTextView cancelTv,
      @NonNull AppCompatTextView goTv, @NonNull AppCompatEditText inputEdt,
      @NonNull TextView inputLengthTv) {
    this.rootView = rootView;
    this.aTv = aTv;
    this.bgContent = bgContent;
    this.cancelTv = cancelTv;
    this.goTv = goTv;
    this.inputEdt = inputEdt;
    this.inputLengthTv = inputLengthTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater would return the parent instead
    // of the inflated root; attachToParent true then requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_edit_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and reaches the throw with id on the failed ID; for example, if
    // a_tv and bg_content resolve but cancel_tv does not, the message names cancel_tv.
    missingId: {
      // Resource IDs use underscores while fields use camel case, so a_tv fills aTv; the exception
      // reports the resource form.
      id = R.id.a_tv;
      TextView aTv = ViewBindings.findChildViewById(rootView, id);
      if (aTv == null) {
        break missingId;
      }

      id = R.id.bg_content;
      View bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.go_tv;
      AppCompatTextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.input_edt;
      // The view with this ID must be an AppCompatEditText, or this assignment throws
      // ClassCastException.
      AppCompatEditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.input_length_tv;
      TextView inputLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLengthTv == null) {
        break missingId;
      }

      // cancelTv and goTv share a type, as do aTv and inputLengthTv, so swapping them would
      // compile yet wire the wrong views; the order must match the constructor.
      return new ActivityEditPageBinding((ConstraintLayout) rootView, aTv, bgContent, cancelTv,
          goTv, inputEdt, inputLengthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
