/*
 * Binds the activity_hand_writing_sign layout to typed fields. inflate builds the view tree from
 * that resource and hands it to bind. bind finds the nine required child views by id and passes
 * them to the private constructor. The views include a HandwritingBoardView from this app's widget
 * package, a nested ConstraintLayout, a plain View, and several text and image views. Every
 * reference is final, and getRoot returns the root that bind received.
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
import com.pellefen.sczs_c.widget.HandwritingBoardView;

public final class ActivityHandWritingSignBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is assigned once and is never null, because bind throws before
   * construction when any lookup fails.
   */
  @NonNull
  public final TextView clearTV;

  @NonNull
  public final ImageView closeIV;

  /**
   * The layout's view with this id must be a HandwritingBoardView or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HandwritingBoardView handWriteBV;

  /**
   * A ConstraintLayout looked up by its own id like the other children, separate from the root
   * held in rootView.
   */
  @NonNull
  public final ConstraintLayout handWriteCSL;

  @NonNull
  public final ImageView handWriteIV;

  /**
   * Typed as a plain View, so any view class with this id in the layout is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView saveTV;

  @NonNull
  public final ImageView titleIV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so instances are only built by bind once all nine lookups have succeeded.
   */
  private ActivityHandWritingSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearTV, @NonNull ImageView closeIV,
      @NonNull HandwritingBoardView handWriteBV, @NonNull ConstraintLayout handWriteCSL,
      @NonNull ImageView handWriteIV, @NonNull View line1, @NonNull TextView saveTV,
      @NonNull ImageView titleIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.clearTV = clearTV;
    this.closeIV = closeIV;
    this.handWriteBV = handWriteBV;
    this.handWriteCSL = handWriteCSL;
    this.handWriteIV = handWriteIV;
    this.line1 = line1;
    this.saveTV = saveTV;
    this.titleIV = titleIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandWritingSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached, and its XML layout attributes are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandWritingSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters. The manual
    // attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hand_writing_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandWritingSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      // Lookups follow field order, and the first null ends the block, so the ids after it are
      // never checked.
      id = R.id.clearTV;
      TextView clearTV = ViewBindings.findChildViewById(rootView, id);
      if (clearTV == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.handWriteBV;
      HandwritingBoardView handWriteBV = ViewBindings.findChildViewById(rootView, id);
      if (handWriteBV == null) {
        break missingId;
      }

      id = R.id.handWriteCSL;
      ConstraintLayout handWriteCSL = ViewBindings.findChildViewById(rootView, id);
      if (handWriteCSL == null) {
        break missingId;
      }

      id = R.id.handWriteIV;
      ImageView handWriteIV = ViewBindings.findChildViewById(rootView, id);
      if (handWriteIV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.saveTV;
      TextView saveTV = ViewBindings.findChildViewById(rootView, id);
      if (saveTV == null) {
        break missingId;
      }

      id = R.id.titleIV;
      ImageView titleIV = ViewBindings.findChildViewById(rootView, id);
      if (titleIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Requires the root of the bound tree to be a ConstraintLayout; any other root type throws
      // at this cast.
      return new ActivityHandWritingSignBinding((ConstraintLayout) rootView, clearTV, closeIV,
          handWriteBV, handWriteCSL, handWriteIV, line1, saveTV, titleIV, titleTV);
    }
    // Only the first missing id is reported. For example, if handWriteBV and titleTV are both
    // absent, the message names handWriteBV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
