/*
 * Binds the item_con_change_text layout, a ConstraintLayout root holding the text views keyTV and
 * valueTV, so both can be reached directly. inflate creates the tree, and bind looks up keyTV,
 * then valueTV, throwing a NullPointerException that names the first missing id.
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

import com.pellefen.sczs_c.R;

public final class ItemConChangeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyTV;

  @NonNull
  public final TextView valueTV;

  private ItemConChangeTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keyTV,
      @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.keyTV = keyTV;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConChangeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to shape its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConChangeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_con_change_text, parent, false);
    // Attaching happens only here, because the inflater was passed false; parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConChangeTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw below with id still set to the id just searched, so a
    // missing keyTV stops valueTV from being looked up at all.
    missingId: {
      id = R.id.keyTV;
      TextView keyTV = ViewBindings.findChildViewById(rootView, id);
      if (keyTV == null) {
        break missingId;
      }

      id = R.id.valueTV;
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      return new ItemConChangeTextBinding((ConstraintLayout) rootView, keyTV, valueTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
