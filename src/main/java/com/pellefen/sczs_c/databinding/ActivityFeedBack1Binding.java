/*
 * Binds the activity_feed_back_1 layout to typed fields. The inflate methods build the view tree
 * from that resource and pass it to bind. bind fetches seven required child views by id and hands
 * them to the private constructor. The views include an AppCompatEditText, an AppCompatTextView, a
 * RecyclerView and several TextViews. getRoot returns the root passed to bind, and every view
 * reference stays final for the life of the instance.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ActivityFeedBack1Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aTv;

  /**
   * Typed as a plain View, so any view class in the layout with this id is accepted.
   */
  @NonNull
  public final View bgV;

  @NonNull
  public final AppCompatTextView goTv;

  @NonNull
  public final RecyclerView imgRV;

  /**
   * Must be an AppCompatEditText or a subclass in the layout; a plain EditText with this id would
   * fail the typed assignment in bind.
   */
  @NonNull
  public final AppCompatEditText inputEdt;

  @NonNull
  public final TextView inputLengthTv;

  @NonNull
  public final TextView txt1;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ActivityFeedBack1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView aTv,
      @NonNull View bgV, @NonNull AppCompatTextView goTv, @NonNull RecyclerView imgRV,
      @NonNull AppCompatEditText inputEdt, @NonNull TextView inputLengthTv, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.aTv = aTv;
    this.bgV = bgV;
    this.goTv = goTv;
    this.imgRV = imgRV;
    this.inputEdt = inputEdt;
    this.inputLengthTv = inputLengthTv;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBack1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and its XML layout attributes get no
    // container to become layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBack1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done manually below, so this call only uses parent for layout
    // parameters. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBack1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      // Lookups stop at the first id that is not found, so the ids after it are not checked.
      id = R.id.a_tv;
      TextView aTv = ViewBindings.findChildViewById(rootView, id);
      if (aTv == null) {
        break missingId;
      }

      id = R.id.bgV;
      View bgV = ViewBindings.findChildViewById(rootView, id);
      if (bgV == null) {
        break missingId;
      }

      id = R.id.go_tv;
      AppCompatTextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.imgRV;
      RecyclerView imgRV = ViewBindings.findChildViewById(rootView, id);
      if (imgRV == null) {
        break missingId;
      }

      id = R.id.input_edt;
      AppCompatEditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.input_length_tv;
      TextView inputLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLengthTv == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws even though all seven
      // children were present.
      return new ActivityFeedBack1Binding((ConstraintLayout) rootView, aTv, bgV, goTv, imgRV,
          inputEdt, inputLengthTv, txt1);
    }
    // id still holds the missing lookup's id. For example, if input_edt is absent, the message
    // names input_edt and the two later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
