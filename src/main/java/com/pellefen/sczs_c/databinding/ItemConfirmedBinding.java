/*
 * Gives typed access to the ten named child views of the item_confirmed layout, so code filling
 * one item can reach each view without its own lookups. The two inflate methods create the view
 * tree and pass its root to bind. bind can also be called on a root inflated elsewhere, and it is
 * the only caller of the private constructor. bind finds the views in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first absent ID.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemConfirmedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyCL;

  @NonNull
  public final RecyclerView bodyImgRV;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final View line8;

  @NonNull
  public final TextView memberTV;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final TextView stateTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView txt1;

  private ItemConfirmedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bodyCL,
      @NonNull RecyclerView bodyImgRV, @NonNull TextView bodyTV, @NonNull View line8,
      @NonNull TextView memberTV, @NonNull TextView numTV, @NonNull TextView stateTV,
      @NonNull TextView timeTV, @NonNull TextView titleTV, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.bodyCL = bodyCL;
    this.bodyImgRV = bodyImgRV;
    this.bodyTV = bodyTV;
    this.line8 = line8;
    this.memberTV = memberTV;
    this.numTV = numTV;
    this.stateTV = stateTV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent. When
    // attachToParent is true the root is added by hand, so parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Every break skips the return and lands on the error path, so the check order decides which
    // ID is named: with bodyTV and txt1 both absent, bodyTV is checked first and is the one
    // reported.
    missingId: {
      id = R.id.bodyCL;
      ConstraintLayout bodyCL = ViewBindings.findChildViewById(rootView, id);
      if (bodyCL == null) {
        break missingId;
      }

      id = R.id.bodyImgRV;
      RecyclerView bodyImgRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyImgRV == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.memberTV;
      TextView memberTV = ViewBindings.findChildViewById(rootView, id);
      if (memberTV == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.stateTV;
      TextView stateTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-view message.
      return new ItemConfirmedBinding((ConstraintLayout) rootView, bodyCL, bodyImgRV, bodyTV,
          line8, memberTV, numTV, stateTV, timeTV, titleTV, txt1);
    }
    // getResourceName returns "package:type/entry", so a missing body layout reports
    // "com.pellefen.sczs_c:id/bodyCL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
