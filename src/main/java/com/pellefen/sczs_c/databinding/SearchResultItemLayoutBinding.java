/*
 * Binds the search_result_item_layout view tree to typed fields, so callers reach its fifteen
 * child views without casting. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass a tree they already have straight to bind. bind looks
 * up every required child, and only when all are found does it call the private constructor, so an
 * instance never holds a null view. The first id not found ends the lookups and is turned into a
 * NullPointerException that names it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class SearchResultItemLayoutBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; bind casts the incoming root to this type, so the
   * layout's root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The twelve fields from here to ideaTitleBar form three matching groups of four (more button,
   * root, title, title bar), one group each for article, designer and idea; each is final and is
   * set only by the constructor.
   */
  @NonNull
  public final ImageView articleMoreBtn;

  @NonNull
  public final LinearLayout articleRoot;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final FrameLayout articleTitleBar;

  @NonNull
  public final ImageView designerMoreBtn;

  @NonNull
  public final LinearLayout designerRoot;

  @NonNull
  public final TextView designerTitle;

  @NonNull
  public final FrameLayout designerTitleBar;

  @NonNull
  public final ImageView ideaMoreBtn;

  @NonNull
  public final LinearLayout ideaRoot;

  @NonNull
  public final TextView ideaTitle;

  @NonNull
  public final FrameLayout ideaTitleBar;

  /**
   * The three RecyclerViews, one per group; this class only finds and exposes them and sets no
   * adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView searchArticleRlv;

  @NonNull
  public final RecyclerView searchDesignerRlv;

  @NonNull
  public final RecyclerView searchIdeaRlv;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments unchanged, in
   * the same order bind looks them up.
   */
  private SearchResultItemLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView articleMoreBtn, @NonNull LinearLayout articleRoot,
      @NonNull TextView articleTitle, @NonNull FrameLayout articleTitleBar,
      @NonNull ImageView designerMoreBtn, @NonNull LinearLayout designerRoot,
      @NonNull TextView designerTitle, @NonNull FrameLayout designerTitleBar,
      @NonNull ImageView ideaMoreBtn, @NonNull LinearLayout ideaRoot, @NonNull TextView ideaTitle,
      @NonNull FrameLayout ideaTitleBar, @NonNull RecyclerView searchArticleRlv,
      @NonNull RecyclerView searchDesignerRlv, @NonNull RecyclerView searchIdeaRlv) {
    this.rootView = rootView;
    this.articleMoreBtn = articleMoreBtn;
    this.articleRoot = articleRoot;
    this.articleTitle = articleTitle;
    this.articleTitleBar = articleTitleBar;
    this.designerMoreBtn = designerMoreBtn;
    this.designerRoot = designerRoot;
    this.designerTitle = designerTitle;
    this.designerTitleBar = designerTitleBar;
    this.ideaMoreBtn = ideaMoreBtn;
    this.ideaRoot = ideaRoot;
    this.ideaTitle = ideaTitle;
    this.ideaTitleBar = ideaTitleBar;
    this.searchArticleRlv = searchArticleRlv;
    this.searchDesignerRlv = searchDesignerRlv;
    this.searchIdeaRlv = searchIdeaRlv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object bind received, typed as NestedScrollView rather than the plain View
    // the interface declares.
    return rootView;
  }

  @NonNull
  public static SearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout attributes are not
    // turned into layout parameters until a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from that parent,
    // while the false flag keeps the inflater from adding it, so the view is added at most once,
    // by the branch below.
    View root = inflater.inflate(R.layout.search_result_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either path goes through bind, so a layout that lacks a required view fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static SearchResultItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the error code,
    // with id still holding the id that was being searched for.
    missingId: {
      id = R.id.article_more_btn;
      // findChildViewById searches the views below rootView and returns null when no view has this
      // id.
      ImageView articleMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (articleMoreBtn == null) {
        break missingId;
      }

      id = R.id.article_root;
      LinearLayout articleRoot = ViewBindings.findChildViewById(rootView, id);
      if (articleRoot == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_title_bar;
      FrameLayout articleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleBar == null) {
        break missingId;
      }

      id = R.id.designer_more_btn;
      ImageView designerMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (designerMoreBtn == null) {
        break missingId;
      }

      id = R.id.designer_root;
      LinearLayout designerRoot = ViewBindings.findChildViewById(rootView, id);
      if (designerRoot == null) {
        break missingId;
      }

      id = R.id.designer_title;
      TextView designerTitle = ViewBindings.findChildViewById(rootView, id);
      if (designerTitle == null) {
        break missingId;
      }

      id = R.id.designer_title_bar;
      FrameLayout designerTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (designerTitleBar == null) {
        break missingId;
      }

      id = R.id.idea_more_btn;
      ImageView ideaMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (ideaMoreBtn == null) {
        break missingId;
      }

      id = R.id.idea_root;
      LinearLayout ideaRoot = ViewBindings.findChildViewById(rootView, id);
      if (ideaRoot == null) {
        break missingId;
      }

      id = R.id.idea_title;
      TextView ideaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ideaTitle == null) {
        break missingId;
      }

      id = R.id.idea_title_bar;
      FrameLayout ideaTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ideaTitleBar == null) {
        break missingId;
      }

      id = R.id.search_article_rlv;
      RecyclerView searchArticleRlv = ViewBindings.findChildViewById(rootView, id);
      if (searchArticleRlv == null) {
        break missingId;
      }

      id = R.id.search_designer_rlv;
      RecyclerView searchDesignerRlv = ViewBindings.findChildViewById(rootView, id);
      if (searchDesignerRlv == null) {
        break missingId;
      }

      id = R.id.search_idea_rlv;
      RecyclerView searchIdeaRlv = ViewBindings.findChildViewById(rootView, id);
      if (searchIdeaRlv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new SearchResultItemLayoutBinding((NestedScrollView) rootView, articleMoreBtn,
          articleRoot, articleTitle, articleTitleBar, designerMoreBtn, designerRoot, designerTitle,
          designerTitleBar, ideaMoreBtn, ideaRoot, ideaTitle, ideaTitleBar, searchArticleRlv,
          searchDesignerRlv, searchIdeaRlv);
    }
    // Example: if designer_root is absent, the four article views and designer_more_btn were
    // found, id still holds R.id.designer_root, and the later lookups never run, so only that
    // first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry name, which is appended to the fixed
    // message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
