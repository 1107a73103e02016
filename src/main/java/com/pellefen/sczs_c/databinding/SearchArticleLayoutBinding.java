/*
 * Binds search_article_layout: a ConstraintLayout root with two TextViews and an ImageView.
 * inflate creates the tree and hands it to bind. bind resolves release_time, search_article_image
 * and search_article_title in that order and returns a binding only when all three exist; the
 * first missing one is reported by resource name in a NullPointerException.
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

public final class SearchArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final ImageView searchArticleImage;

  @NonNull
  public final TextView searchArticleTitle;

  private SearchArticleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView releaseTime, @NonNull ImageView searchArticleImage,
      @NonNull TextView searchArticleTitle) {
    this.rootView = rootView;
    this.releaseTime = releaseTime;
    this.searchArticleImage = searchArticleImage;
    this.searchArticleTitle = searchArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; addView below attaches the root only when
    // asked.
    View root = inflater.inflate(R.layout.search_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchArticleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.release_time;
      TextView releaseTime = ViewBindings.findChildViewById(rootView, id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.search_article_image;
      // Checked only after release_time was found, so with both missing the error names
      // release_time, not this id.
      ImageView searchArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (searchArticleImage == null) {
        break missingId;
      }

      id = R.id.search_article_title;
      TextView searchArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchArticleTitle == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; only the root cast can still fail, with
      // ClassCastException for a non-ConstraintLayout root.
      return new SearchArticleLayoutBinding((ConstraintLayout) rootView, releaseTime,
          searchArticleImage, searchArticleTitle);
    }
    // For a missing title the message ends in id/search_article_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
