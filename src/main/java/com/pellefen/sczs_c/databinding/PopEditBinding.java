/*
 * Wraps the pop_edit layout, giving typed access to its root ConstraintLayout and nine children:
 * an EditText, two image views, a LinearLayout, four text views and a plain background view.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths meet in bind, which checks each required child in field order.
 * It constructs the binding only when all are present and otherwise throws a NullPointerException
 * naming the first id it could not find.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class PopEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final EditText bodyET;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final LinearLayout endViewLl;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final TextView popOkBtn;

  @NonNull
  public final ImageView popxBtn;

  @NonNull
  public final TextView tipsTV;

  @NonNull
  public final TextView titleTv;

  private PopEditBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull EditText bodyET, @NonNull ImageView deleteBtn, @NonNull LinearLayout endViewLl,
      @NonNull TextView numTV, @NonNull TextView popOkBtn, @NonNull ImageView popxBtn,
      @NonNull TextView tipsTV, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bodyET = bodyET;
    this.deleteBtn = deleteBtn;
    this.endViewLl = endViewLl;
    this.numTV = numTV;
    this.popOkBtn = popOkBtn;
    this.popxBtn = popxBtn;
    this.tipsTV = tipsTV;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is left to place the
    // returned root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that the returned View is the layout's own root;
    // when attachToParent is true it is then added with addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.pop_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break from any check carries that exact id
    // to the error path below the block.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bodyET;
      EditText bodyET = ViewBindings.findChildViewById(rootView, id);
      if (bodyET == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.endViewLl;
      LinearLayout endViewLl = ViewBindings.findChildViewById(rootView, id);
      if (endViewLl == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.popOkBtn;
      TextView popOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (popOkBtn == null) {
        break missingId;
      }

      id = R.id.popxBtn;
      ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
      if (popxBtn == null) {
        break missingId;
      }

      id = R.id.tipsTV;
      TextView tipsTV = ViewBindings.findChildViewById(rootView, id);
      if (tipsTV == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the root is cast to
      // ConstraintLayout, so a root of another class throws ClassCastException here.
      return new PopEditBinding((ConstraintLayout) rootView, bgView, bodyET, deleteBtn, endViewLl,
          numTV, popOkBtn, popxBtn, tipsTV, titleTv);
    }
    // Converts the failing numeric id to its resource name so the exception text identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
