/*
 * Binds the activity_feed_back_result layout: inflate builds it, bind looks up a text view, a
 * second text view and an AppCompatImageView by id, and the private constructor stores them with
 * the root returned by getRoot.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ActivityFeedBackResultBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three public view fields are final and never null, since bind throws before construction
   * if any is missing.
   */
  @NonNull
  public final TextView backHomeTv;

  @NonNull
  public final TextView messageTv;

  /**
   * Must be an AppCompatImageView or a subclass in the layout, or the typed assignment in bind
   * fails.
   */
  @NonNull
  public final AppCompatImageView nameIv;

  private ActivityFeedBackResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backHomeTv, @NonNull TextView messageTv,
      @NonNull AppCompatImageView nameIv) {
    this.rootView = rootView;
    this.backHomeTv = backHomeTv;
    this.messageTv = messageTv;
    this.nameIv = nameIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container to turn its XML layout attributes
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout parameters. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      // Stops at the first id not found, leaving id set to it for the error message.
      id = R.id.back_home_tv;
      TextView backHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (backHomeTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.name_iv;
      AppCompatImageView nameIv = ViewBindings.findChildViewById(rootView, id);
      if (nameIv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws here.
      return new ActivityFeedBackResultBinding((ConstraintLayout) rootView, backHomeTv, messageTv,
          nameIv);
    }
    // For example, if message_tv is absent, the message names it and name_iv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
