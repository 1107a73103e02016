/*
 * Binds the activity_edituser layout's views to typed fields, including a nested binding for an
 * included title bar. Both inflate overloads produce a root view and pass it to bind, the only
 * place the private constructor is called. bind checks the children one id at a time in a fixed
 * order, and the first one it cannot find ends the lookups with a NullPointerException naming that
 * id's resource. The titleBar child is found as a plain View and then wrapped by
 * BaseTitleBarBinding.bind, so callers reach its inner views through that object. The binding
 * holds only final references and keeps no other state.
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
import com.pellefen.sczs_c.widget.ScrollEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityEdituserBinding implements ViewBinding {
  /**
   * Unlike allrl, which bind finds among the root's descendants, this is the inflated root itself,
   * cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTV;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ImageView headIV;

  @NonNull
  public final ScrollEditText introductionET;

  @NonNull
  public final TextView introductionNumTV;

  @NonNull
  public final TextView introductionTXT;

  @NonNull
  public final TextView jobTV;

  @NonNull
  public final TagFlowLayout labelFL;

  @NonNull
  public final TextView labelTXT;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView nickNameIcon;

  @NonNull
  public final TextView nickNameTV;

  @NonNull
  public final TextView nickNameTXT;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final TextView skipBtn;

  /**
   * A nested binding, not a View: bind wraps the included title bar view so its children are
   * reached as titleBar's own fields.
   */
  @NonNull
  public final BaseTitleBarBinding titleBar;

  @NonNull
  public final TextView userLocationTV;

  @NonNull
  public final TextView userLocationTXT;

  @NonNull
  public final TextView userSexTV;

  @NonNull
  public final TextView userSexTXT;

  @NonNull
  public final TextView yearTV;

  @NonNull
  public final TextView yearTXT;

  /**
   * All 25 arguments come from bind after each one has been null-checked, which is what makes the
   * non-null field annotations true.
   */
  private ActivityEdituserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountTV,
      @NonNull ConstraintLayout allrl, @NonNull ImageView headIV,
      @NonNull ScrollEditText introductionET, @NonNull TextView introductionNumTV,
      @NonNull TextView introductionTXT, @NonNull TextView jobTV, @NonNull TagFlowLayout labelFL,
      @NonNull TextView labelTXT, @NonNull View line1, @NonNull TextView nameTV,
      @NonNull ImageView nickNameIcon, @NonNull TextView nickNameTV, @NonNull TextView nickNameTXT,
      @NonNull TextView okBtn, @NonNull TextView phoneTV, @NonNull TextView skipBtn,
      @NonNull BaseTitleBarBinding titleBar, @NonNull TextView userLocationTV,
      @NonNull TextView userLocationTXT, @NonNull TextView userSexTV, @NonNull TextView userSexTXT,
      @NonNull TextView yearTV, @NonNull TextView yearTXT) {
    this.rootView = rootView;
    this.accountTV = accountTV;
    this.allrl = allrl;
    this.headIV = headIV;
    this.introductionET = introductionET;
    this.introductionNumTV = introductionNumTV;
    this.introductionTXT = introductionTXT;
    this.jobTV = jobTV;
    this.labelFL = labelFL;
    this.labelTXT = labelTXT;
    this.line1 = line1;
    this.nameTV = nameTV;
    this.nickNameIcon = nickNameIcon;
    this.nickNameTV = nickNameTV;
    this.nickNameTXT = nickNameTXT;
    this.okBtn = okBtn;
    this.phoneTV = phoneTV;
    this.skipBtn = skipBtn;
    this.titleBar = titleBar;
    this.userLocationTV = userLocationTV;
    this.userLocationTXT = userLocationTXT;
    this.userSexTV = userSexTV;
    this.userSexTXT = userSexTXT;
    this.yearTV = yearTV;
    this.yearTXT = yearTXT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdituserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a binding whose root has no
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdituserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so that the inflated
    // layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_edituser, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEdituserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break statements jump past the return to the throw, so each lookup either succeeds or
    // ends the whole bind.
    missingId: {
      // The checks run in this order, so if both accountTV and okBtn were absent the exception
      // would name accountTV, the earlier one.
      id = R.id.accountTV;
      TextView accountTV = ViewBindings.findChildViewById(rootView, id);
      if (accountTV == null) {
        break missingId;
      }

      id = R.id.allrl;
      // findChildViewById searches the root's descendants and skips the root, so allrl must be a
      // child view with this id, separate from rootView.
      ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.headIV;
      ImageView headIV = ViewBindings.findChildViewById(rootView, id);
      if (headIV == null) {
        break missingId;
      }

      id = R.id.introductionET;
      // The generic lookup takes its type from this assignment; a view with this id that is not a
      // ScrollEditText fails with a ClassCastException rather than a null.
      ScrollEditText introductionET = ViewBindings.findChildViewById(rootView, id);
      if (introductionET == null) {
        break missingId;
      }

      id = R.id.introductionNumTV;
      TextView introductionNumTV = ViewBindings.findChildViewById(rootView, id);
      if (introductionNumTV == null) {
        break missingId;
      }

      id = R.id.introductionTXT;
      TextView introductionTXT = ViewBindings.findChildViewById(rootView, id);
      if (introductionTXT == null) {
        break missingId;
      }

      id = R.id.jobTV;
      TextView jobTV = ViewBindings.findChildViewById(rootView, id);
      if (jobTV == null) {
        break missingId;
      }

      id = R.id.labelFL;
      TagFlowLayout labelFL = ViewBindings.findChildViewById(rootView, id);
      if (labelFL == null) {
        break missingId;
      }

      id = R.id.labelTXT;
      TextView labelTXT = ViewBindings.findChildViewById(rootView, id);
      if (labelTXT == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.nickNameIcon;
      ImageView nickNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nickNameIcon == null) {
        break missingId;
      }

      id = R.id.nickNameTV;
      TextView nickNameTV = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTV == null) {
        break missingId;
      }

      id = R.id.nickNameTXT;
      TextView nickNameTXT = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTXT == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only its own binding, built next, knows the types of the
      // views inside it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets an existing view; any
      // checks inside it happen before the remaining lookups continue.
      BaseTitleBarBinding binding_titleBar = BaseTitleBarBinding.bind(titleBar);

      id = R.id.userLocationTV;
      TextView userLocationTV = ViewBindings.findChildViewById(rootView, id);
      if (userLocationTV == null) {
        break missingId;
      }

      id = R.id.userLocationTXT;
      TextView userLocationTXT = ViewBindings.findChildViewById(rootView, id);
      if (userLocationTXT == null) {
        break missingId;
      }

      id = R.id.userSexTV;
      TextView userSexTV = ViewBindings.findChildViewById(rootView, id);
      if (userSexTV == null) {
        break missingId;
      }

      id = R.id.userSexTXT;
      TextView userSexTXT = ViewBindings.findChildViewById(rootView, id);
      if (userSexTXT == null) {
        break missingId;
      }

      id = R.id.yearTV;
      TextView yearTV = ViewBindings.findChildViewById(rootView, id);
      if (yearTV == null) {
        break missingId;
      }

      id = R.id.yearTXT;
      TextView yearTXT = ViewBindings.findChildViewById(rootView, id);
      if (yearTXT == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child is found, so a root of
      // another type fails only once all lookups have passed.
      return new ActivityEdituserBinding((ConstraintLayout) rootView, accountTV, allrl, headIV,
          introductionET, introductionNumTV, introductionTXT, jobTV, labelFL, labelTXT, line1,
          nameTV, nickNameIcon, nickNameTV, nickNameTXT, okBtn, phoneTV, skipBtn, binding_titleBar,
          userLocationTV, userLocationTXT, userSexTV, userSexTXT, yearTV, yearTXT);
    }
    // id holds the last id assigned before the break, so the message names exactly the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
