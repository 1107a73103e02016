/*
 * Binds the sex_select_layout tree to typed fields. These are a close button, a save button, a
 * title, an XRadioGroup and two matching option groups of four views each: a FrameLayout, a
 * LinearLayout, a RadioButton and a TextView. Inflating through either overload ends in bind,
 * which looks up all twelve children in a fixed order and calls the private constructor only when
 * every one is present. The first absent id stops the lookups and is reported by resource name in
 * a NullPointerException, so a built instance never has a null field.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.widget.XRadioGroup;

public final class SexSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout manItemFl;

  @NonNull
  public final LinearLayout manItemLl;

  @NonNull
  public final RadioButton manItemRadio;

  @NonNull
  public final TextView manItemText;

  @NonNull
  public final TextView saveBtn;

  /**
   * Typed as XRadioGroup; this class only finds and exposes it and does not connect it to the two
   * RadioButton fields.
   */
  @NonNull
  public final XRadioGroup sexItemGroup;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout womanItemFl;

  @NonNull
  public final LinearLayout womanItemLl;

  @NonNull
  public final RadioButton womanItemRadio;

  @NonNull
  public final TextView womenItemText;

  /**
   * Private; the arguments arrive in bind's lookup order, after the root, and are stored
   * unchanged.
   */
  private SexSelectLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull FrameLayout manItemFl, @NonNull LinearLayout manItemLl,
      @NonNull RadioButton manItemRadio, @NonNull TextView manItemText, @NonNull TextView saveBtn,
      @NonNull XRadioGroup sexItemGroup, @NonNull TextView titleTv,
      @NonNull FrameLayout womanItemFl, @NonNull LinearLayout womanItemLl,
      @NonNull RadioButton womanItemRadio, @NonNull TextView womenItemText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.manItemFl = manItemFl;
    this.manItemLl = manItemLl;
    this.manItemRadio = manItemRadio;
    this.manItemText = manItemText;
    this.saveBtn = saveBtn;
    this.sexItemGroup = sexItemGroup;
    this.titleTv = titleTv;
    this.womanItemFl = womanItemFl;
    this.womanItemLl = womanItemLl;
    this.womanItemRadio = womanItemRadio;
    this.womenItemText = womenItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not applied until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches; the branch below
    // does that and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sex_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, only the earliest in this
      // sequence is reported.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.manItemFl;
      FrameLayout manItemFl = ViewBindings.findChildViewById(rootView, id);
      if (manItemFl == null) {
        break missingId;
      }

      id = R.id.manItemLl;
      LinearLayout manItemLl = ViewBindings.findChildViewById(rootView, id);
      if (manItemLl == null) {
        break missingId;
      }

      id = R.id.manItemRadio;
      RadioButton manItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (manItemRadio == null) {
        break missingId;
      }

      id = R.id.manItemText;
      TextView manItemText = ViewBindings.findChildViewById(rootView, id);
      if (manItemText == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sexItemGroup;
      // The result type is taken from the variable, so if the view with this id is not an
      // XRadioGroup, the assignment fails with ClassCastException rather than the missing-view
      // error.
      XRadioGroup sexItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexItemGroup == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.womanItemFl;
      FrameLayout womanItemFl = ViewBindings.findChildViewById(rootView, id);
      if (womanItemFl == null) {
        break missingId;
      }

      id = R.id.womanItemLl;
      LinearLayout womanItemLl = ViewBindings.findChildViewById(rootView, id);
      if (womanItemLl == null) {
        break missingId;
      }

      id = R.id.womanItemRadio;
      RadioButton womanItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (womanItemRadio == null) {
        break missingId;
      }

      id = R.id.womenItemText;
      TextView womenItemText = ViewBindings.findChildViewById(rootView, id);
      if (womenItemText == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new SexSelectLayoutBinding((ConstraintLayout) rootView, closeBtn, manItemFl,
          manItemLl, manItemRadio, manItemText, saveBtn, sexItemGroup, titleTv, womanItemFl,
          womanItemLl, womanItemRadio, womenItemText);
    }
    // Example: if manItemRadio is missing, closeBtn, manItemFl and manItemLl were found, id holds
    // R.id.manItemRadio, and saveBtn and every later view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
