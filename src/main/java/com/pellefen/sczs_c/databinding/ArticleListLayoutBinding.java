/*
 * Wraps an inflated article list layout, whose root must be a LinearLayout, and holds references
 * to its seven required child views. Both inflate overloads build the tree from
 * R.layout.article_list_layout and pass it to bind. bind looks up each child by id and either
 * returns a binding with every field filled or throws a NullPointerException naming the first id
 * it could not find. Callers that already hold an inflated view can call bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ArticleListLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, reached by callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final LinearLayout articleListContent;

  @NonNull
  public final TextView articleNum;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final FrameLayout articleUserListFl;

  @NonNull
  public final RecyclerView articleUserListRlv;

  @NonNull
  public final TextView titleTv;

  private ArticleListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView articleImage,
      @NonNull LinearLayout articleListContent, @NonNull TextView articleNum,
      @NonNull TextView articleTitle, @NonNull FrameLayout articleUserListFl,
      @NonNull RecyclerView articleUserListRlv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleListContent = articleListContent;
    this.articleNum = articleNum;
    this.articleTitle = articleTitle;
    this.articleUserListFl = articleUserListFl;
    this.articleUserListRlv = articleUserListRlv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToParent false lets the inflater build LayoutParams that
    // suit the parent's type. It still returns the layout's own root, which bind needs, because
    // with true it would return the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.article_list_layout, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleListLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below. The return inside the block
    // runs only when all seven views are found, so the exception is never reached on success.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_list_content;
      LinearLayout articleListContent = ViewBindings.findChildViewById(rootView, id);
      if (articleListContent == null) {
        break missingId;
      }

      id = R.id.article_num;
      TextView articleNum = ViewBindings.findChildViewById(rootView, id);
      if (articleNum == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_user_list_fl;
      FrameLayout articleUserListFl = ViewBindings.findChildViewById(rootView, id);
      if (articleUserListFl == null) {
        break missingId;
      }

      id = R.id.article_user_list_rlv;
      RecyclerView articleUserListRlv = ViewBindings.findChildViewById(rootView, id);
      if (articleUserListRlv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout; any other type fails here with a
      // ClassCastException, even after every child was found.
      return new ArticleListLayoutBinding((LinearLayout) rootView, articleImage, articleListContent,
          articleNum, articleTitle, articleUserListFl, articleUserListRlv, titleTv);
    }
    // getResourceName turns the int id into package:type/entry form, so a layout without
    // article_num gives a message ending in id/article_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
