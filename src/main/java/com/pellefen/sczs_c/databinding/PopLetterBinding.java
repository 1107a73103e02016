/*
 * Wraps the pop_letter layout, exposing its root ConstraintLayout twice, as the private root and
 * as allrl, together with a nested layout, a scrolling text view, a checkbox, text views and a
 * divider view. Both inflate overloads funnel into bind. bind first casts the root, then looks up
 * the eight children in field order. It returns a binding only when every child is present and
 * otherwise throws a NullPointerException naming the first missing id.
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

import com.pellefen.core.widget.MyScrollTextView;
import com.pellefen.sczs_c.R;

public final class PopLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ConstraintLayout bgPop;

  @NonNull
  public final MyScrollTextView bodyTV;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final View line1;

  @NonNull
  public final CheckBox serverAgreeCheckBox;

  @NonNull
  public final TextView serverAgreeTv;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView topTitleTV;

  private PopLetterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl,
      @NonNull ConstraintLayout bgPop, @NonNull MyScrollTextView bodyTV, @NonNull TextView goTv,
      @NonNull View line1, @NonNull CheckBox serverAgreeCheckBox, @NonNull TextView serverAgreeTv,
      @NonNull TextView titleTV, @NonNull TextView topTitleTV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bgPop = bgPop;
    this.bodyTV = bodyTV;
    this.goTv = goTv;
    this.line1 = line1;
    this.serverAgreeCheckBox = serverAgreeCheckBox;
    this.serverAgreeTv = serverAgreeTv;
    this.titleTV = titleTV;
    this.topTitleTV = topTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the view passed to bind is the layout root, not the parent
    // container.
    View root = inflater.inflate(R.layout.pop_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLetterBinding bind(@NonNull View rootView) {
    // The root layout itself is exposed as allrl.
    ConstraintLayout allrl = (ConstraintLayout) rootView;

    // The root cannot be found by a child lookup, which searches beneath the root, so it is taken
    // from the argument instead. Because this cast runs before any lookup, a root that is not a
    // ConstraintLayout throws ClassCastException before any child is checked.
    int id;
    missingId: {
      // Checks run in field order, and id always holds the id being checked, so the first absent
      // child, e.g. bgPop, is the one named in the exception.
      id = R.id.bgPop;
      ConstraintLayout bgPop = ViewBindings.findChildViewById(rootView, id);
      if (bgPop == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      MyScrollTextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.goTv;
      TextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.serverAgreeCheckBox;
      CheckBox serverAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (serverAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.serverAgreeTv;
      TextView serverAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (serverAgreeTv == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topTitleTV;
      TextView topTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTV == null) {
        break missingId;
      }

      // rootView and allrl are the same object, so getRoot() and allrl refer to one view, and
      // changes made through either affect both.
      return new PopLetterBinding((ConstraintLayout) rootView, allrl, bgPop, bodyTV, goTv, line1,
          serverAgreeCheckBox, serverAgreeTv, titleTV, topTitleTV);
    }
    // Only reached by a break from inside the block; getResourceName turns the stored id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
