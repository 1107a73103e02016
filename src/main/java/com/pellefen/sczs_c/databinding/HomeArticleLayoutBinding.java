/*
 * Wraps the home_article_layout tree, whose root is itself an ArticleWidget with no child lookups.
 * bind only checks for null and casts, so getRoot and articleRoot refer to the same object.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.widget.ArticleWidget;

public final class HomeArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ArticleWidget rootView;

  @NonNull
  public final ArticleWidget articleRoot;

  private HomeArticleLayoutBinding(@NonNull ArticleWidget rootView,
      @NonNull ArticleWidget articleRoot) {
    this.rootView = rootView;
    this.articleRoot = articleRoot;
  }

  @Override
  @NonNull
  public ArticleWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeArticleLayoutBinding bind(@NonNull View rootView) {
    // A null rootView would otherwise pass the casts and produce a binding with null fields, so it
    // is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ArticleWidget or a subclass throws ClassCastException here.
    ArticleWidget articleRoot = (ArticleWidget) rootView;

    return new HomeArticleLayoutBinding((ArticleWidget) rootView, articleRoot);
  }
}
