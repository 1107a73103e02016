/*
 * Binds the item_designer_article layout: a ConstraintLayout root holding a RecyclerView, a
 * TextView, a HorizontalScrollView and a VerticalTextView. bind looks up the four children in a
 * fixed order, stops at the first one missing and reports its resource name in a
 * NullPointerException. It builds the binding only when all four are found. The field scrollView
 * is not a separate child but the root itself, so scrollView and getRoot() return the same
 * ConstraintLayout.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.horizontal.HorizontalScrollView;
import com.pellefen.core.widget.horizontal.VerticalTextView;
import com.pellefen.sczs_c.R;

public final class ItemDesignerArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView articleRV;

  @NonNull
  public final TextView articleTV;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final VerticalTextView moreTV;

  /**
   * Same object as rootView; bind fills it with the cast root rather than with a lookup.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  private ItemDesignerArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView articleRV, @NonNull TextView articleTV,
      @NonNull HorizontalScrollView horizontalScrollView2, @NonNull VerticalTextView moreTV,
      @NonNull ConstraintLayout scrollView) {
    this.rootView = rootView;
    this.articleRV = articleRV;
    this.articleTV = articleTV;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.moreTV = moreTV;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout root. parent supplies layout
    // params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_designer_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break id still holds the id that was not found. The
    // check order decides which id is reported: with articleRV and moreTV both absent, the message
    // names articleRV.
    missingId: {
      id = R.id.articleRV;
      RecyclerView articleRV = ViewBindings.findChildViewById(rootView, id);
      if (articleRV == null) {
        break missingId;
      }

      id = R.id.articleTV;
      TextView articleTV = ViewBindings.findChildViewById(rootView, id);
      if (articleTV == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView2;
      HorizontalScrollView horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.moreTV;
      VerticalTextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      ConstraintLayout scrollView = (ConstraintLayout) rootView;

      return new ItemDesignerArticleBinding((ConstraintLayout) rootView, articleRV, articleTV,
          horizontalScrollView2, moreTV, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
