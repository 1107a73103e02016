/*
 * Binds the article_list_item_layout layout, whose only looked-up child is an ArticleWidget, to a
 * typed field. inflate builds the view from R.layout.article_list_item_layout and then calls bind.
 * bind either returns a binding holding the root and the widget or throws if the widget's ID is
 * missing.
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

public final class ArticleListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleWidget articleWidget;

  private ArticleListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleWidget articleWidget) {
    this.rootView = rootView;
    this.articleWidget = articleWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a ConstraintLayout that contains a view with R.id.articleWidget below it;
   * the single lookup decides between success and the error path.
   */
  @NonNull
  public static ArticleListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleWidget;
      ArticleWidget articleWidget = ViewBindings.findChildViewById(rootView, id);
      if (articleWidget == null) {
        break missingId;
      }

      // Cast and construct only after the widget was found, so the articleWidget field is never
      // null.
      return new ArticleListItemLayoutBinding((ConstraintLayout) rootView, articleWidget);
    }
    // Only reached when articleWidget was absent; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
