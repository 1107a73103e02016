/*
 * Binds the base title bar layout: a RelativeLayout root with four required children looked up by
 * id, plus the baseTitleBar field, which is the root itself. inflate builds the tree from
 * R.layout.base_title_bar and passes it to bind. bind returns a fully populated binding or throws,
 * naming the first id not found. Two of the ids come from another package's R class, so this
 * binding depends on both sets of resources.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class BaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ImageView webviewX;

  private BaseTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseTitleBar, @NonNull ImageView titleFinish,
      @NonNull TextView titleName, @NonNull TextView titleRight, @NonNull ImageView webviewX) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.titleFinish = titleFinish;
    this.titleName = titleName;
    this.titleRight = titleRight;
    this.webviewX = webviewX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with a
      // ClassCastException before any missing id is checked.
      RelativeLayout baseTitleBar = (RelativeLayout) rootView;

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      // title_name and title_right come from com.pellefen.scj.R, not this package's R. Those ids must
      // exist in that package's resources for this to compile and to match the layout.
      id = com.pellefen.scj.R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = com.pellefen.scj.R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // Back to this package's R. Because id is reassigned before every lookup, the exception
      // reports whichever id failed, no matter which R class defined it.
      id = R.id.webviewX;
      ImageView webviewX = ViewBindings.findChildViewById(rootView, id);
      if (webviewX == null) {
        break missingId;
      }

      return new BaseTitleBarBinding((RelativeLayout) rootView, baseTitleBar, titleFinish,
          titleName, titleRight, webviewX);
    }
    // Resolves the failing id, from either R class, through the root's resources into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
