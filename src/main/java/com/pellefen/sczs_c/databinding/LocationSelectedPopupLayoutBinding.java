/*
 * Gives typed access to fifteen child views of the location_selected_popup_layout tree under a
 * ConstraintLayout root, among them two RecyclerViews, two LinearLayouts, a RelativeLayout, an
 * ImageView and several TextViews. The inflate overloads build the tree and pass it to bind; bind
 * is also the entry point for a tree inflated elsewhere. bind resolves each id in
 * field-declaration order and throws at the first one that is absent. An instance therefore exists
 * only when all fifteen views were found, and its fields are final.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class LocationSelectedPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView cityRlv;

  @NonNull
  public final TextView confirmBtn;

  /**
   * findChildViewById is generic and the cast happens on assignment in bind, so the layout must
   * declare this view as a LinearLayout or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final LinearLayout currentLocationFl;

  @NonNull
  public final TextView currentLocationTv;

  /**
   * Typed as a plain View, so only the View API is reachable without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView locationFailTv;

  @NonNull
  public final RecyclerView provinceRlv;

  @NonNull
  public final ImageView recheckIcon;

  @NonNull
  public final TextView recheckLocationBtn;

  @NonNull
  public final LinearLayout recheckLocationLl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private; bind is the only caller, so every field is one of the fifteen views found under the
   * root.
   */
  private LocationSelectedPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull RecyclerView cityRlv, @NonNull TextView confirmBtn,
      @NonNull LinearLayout currentLocationFl, @NonNull TextView currentLocationTv,
      @NonNull View line1, @NonNull TextView locationFailTv, @NonNull RecyclerView provinceRlv,
      @NonNull ImageView recheckIcon, @NonNull TextView recheckLocationBtn,
      @NonNull LinearLayout recheckLocationLl, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView titleTv, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cityRlv = cityRlv;
    this.confirmBtn = confirmBtn;
    this.currentLocationFl = currentLocationFl;
    this.currentLocationTv = currentLocationTv;
    this.line1 = line1;
    this.locationFailTv = locationFailTv;
    this.provinceRlv = provinceRlv;
    this.recheckIcon = recheckIcon;
    this.recheckLocationBtn = recheckLocationBtn;
    this.recheckLocationLl = recheckLocationLl;
    this.textView = textView;
    this.textView1 = textView1;
    this.titleTv = titleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is no container to build layout params from the root's layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the popup's own root, not parent.
    // Attaching happens afterwards by hand, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.location_selected_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectedPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup first stores its id, so when any of the fifteen returns null the break leaves id
    // naming that view.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cityRlv;
      RecyclerView cityRlv = ViewBindings.findChildViewById(rootView, id);
      if (cityRlv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.currentLocationFl;
      LinearLayout currentLocationFl = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationFl == null) {
        break missingId;
      }

      id = R.id.currentLocationTv;
      TextView currentLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.locationFailTv;
      TextView locationFailTv = ViewBindings.findChildViewById(rootView, id);
      if (locationFailTv == null) {
        break missingId;
      }

      id = R.id.provinceRlv;
      RecyclerView provinceRlv = ViewBindings.findChildViewById(rootView, id);
      if (provinceRlv == null) {
        break missingId;
      }

      id = R.id.recheckIcon;
      ImageView recheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (recheckIcon == null) {
        break missingId;
      }

      id = R.id.recheckLocationBtn;
      TextView recheckLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (recheckLocationBtn == null) {
        break missingId;
      }

      id = R.id.recheckLocationLl;
      LinearLayout recheckLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (recheckLocationLl == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds; a root of another
      // type throws ClassCastException here.
      return new LocationSelectedPopupLayoutBinding((ConstraintLayout) rootView, cancelBtn, cityRlv,
          confirmBtn, currentLocationFl, currentLocationTv, line1, locationFailTv, provinceRlv,
          recheckIcon, recheckLocationBtn, recheckLocationLl, textView, textView1, titleTv, topBar);
    }
    // Only the first failing lookup is reported. For example, if both recheckIcon and titleTv are
    // absent, recheckIcon is named because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
