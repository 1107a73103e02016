/*
 * Binds the views of the activity_nopass layout. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up six required child views by id and stores
 * them in final fields next to the ConstraintLayout root. A caller can also inflate the layout
 * elsewhere and call bind directly. Either way, a missing view stops construction with an
 * exception, so a returned binding has every field set.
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

import com.pellefen.core.utils.CountEditText;
import com.pellefen.sczs_c.R;

public final class ActivityNopassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountEditText adviseET;

  @NonNull
  public final View allrl;

  @NonNull
  public final TextView fBtn;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tBtn;

  @NonNull
  public final TextView txt1;

  /**
   * The constructor is private, so the only way to get an instance is bind, which passes in views
   * it has already checked for null.
   */
  private ActivityNopassBinding(@NonNull ConstraintLayout rootView, @NonNull CountEditText adviseET,
      @NonNull View allrl, @NonNull TextView fBtn, @NonNull View line4, @NonNull TextView tBtn,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.adviseET = adviseET;
    this.allrl = allrl;
    this.fBtn = fBtn;
    this.line4 = line4;
    this.tBtn = tBtn;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNopassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNopassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nopass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNopassBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.adviseET;
      // The lookup's result type follows the variable. A view with this id that is not a
      // CountEditText fails here with a ClassCastException rather than giving null.
      CountEditText adviseET = ViewBindings.findChildViewById(rootView, id);
      if (adviseET == null) {
        break missingId;
      }

      id = R.id.allrl;
      View allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.fBtn;
      TextView fBtn = ViewBindings.findChildViewById(rootView, id);
      if (fBtn == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tBtn;
      TextView tBtn = ViewBindings.findChildViewById(rootView, id);
      if (tBtn == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout; any other root type fails this cast.
      return new ActivityNopassBinding((ConstraintLayout) rootView, adviseET, allrl, fBtn, line4,
          tBtn, txt1);
    }
    // If both fBtn and tBtn are absent, the checks stop at fBtn, so only its resource name follows
    // the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
