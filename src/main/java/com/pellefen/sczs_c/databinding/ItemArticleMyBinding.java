/*
 * Holds references to the views of the item_article_my layout, whose root is a
 * RoundCircleConstraintLayout, so callers can reach a cover area, three image slots, a state area
 * and several text views without repeated searches. inflate builds the tree from the layout and
 * passes the root to bind. bind looks up thirteen views in alphabetical order of field name and
 * stops at the first missing one with a NullPointerException naming its id. The root itself is
 * exposed twice: through getRoot and as the public itemCSL field.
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

import com.galtaza.round_circle_layout.RoundCircleConstraintLayout;
import com.pellefen.sczs_c.R;

public final class ItemArticleMyBinding implements ViewBinding {
  @NonNull
  private final RoundCircleConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coverCSL;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final ImageView edtIV;

  @NonNull
  public final TextView extraNumTV;

  /**
   * img0, img1 and img2 are separate required views; bind fails if any one of them is absent.
   */
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ConstraintLayout imgCSL;

  /**
   * The same object as rootView, not a separate child; it is never looked up by id.
   */
  @NonNull
  public final RoundCircleConstraintLayout itemCSL;

  @NonNull
  public final ConstraintLayout parentCSL;

  @NonNull
  public final TextView reasonTV;

  @NonNull
  public final ConstraintLayout stateCSL;

  @NonNull
  public final TextView stateTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private; only bind calls it, with thirteen looked-up views, itemCSL and the root.
   */
  private ItemArticleMyBinding(@NonNull RoundCircleConstraintLayout rootView,
      @NonNull ConstraintLayout coverCSL, @NonNull ImageView coverIV, @NonNull ImageView edtIV,
      @NonNull TextView extraNumTV, @NonNull ImageView img0, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ConstraintLayout imgCSL,
      @NonNull RoundCircleConstraintLayout itemCSL, @NonNull ConstraintLayout parentCSL,
      @NonNull TextView reasonTV, @NonNull ConstraintLayout stateCSL, @NonNull TextView stateTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.coverCSL = coverCSL;
    this.coverIV = coverIV;
    this.edtIV = edtIV;
    this.extraNumTV = extraNumTV;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.imgCSL = imgCSL;
    this.itemCSL = itemCSL;
    this.parentCSL = parentCSL;
    this.reasonTV = reasonTV;
    this.stateCSL = stateCSL;
    this.stateTV = stateTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RoundCircleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_article_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing, and the
    // later lookups do not run.
    missingId: {
      id = R.id.coverCSL;
      ConstraintLayout coverCSL = ViewBindings.findChildViewById(rootView, id);
      if (coverCSL == null) {
        break missingId;
      }

      id = R.id.coverIV;
      ImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.edtIV;
      ImageView edtIV = ViewBindings.findChildViewById(rootView, id);
      if (edtIV == null) {
        break missingId;
      }

      id = R.id.extraNumTV;
      TextView extraNumTV = ViewBindings.findChildViewById(rootView, id);
      if (extraNumTV == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgCSL;
      ConstraintLayout imgCSL = ViewBindings.findChildViewById(rootView, id);
      if (imgCSL == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById searches only below rootView. If the
      // root is some other type, ClassCastException is thrown here, after imgCSL is checked and
      // before parentCSL is.
      RoundCircleConstraintLayout itemCSL = (RoundCircleConstraintLayout) rootView;

      id = R.id.parentCSL;
      ConstraintLayout parentCSL = ViewBindings.findChildViewById(rootView, id);
      if (parentCSL == null) {
        break missingId;
      }

      id = R.id.reasonTV;
      TextView reasonTV = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV == null) {
        break missingId;
      }

      id = R.id.stateCSL;
      ConstraintLayout stateCSL = ViewBindings.findChildViewById(rootView, id);
      if (stateCSL == null) {
        break missingId;
      }

      id = R.id.stateTV;
      TextView stateTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is passed both as rootView and
      // as itemCSL.
      return new ItemArticleMyBinding((RoundCircleConstraintLayout) rootView, coverCSL, coverIV,
          edtIV, extraNumTV, img0, img1, img2, imgCSL, itemCSL, parentCSL, reasonTV, stateCSL,
          stateTV, titleTV);
    }
    // Example: with every view through imgCSL present but parentCSL absent, id is R.id.parentCSL
    // and the message names it; reasonTV and the views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
