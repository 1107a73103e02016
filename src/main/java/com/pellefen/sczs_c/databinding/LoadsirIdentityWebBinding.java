/*
 * Binds the loadsir_identity_web view tree, rooted at a LinearLayout, to nine typed child fields.
 * Callers either inflate through this class, which builds the tree from the resource and forwards
 * it to bind, or pass an existing root to bind directly. bind resolves the ids in the order the
 * fields are declared and stops at the first missing one with a NullPointerException naming it. An
 * instance therefore exists only when all nine views were found.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class LoadsirIdentityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgEdt;

  @NonNull
  public final AppCompatTextView companyTv;

  /**
   * A ConstraintLayout child found by id, distinct from the LinearLayout that is the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView deleteTxtIv;

  @NonNull
  public final AppCompatTextView designerTv;

  @NonNull
  public final AppCompatTextView goTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatEditText idCardEdt;

  @NonNull
  public final TextView name1Tv;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private LoadsirIdentityWebBinding(@NonNull LinearLayout rootView, @NonNull View bgEdt,
      @NonNull AppCompatTextView companyTv, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView deleteTxtIv, @NonNull AppCompatTextView designerTv,
      @NonNull AppCompatTextView goTv, @NonNull AppCompatImageView iconIv,
      @NonNull AppCompatEditText idCardEdt, @NonNull TextView name1Tv) {
    this.rootView = rootView;
    this.bgEdt = bgEdt;
    this.companyTv = companyTv;
    this.container = container;
    this.deleteTxtIv = deleteTxtIv;
    this.designerTv = designerTv;
    this.goTv = goTv;
    this.iconIv = iconIv;
    this.idCardEdt = idCardEdt;
    this.name1Tv = name1Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers get LinearLayout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static LoadsirIdentityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadsirIdentityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, so root is the layout's own
    // root. It is added to parent only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.loadsir_identity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsirIdentityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is set before each lookup so that, on a null result, the break carries the failing id to
    // the message code after the block.
    missingId: {
      id = R.id.bg_edt;
      View bgEdt = ViewBindings.findChildViewById(rootView, id);
      if (bgEdt == null) {
        break missingId;
      }

      id = R.id.company_tv;
      AppCompatTextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete_txt_iv;
      AppCompatImageView deleteTxtIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxtIv == null) {
        break missingId;
      }

      id = R.id.designer_tv;
      AppCompatTextView designerTv = ViewBindings.findChildViewById(rootView, id);
      if (designerTv == null) {
        break missingId;
      }

      id = R.id.go_tv;
      AppCompatTextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.id_card_edt;
      // The lookup's generic return is cast to the declared type on assignment, so a view with
      // this id that is not an AppCompatEditText throws ClassCastException instead of reaching the
      // null check.
      AppCompatEditText idCardEdt = ViewBindings.findChildViewById(rootView, id);
      if (idCardEdt == null) {
        break missingId;
      }

      id = R.id.name1_tv;
      TextView name1Tv = ViewBindings.findChildViewById(rootView, id);
      if (name1Tv == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LoadsirIdentityWebBinding((LinearLayout) rootView, bgEdt, companyTv, container,
          deleteTxtIv, designerTv, goTv, iconIv, idCardEdt, name1Tv);
    }
    // The first failing lookup decides the message. For example, if go_tv and icon_iv are both
    // absent, go_tv is named because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
