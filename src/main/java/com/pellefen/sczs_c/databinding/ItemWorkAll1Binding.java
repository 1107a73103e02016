/*
 * Wraps the item_work_all_1 layout in one holder so callers reach its count text, single image,
 * inner layout and spacer text through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves each child once in a fixed order. It then either builds
 * the holder or throws, naming the first id it could not find.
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

public final class ItemWorkAll1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraNumTV;

  @NonNull
  public final ImageView img0;

  /**
   * Found by a child lookup rather than taken from the root, so this is a layout nested inside
   * rootView, not rootView itself.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final TextView spaceTV;

  private ItemWorkAll1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView extraNumTV,
      @NonNull ImageView img0, @NonNull ConstraintLayout itemCSL, @NonNull TextView spaceTV) {
    this.rootView = rootView;
    this.extraNumTV = extraNumTV;
    this.img0 = img0;
    this.itemCSL = itemCSL;
    this.spaceTV = spaceTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAll1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAll1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attaching is done by hand below, so a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_work_all_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAll1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.itemCSL;
      ConstraintLayout itemCSL = ViewBindings.findChildViewById(rootView, id);
      if (itemCSL == null) {
        break missingId;
      }

      id = R.id.spaceTV;
      TextView spaceTV = ViewBindings.findChildViewById(rootView, id);
      if (spaceTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemWorkAll1Binding((ConstraintLayout) rootView, extraNumTV, img0, itemCSL,
          spaceTV);
    }
    // id still holds the value set just before the failed check, so with img0 absent the message
    // ends in id/img0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
