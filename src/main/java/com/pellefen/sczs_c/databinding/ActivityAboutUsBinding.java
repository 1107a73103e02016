/*
 * Binds the about-us screen layout: inflate reads the layout and hands its root to bind, which
 * looks up each child by id and stores it in a final field. Both inflate overloads end in bind,
 * and getRoot returns the inflated root. Bind checks the children in field order and throws on the
 * first one absent, naming its id. Instances can only be made through bind.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final TextView cancelAccountTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView logOutTv;

  @NonNull
  public final TextView privicyAgreeTv;

  @NonNull
  public final TextView serviceAgreeTv;

  @NonNull
  public final TextView versionCodeTv;

  @NonNull
  public final TextView versionInfoTv;

  /**
   * Private, so only bind builds an instance, after every view has been found non-null.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutUsTv,
      @NonNull TextView cancelAccountTv, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull TextView logOutTv,
      @NonNull TextView privicyAgreeTv, @NonNull TextView serviceAgreeTv,
      @NonNull TextView versionCodeTv, @NonNull TextView versionInfoTv) {
    this.rootView = rootView;
    this.aboutUsTv = aboutUsTv;
    this.cancelAccountTv = cancelAccountTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.logOutTv = logOutTv;
    this.privicyAgreeTv = privicyAgreeTv;
    this.serviceAgreeTv = serviceAgreeTv;
    this.versionCodeTv = versionCodeTv;
    this.versionInfoTv = versionInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message after the block can name the one that failed.
    int id;
    // Any failed lookup breaks out to the throw, while success returns from inside the block, so
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.about_us_tv;
      // A null result means no view with this id exists under rootView.
      TextView aboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTv == null) {
        break missingId;
      }

      id = R.id.cancel_account_tv;
      TextView cancelAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountTv == null) {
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.log_out_tv;
      TextView logOutTv = ViewBindings.findChildViewById(rootView, id);
      if (logOutTv == null) {
        break missingId;
      }

      id = R.id.privicy_agree_tv;
      TextView privicyAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (privicyAgreeTv == null) {
        break missingId;
      }

      id = R.id.service_agree_tv;
      TextView serviceAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreeTv == null) {
        break missingId;
      }

      id = R.id.version_code_tv;
      TextView versionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTv == null) {
        break missingId;
      }

      id = R.id.version_info_tv;
      TextView versionInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutUsTv, cancelAccountTv,
          line1, line2, line3, line4, logOutTv, privicyAgreeTv, serviceAgreeTv, versionCodeTv,
          versionInfoTv);
    }
    // Turns the numeric id into its resource name, e.g. a missing cancel_account_tv gives a name
    // ending in id/cancel_account_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
