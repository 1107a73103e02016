/*
 * Wraps the pop_designer_more layout, exposing its root ConstraintLayout plus text views, two
 * image views, two plain views, a nested ConstraintLayout and a TagFlowLayout. The single-argument
 * inflate delegates to the three-argument one, which inflates the layout, optionally attaches it,
 * and hands the root to bind. bind looks up the ten children one by one, in the same order as the
 * fields. It builds the binding only when every lookup succeeds, so a caller never receives one
 * with a null field. Any missing child ends in a NullPointerException that names it.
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

import com.pellefen.sczs_c.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopDesignerMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutMeContentTV;

  @NonNull
  public final TextView aboutMeTV;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView popxBtn;

  @NonNull
  public final ConstraintLayout tagCSL;

  @NonNull
  public final TagFlowLayout tagTFL;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView userProTagTV;

  private PopDesignerMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutMeContentTV, @NonNull TextView aboutMeTV, @NonNull View line1,
      @NonNull View line2, @NonNull ImageView popxBtn, @NonNull ConstraintLayout tagCSL,
      @NonNull TagFlowLayout tagTFL, @NonNull ImageView userAvatar, @NonNull TextView userNameTV,
      @NonNull TextView userProTagTV) {
    this.rootView = rootView;
    this.aboutMeContentTV = aboutMeContentTV;
    this.aboutMeTV = aboutMeTV;
    this.line1 = line1;
    this.line2 = line2;
    this.popxBtn = popxBtn;
    this.tagCSL = tagCSL;
    this.tagTFL = tagTFL;
    this.userAvatar = userAvatar;
    this.userNameTV = userNameTV;
    this.userProTagTV = userProTagTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDesignerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout
    // attributes set on the root may be ignored until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDesignerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching manually keeps the returned view the layout root
    // itself rather than the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.pop_designer_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDesignerMoreBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing child is reported: if both line2 and tagTFL were absent, the break
    // happens at line2 and tagTFL is never looked up.
    missingId: {
      id = R.id.aboutMeContentTV;
      TextView aboutMeContentTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeContentTV == null) {
        break missingId;
      }

      id = R.id.aboutMeTV;
      TextView aboutMeTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeTV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.popxBtn;
      ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
      if (popxBtn == null) {
        break missingId;
      }

      id = R.id.tagCSL;
      ConstraintLayout tagCSL = ViewBindings.findChildViewById(rootView, id);
      if (tagCSL == null) {
        break missingId;
      }

      id = R.id.tagTFL;
      TagFlowLayout tagTFL = ViewBindings.findChildViewById(rootView, id);
      if (tagTFL == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.userProTagTV;
      TextView userProTagTV = ViewBindings.findChildViewById(rootView, id);
      if (userProTagTV == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout or a subclass; any other root view
      // throws ClassCastException here, after all children were found.
      return new PopDesignerMoreBinding((ConstraintLayout) rootView, aboutMeContentTV, aboutMeTV,
          line1, line2, popxBtn, tagCSL, tagTFL, userAvatar, userNameTV, userProTagTV);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
