/*
 * Binds the item_topic layout, exposing its ArticleWidget and its ConstraintLayout root. The root
 * appears twice, as the private rootView returned by getRoot and as the public itemCSL field. Both
 * hold the same object, because bind takes itemCSL from the root rather than searching for it.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.widget.ArticleWidget;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleWidget articleWidget;

  /**
   * Same object as rootView. It is kept as a public field so callers can reach the root by this
   * name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  private ItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleWidget articleWidget, @NonNull ConstraintLayout itemCSL) {
    this.rootView = rootView;
    this.articleWidget = articleWidget;
    this.itemCSL = itemCSL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.articleWidget;
      ArticleWidget articleWidget = ViewBindings.findChildViewById(rootView, id);
      if (articleWidget == null) {
        break missingId;
      }

      // No lookup happens here, because findChildViewById never matches the root itself. The
      // root's own ID is bound by casting rootView, so this step cannot fail and leaves id
      // unchanged.
      ConstraintLayout itemCSL = (ConstraintLayout) rootView;

      return new ItemTopicBinding((ConstraintLayout) rootView, articleWidget, itemCSL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
