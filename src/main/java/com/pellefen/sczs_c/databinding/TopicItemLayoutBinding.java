/*
 * Binds the topic_item_layout tree, a ConstraintLayout holding a RealtimeBlurView, an ImageView
 * and a TextView, to typed fields. Both inflate overloads pass their tree to bind, which finds the
 * three views in a fixed order and returns an instance only when all exist, so no field is ever
 * null. The first id not found ends the search and is named in a NullPointerException.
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

import com.github.mmin18.widget.RealtimeBlurView;
import com.pellefen.sczs_c.R;

public final class TopicItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The blur view type comes from the com.github.mmin18 library; this class only finds and exposes
   * it.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView topicImg;

  @NonNull
  public final TextView topicTitle;

  private TopicItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull ImageView topicImg,
      @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.topicImg = topicImg;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not applied until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the view is attached once, by the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blurView;
      // The result type is taken from the variable, so a view with this id of another class fails
      // with ClassCastException rather than the missing-view error.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.topicImg;
      ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      // Example: with blurView and topicImg present but topic_title absent, id holds
      // R.id.topic_title when the block is left, and that name ends up in the message.
      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      return new TopicItemLayoutBinding((ConstraintLayout) rootView, blurView, topicImg,
          topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
