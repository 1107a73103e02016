/*
 * Binds the R.layout.activity_addnewtalk view tree to typed final fields. inflate creates the tree
 * and hands its root to bind, which resolves nine children by id in a fixed order and stops at the
 * first one that is absent. Only when all nine are present does bind call the private constructor,
 * so every field of a returned instance is non-null. The root is reused as allrl and so must be a
 * ConstraintLayout, and upView must inflate as an UploadView.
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
import com.pellefen.sczs_c.ui.upload.UploadView;

public final class ActivityAddnewtalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allrl;

  /**
   * Typed as plain View, like line3, popBgV and talkBtn, so any view class under this id binds
   * without a cast failure.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final View popBgV;

  @NonNull
  public final View talkBtn;

  @NonNull
  public final TextView talkTV;

  @NonNull
  public final EditText titleET;

  @NonNull
  public final TextView titleTV;

  /**
   * The result of findChildViewById is cast to UploadView at its assignment in bind. A view with
   * this id of another class therefore throws ClassCastException there, rather than being reported
   * as a missing id.
   */
  @NonNull
  public final UploadView upView;

  private ActivityAddnewtalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allrl, @NonNull View line2, @NonNull View line3,
      @NonNull TextView okBtn, @NonNull View popBgV, @NonNull View talkBtn,
      @NonNull TextView talkTV, @NonNull EditText titleET, @NonNull TextView titleTV,
      @NonNull UploadView upView) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.line2 = line2;
    this.line3 = line3;
    this.okBtn = okBtn;
    this.popBgV = popBgV;
    this.talkBtn = talkBtn;
    this.talkTV = talkTV;
    this.titleET = titleET;
    this.titleTV = titleTV;
    this.upView = upView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddnewtalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no parent layout parameters applied,
    // and the new tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddnewtalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addnewtalk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddnewtalkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-id check.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.popBgV;
      View popBgV = ViewBindings.findChildViewById(rootView, id);
      if (popBgV == null) {
        break missingId;
      }

      id = R.id.talkBtn;
      View talkBtn = ViewBindings.findChildViewById(rootView, id);
      if (talkBtn == null) {
        break missingId;
      }

      id = R.id.talkTV;
      TextView talkTV = ViewBindings.findChildViewById(rootView, id);
      if (talkTV == null) {
        break missingId;
      }

      id = R.id.titleET;
      EditText titleET = ViewBindings.findChildViewById(rootView, id);
      if (titleET == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.upView;
      UploadView upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      return new ActivityAddnewtalkBinding((ConstraintLayout) rootView, allrl, line2, line3, okBtn,
          popBgV, talkBtn, talkTV, titleET, titleTV, upView);
    }
    // id is the last value assigned before the break, so the message names the first missing view
    // in lookup order. If line2 and okBtn are both missing, only line2 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
