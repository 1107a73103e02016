/*
 * Binds the views of the activity_editphoto layout to typed fields so callers get them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which finds
 * each required child by id, checks it is present and only then builds the binding. The first
 * missing view stops the lookups, and its resource name goes into a NullPointerException. The
 * fields are set once in the private constructor and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ActivityEditphotoBinding implements ViewBinding {
  /**
   * Same object as allrl, because bind casts the one root view into both, so getRoot() and allrl
   * always refer to a single ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView bigRV;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final View okBtn;

  @NonNull
  public final TextView okTV;

  @NonNull
  public final View popBgV;

  @NonNull
  public final View selectSpaceBtn;

  @NonNull
  public final TextView selectSpaceTV;

  @NonNull
  public final View setingBtn;

  @NonNull
  public final TextView setingTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so bind is the only caller, and the non-null promise on every field holds only
   * because bind checks each view first.
   */
  private ActivityEditphotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl,
      @NonNull ImageView backBtn, @NonNull RecyclerView bigRV, @NonNull RecyclerView bodyRV,
      @NonNull View okBtn, @NonNull TextView okTV, @NonNull View popBgV,
      @NonNull View selectSpaceBtn, @NonNull TextView selectSpaceTV, @NonNull View setingBtn,
      @NonNull TextView setingTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.backBtn = backBtn;
    this.bigRV = bigRV;
    this.bodyRV = bodyRV;
    this.okBtn = okBtn;
    this.okTV = okTV;
    this.popBgV = popBgV;
    this.selectSpaceBtn = selectSpaceBtn;
    this.selectSpaceTV = selectSpaceTV;
    this.setingBtn = setingBtn;
    this.setingTV = setingTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned binding's root is detached and the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; attaching is done
    // by hand below so that bind always gets the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_editphoto, parent, false);
    // attachToParent true needs a non-null parent, or addView here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditphotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so a successful pass
    // ends at the return and never reaches it.
    missingId: {
      // Not looked up by id: the root itself is the layout's outer ConstraintLayout, and a root of
      // another type fails here with a ClassCastException.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bigRV;
      RecyclerView bigRV = ViewBindings.findChildViewById(rootView, id);
      if (bigRV == null) {
        break missingId;
      }

      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      View okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.okTV;
      TextView okTV = ViewBindings.findChildViewById(rootView, id);
      if (okTV == null) {
        break missingId;
      }

      id = R.id.popBgV;
      View popBgV = ViewBindings.findChildViewById(rootView, id);
      if (popBgV == null) {
        break missingId;
      }

      id = R.id.selectSpaceBtn;
      View selectSpaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectSpaceBtn == null) {
        break missingId;
      }

      id = R.id.selectSpaceTV;
      TextView selectSpaceTV = ViewBindings.findChildViewById(rootView, id);
      if (selectSpaceTV == null) {
        break missingId;
      }

      id = R.id.setingBtn;
      View setingBtn = ViewBindings.findChildViewById(rootView, id);
      if (setingBtn == null) {
        break missingId;
      }

      id = R.id.setingTV;
      TextView setingTV = ViewBindings.findChildViewById(rootView, id);
      if (setingTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ActivityEditphotoBinding((ConstraintLayout) rootView, allrl, backBtn, bigRV,
          bodyRV, okBtn, okTV, popBgV, selectSpaceBtn, selectSpaceTV, setingBtn, setingTV, titleTV);
    }
    // Turns the int id into its resource name, for example a name of the form package:id/okTV, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
