/*
 * Wraps the pop_protype layout, exposing its root ConstraintLayout, an EditText, a RecyclerView,
 * two image and text controls and two plain text views. Callers get a binding from either inflate
 * method or from bind with an existing root. bind resolves the six children in field order and
 * returns a binding only when each was found. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class PopProtypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText areaET;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ImageView popxBtn;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final RecyclerView typeRV;

  private PopProtypeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText areaET,
      @NonNull TextView okBtn, @NonNull ImageView popxBtn, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull RecyclerView typeRV) {
    this.rootView = rootView;
    this.areaET = areaET;
    this.okBtn = okBtn;
    this.popxBtn = popxBtn;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.typeRV = typeRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the view handed to bind is always the
    // layout root; attaching happens only through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_protype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProtypeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, the code after the block knows which child
    // failed without tracking a separate flag.
    missingId: {
      id = R.id.areaET;
      EditText areaET = ViewBindings.findChildViewById(rootView, id);
      if (areaET == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.popxBtn;
      ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
      if (popxBtn == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.typeRV;
      RecyclerView typeRV = ViewBindings.findChildViewById(rootView, id);
      if (typeRV == null) {
        break missingId;
      }

      // Reached only when areaET, okBtn, popxBtn, txt1, txt2 and typeRV were all found; the root
      // cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new PopProtypeBinding((ConstraintLayout) rootView, areaET, okBtn, popxBtn, txt1, txt2,
          typeRV);
    }
    // Resolves the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
