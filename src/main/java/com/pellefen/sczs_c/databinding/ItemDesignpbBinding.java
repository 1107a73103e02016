/*
 * Binds the item_designpb layout: a ConstraintLayout root with ten children made up of ImageViews,
 * TextViews, plain Views and a RecyclerView pbRV. inflate builds the tree and calls bind, which
 * resolves the children in the order of its fields, arrIV through titleTV, and passes them with
 * the cast root to the private constructor. A child missing at any step ends the lookups and
 * throws a NullPointerException naming it, so every field of a returned binding is non-null.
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

public final class ItemDesignpbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrIV;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final ImageView finifhIV;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView pbRV;

  @NonNull
  public final View statusLine;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemDesignpbBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrIV,
      @NonNull TextView bodyTV, @NonNull ImageView finifhIV, @NonNull View line1,
      @NonNull View line2, @NonNull RecyclerView pbRV, @NonNull View statusLine,
      @NonNull TextView statusTV, @NonNull TextView timeTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.arrIV = arrIV;
    this.bodyTV = bodyTV;
    this.finifhIV = finifhIV;
    this.line1 = line1;
    this.line2 = line2;
    this.pbRV = pbRV;
    this.statusLine = statusLine;
    this.statusTV = statusTV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignpbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignpbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound. addView below
    // attaches it only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_designpb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignpbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups share this block and the single throw after it. id is set before each lookup, so
    // a break leaves it at the child that was not found. For example, if statusTV is absent, the
    // seven earlier lookups pass and the message names statusTV.
    missingId: {
      id = R.id.arrIV;
      ImageView arrIV = ViewBindings.findChildViewById(rootView, id);
      if (arrIV == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.finifhIV;
      ImageView finifhIV = ViewBindings.findChildViewById(rootView, id);
      if (finifhIV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.pbRV;
      RecyclerView pbRV = ViewBindings.findChildViewById(rootView, id);
      if (pbRV == null) {
        break missingId;
      }

      id = R.id.statusLine;
      View statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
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

      // The root cast throws ClassCastException if bind received a view that is not a
      // ConstraintLayout.
      return new ItemDesignpbBinding((ConstraintLayout) rootView, arrIV, bodyTV, finifhIV, line1,
          line2, pbRV, statusLine, statusTV, timeTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
