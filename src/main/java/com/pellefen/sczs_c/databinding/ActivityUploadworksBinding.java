/*
 * Holds typed references to the views of the activity_uploadworks layout so callers reach each
 * child without repeated lookups. A caller gets an instance through inflate, which inflates the
 * layout and hands the root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up all twenty-five child views by ID under that root and only then calls the private
 * constructor, so an existing instance never carries a null field. The root must be a
 * ConstraintLayout, since bind casts it to one and getRoot returns it as that type.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.ui.upload.UploadView;

public final class ActivityUploadworksBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and exposed only through getRoot, while the child
   * views below are public final fields set once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressBtn;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText bodyET;

  @NonNull
  public final View gotoProBtn;

  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView linkBtn;

  @NonNull
  public final TextView proAddressTV;

  @NonNull
  public final TextView proAreaBtn;

  @NonNull
  public final TextView proAreaTV;

  @NonNull
  public final ConstraintLayout proCL;

  @NonNull
  public final TextView proNamesTV;

  @NonNull
  public final TextView proTypeBtn;

  @NonNull
  public final TextView proTypeTV;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText titleET;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Typed as the project's own UploadView; the lookup in bind assigns the found view to this type,
   * so a view with this ID of any other class fails with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final UploadView upView;

  /**
   * Private so that bind is the only way to build an instance; it stores references that bind has
   * already checked and does not validate them again.
   */
  private ActivityUploadworksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addressBtn,
      @NonNull TextView addressTV, @NonNull ConstraintLayout allrl, @NonNull ImageView backBtn,
      @NonNull EditText bodyET, @NonNull View gotoProBtn, @NonNull View line1,
      @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line2,
      @NonNull ImageView linkBtn, @NonNull TextView proAddressTV, @NonNull TextView proAreaBtn,
      @NonNull TextView proAreaTV, @NonNull ConstraintLayout proCL, @NonNull TextView proNamesTV,
      @NonNull TextView proTypeBtn, @NonNull TextView proTypeTV, @NonNull TextView saveBtn,
      @NonNull TextView submitBtn, @NonNull EditText titleET, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull UploadView upView) {
    this.rootView = rootView;
    this.addressBtn = addressBtn;
    this.addressTV = addressTV;
    this.allrl = allrl;
    this.backBtn = backBtn;
    this.bodyET = bodyET;
    this.gotoProBtn = gotoProBtn;
    this.line1 = line1;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line2 = line2;
    this.linkBtn = linkBtn;
    this.proAddressTV = proAddressTV;
    this.proAreaBtn = proAreaBtn;
    this.proAreaTV = proAreaTV;
    this.proCL = proCL;
    this.proNamesTV = proNamesTV;
    this.proTypeBtn = proTypeBtn;
    this.proTypeTV = proTypeTV;
    this.saveBtn = saveBtn;
    this.submitBtn = submitBtn;
    this.titleET = titleET;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.upView = upView;
  }

  /**
   * Returns the same root that bind received and cast, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached and nothing is attached.
   */
  @NonNull
  public static ActivityUploadworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the call returns the
    // layout's own root rather than the parent; a non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_uploadworks, parent, false);
    // Attaching is done by hand here, so when attachToParent is true the parent must be non-null,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required ID, whether it came from inflate or
   * elsewhere; the root itself must be a ConstraintLayout because of the cast at construction.
   */
  @NonNull
  public static ActivityUploadworksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the ID that failed. Lookups run in field order, so if both titleET and
    // txt1 are absent, only titleET is reported.
    missingId: {
      id = R.id.addressBtn;
      ImageView addressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressBtn == null) {
        break missingId;
      }

      id = R.id.addressTV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.allrl;
      ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bodyET;
      EditText bodyET = ViewBindings.findChildViewById(rootView, id);
      if (bodyET == null) {
        break missingId;
      }

      id = R.id.gotoProBtn;
      View gotoProBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoProBtn == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = ViewBindings.findChildViewById(rootView, id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linkBtn;
      ImageView linkBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkBtn == null) {
        break missingId;
      }

      id = R.id.proAddressTV;
      TextView proAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (proAddressTV == null) {
        break missingId;
      }

      id = R.id.proAreaBtn;
      TextView proAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (proAreaBtn == null) {
        break missingId;
      }

      id = R.id.proAreaTV;
      TextView proAreaTV = ViewBindings.findChildViewById(rootView, id);
      if (proAreaTV == null) {
        break missingId;
      }

      id = R.id.proCL;
      ConstraintLayout proCL = ViewBindings.findChildViewById(rootView, id);
      if (proCL == null) {
        break missingId;
      }

      id = R.id.proNamesTV;
      TextView proNamesTV = ViewBindings.findChildViewById(rootView, id);
      if (proNamesTV == null) {
        break missingId;
      }

      id = R.id.proTypeBtn;
      TextView proTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (proTypeBtn == null) {
        break missingId;
      }

      id = R.id.proTypeTV;
      TextView proTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (proTypeTV == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleET;
      EditText titleET = ViewBindings.findChildViewById(rootView, id);
      if (titleET == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.upView;
      UploadView upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityUploadworksBinding((ConstraintLayout) rootView, addressBtn, addressTV,
          allrl, backBtn, bodyET, gotoProBtn, line1, line11, line12, line13, line2, linkBtn,
          proAddressTV, proAreaBtn, proAreaTV, proCL, proNamesTV, proTypeBtn, proTypeTV, saveBtn,
          submitBtn, titleET, txt1, txt2, upView);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the view, for example ending in id/proCL when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout lacking any required view stops the caller
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
