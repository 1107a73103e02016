/*
 * Provides typed access to the pop_unpublish layout: a ConstraintLayout root with five TextViews,
 * bodyTV, cancelBtn, noSaveBtn, saveBtn and titleTV. inflate builds the root without attaching,
 * adds it to the parent when attachToParent is true, and then calls bind. bind resolves each
 * TextView by ID and returns the binding only when all are present; otherwise it throws
 * NullPointerException with the resource name of the first one missing.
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

public final class PopUnpublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView noSaveBtn;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView titleTV;

  /**
   * Callers reach this only through bind, so each argument has already passed a null check.
   */
  private PopUnpublishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyTV,
      @NonNull TextView cancelBtn, @NonNull TextView noSaveBtn, @NonNull TextView saveBtn,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bodyTV = bodyTV;
    this.cancelBtn = cancelBtn;
    this.noSaveBtn = noSaveBtn;
    this.saveBtn = saveBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnpublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot() to a hierarchy
    // to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnpublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_unpublish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnpublishBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    // The search stops at the first missing child; if cancelBtn is absent, noSaveBtn, saveBtn and
    // titleTV are never looked up and the message names cancelBtn.
    missingId: {
      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.noSaveBtn;
      TextView noSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (noSaveBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new PopUnpublishBinding((ConstraintLayout) rootView, bodyTV, cancelBtn, noSaveBtn,
          saveBtn, titleTV);
    }
    // If the ID is not in these resources, getResourceName throws Resources.NotFoundException
    // instead of reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
