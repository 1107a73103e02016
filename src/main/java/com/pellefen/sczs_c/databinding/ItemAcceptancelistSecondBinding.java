/*
 * Keeps direct references to the nine views found under the ConstraintLayout root of the
 * item_acceptancelist_second layout, so callers reach them without searching the tree again. Both
 * inflate methods build the tree from that layout and pass its root to bind. bind looks up each
 * view by id, one after another, and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. Every public field is final and is
 * set only from views bind has checked, so a binding never holds a null view.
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

public final class ItemAcceptancelistSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final ImageView gouIV;

  @NonNull
  public final RecyclerView imgRV;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView memberIV;

  @NonNull
  public final TextView memberTV;

  @NonNull
  public final TextView timeTV;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemAcceptancelistSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTV, @NonNull TextView descTV, @NonNull ImageView gouIV,
      @NonNull RecyclerView imgRV, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull ImageView memberIV, @NonNull TextView memberTV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.bodyTV = bodyTV;
    this.descTV = descTV;
    this.gouIV = gouIV;
    this.imgRV = imgRV;
    this.line1 = line1;
    this.line2 = line2;
    this.memberIV = memberIV;
    this.memberTV = memberTV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptancelistSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and the inflater has no container from which to
    // build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptancelistSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is passed only so the root gets layout params
    // suited to it. Attaching happens through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_acceptancelist_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptancelistSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block; id is set before each lookup, so after a
    // break it holds the id of the view that was missing.
    missingId: {
      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.gouIV;
      ImageView gouIV = ViewBindings.findChildViewById(rootView, id);
      if (gouIV == null) {
        break missingId;
      }

      id = R.id.imgRV;
      RecyclerView imgRV = ViewBindings.findChildViewById(rootView, id);
      if (imgRV == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.memberIV;
      ImageView memberIV = ViewBindings.findChildViewById(rootView, id);
      if (memberIV == null) {
        break missingId;
      }

      id = R.id.memberTV;
      TextView memberTV = ViewBindings.findChildViewById(rootView, id);
      if (memberTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemAcceptancelistSecondBinding((ConstraintLayout) rootView, bodyTV, descTV, gouIV,
          imgRV, line1, line2, memberIV, memberTV, timeTV);
    }
    // Example: if bodyTV is found but descTV is not, id still equals R.id.descTV, so the message
    // ends with that id's resource name, one ending in id/descTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
