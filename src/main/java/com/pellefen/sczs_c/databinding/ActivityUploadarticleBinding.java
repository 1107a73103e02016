/*
 * Binds the fifteen required views of the article upload layout, including two EditTexts, several
 * TextViews and ImageViews, five plain Views and a project UploadView, to public final fields.
 * inflate builds the tree unattached, adds it to parent only on request, and passes the root to
 * bind. bind resolves each id in field order and throws on the first one it cannot find, so a
 * returned binding never holds a null view.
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

public final class ActivityUploadarticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText bodyET;

  /**
   * line1, line2, line3, popBgV and talkBtn are typed as plain View, so bind checks only that they
   * exist, not their concrete class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View popBgV;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final View talkBtn;

  @NonNull
  public final TextView talkHintTV;

  @NonNull
  public final ImageView talkIV;

  @NonNull
  public final TextView talkTV;

  @NonNull
  public final TextView talkTXT;

  @NonNull
  public final EditText titleET;

  /**
   * upView is typed as the project's UploadView; the assignment in bind casts to it, so a view of
   * another class under this id throws ClassCastException.
   */
  @NonNull
  public final UploadView upView;

  /**
   * Arguments arrive by position; five View and five TextView parameters share types, so their
   * order must match bind's call exactly or fields end up bound to the wrong views without any
   * compile error.
   */
  private ActivityUploadarticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull EditText bodyET, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View popBgV, @NonNull TextView saveBtn,
      @NonNull TextView submitBtn, @NonNull View talkBtn, @NonNull TextView talkHintTV,
      @NonNull ImageView talkIV, @NonNull TextView talkTV, @NonNull TextView talkTXT,
      @NonNull EditText titleET, @NonNull UploadView upView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bodyET = bodyET;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.popBgV = popBgV;
    this.saveBtn = saveBtn;
    this.submitBtn = submitBtn;
    this.talkBtn = talkBtn;
    this.talkHintTV = talkHintTV;
    this.talkIV = talkIV;
    this.talkTV = talkTV;
    this.talkTXT = talkTXT;
    this.titleET = titleET;
    this.upView = upView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadarticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps root as the layout's own top view for bind; when the flag is
    // true, the root is added to parent afterwards instead.
    View root = inflater.inflate(R.layout.activity_uploadarticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadarticleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Fifteen lookups run in field order. If bodyET and titleET are both missing, the break at
    // bodyET leaves id on R.id.bodyET, so that is the id reported and titleET is never searched.
    missingId: {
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.popBgV;
      View popBgV = ViewBindings.findChildViewById(rootView, id);
      if (popBgV == null) {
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

      id = R.id.talkBtn;
      View talkBtn = ViewBindings.findChildViewById(rootView, id);
      if (talkBtn == null) {
        break missingId;
      }

      id = R.id.talkHintTV;
      TextView talkHintTV = ViewBindings.findChildViewById(rootView, id);
      if (talkHintTV == null) {
        break missingId;
      }

      id = R.id.talkIV;
      ImageView talkIV = ViewBindings.findChildViewById(rootView, id);
      if (talkIV == null) {
        break missingId;
      }

      id = R.id.talkTV;
      TextView talkTV = ViewBindings.findChildViewById(rootView, id);
      if (talkTV == null) {
        break missingId;
      }

      id = R.id.talkTXT;
      TextView talkTXT = ViewBindings.findChildViewById(rootView, id);
      if (talkTXT == null) {
        break missingId;
      }

      id = R.id.titleET;
      EditText titleET = ViewBindings.findChildViewById(rootView, id);
      if (titleET == null) {
        break missingId;
      }

      id = R.id.upView;
      // Generic findChildViewById returns the view cast to UploadView at this assignment, so only
      // an UploadView or a subclass passes.
      UploadView upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // Built only when every lookup succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityUploadarticleBinding((ConstraintLayout) rootView, backBtn, bodyET, line1,
          line2, line3, popBgV, saveBtn, submitBtn, talkBtn, talkHintTV, talkIV, talkTV, talkTXT,
          titleET, upView);
    }
    // Reached only through a break; the resource name of the failed id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
