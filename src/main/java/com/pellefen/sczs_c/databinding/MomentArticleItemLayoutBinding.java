/*
 * Wraps the moment_article_item_layout tree, a ConstraintLayout root holding one required
 * ArticleWidget child. inflate builds the tree and forwards it to bind. bind finds the widget by
 * id and throws a NullPointerException naming that id if it is absent. Otherwise it returns an
 * instance whose two fields are fixed.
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

public final class MomentArticleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleWidget momentArticleWidget;

  private MomentArticleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleWidget momentArticleWidget) {
    this.rootView = rootView;
    this.momentArticleWidget = momentArticleWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root for bind. A true
    // attachToParent then calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_article_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentArticleItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.momentArticleWidget;
      ArticleWidget momentArticleWidget = ViewBindings.findChildViewById(rootView, id);
      if (momentArticleWidget == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once the widget was found.
      return new MomentArticleItemLayoutBinding((ConstraintLayout) rootView, momentArticleWidget);
    }
    // With a single lookup, the message can only ever name momentArticleWidget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
