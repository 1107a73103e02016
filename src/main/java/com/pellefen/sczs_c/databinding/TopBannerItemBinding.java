/*
 * Binds the top_banner_item tree, a ConstraintLayout with an ImageView and a TextView, to typed
 * fields. Either inflate overload ends in bind, which finds bannerImg and then bannerImgTip and
 * builds the instance only if both are there. Otherwise it throws a NullPointerException naming
 * the first id not found.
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

public final class TopBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final TextView bannerImgTip;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private TopBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImg,
      @NonNull TextView bannerImgTip) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerImgTip = bannerImgTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; the root is attached below by addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.top_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      // Searched only after banner_img was found, so a tree lacking both views is reported as
      // missing banner_img.
      id = R.id.banner_img_tip;
      TextView bannerImgTip = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TopBannerItemBinding((ConstraintLayout) rootView, bannerImg, bannerImgTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
