/*
 * Binds the badge item layout, a LinearLayout root. Four of its fields are looked up by id among
 * the children, while the fifth is the root itself. inflate builds the tree from
 * R.layout.badge_item_layout and hands it to bind. bind throws a NullPointerException naming the
 * first id it cannot find among badgeIcon, badgeIconGroup, badgeNum and badgeTitle.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class BadgeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final FrameLayout badgeIconGroup;

  @NonNull
  public final TextView badgeNum;

  @NonNull
  public final TextView badgeTitle;

  /**
   * Refers to the same object as rootView, so changes made through it apply to the whole item.
   */
  @NonNull
  public final LinearLayout badgeViewGroup;

  private BadgeItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull FrameLayout badgeIconGroup, @NonNull TextView badgeNum,
      @NonNull TextView badgeTitle, @NonNull LinearLayout badgeViewGroup) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeIconGroup = badgeIconGroup;
    this.badgeNum = badgeNum;
    this.badgeTitle = badgeTitle;
    this.badgeViewGroup = badgeViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.badge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and break to the throw on the first null. For example, a layout
    // lacking badgeNum stops there with id set to R.id.badgeNum, and badgeTitle is never searched.
    missingId: {
      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badgeIconGroup;
      FrameLayout badgeIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconGroup == null) {
        break missingId;
      }

      id = R.id.badgeNum;
      TextView badgeNum = ViewBindings.findChildViewById(rootView, id);
      if (badgeNum == null) {
        break missingId;
      }

      id = R.id.badgeTitle;
      TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than searched for, so no id check guards it; this
      // cast, like the one below, requires the root to be a LinearLayout.
      LinearLayout badgeViewGroup = (LinearLayout) rootView;

      return new BadgeItemLayoutBinding((LinearLayout) rootView, badgeIcon, badgeIconGroup,
          badgeNum, badgeTitle, badgeViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
