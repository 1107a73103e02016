/*
 * Gives typed, non-null handles to the views of the article detail layout, whose root is a
 * FrameLayout holding a BannerViewPager, a TagFlowLayout, a RecyclerView, custom widgets and an
 * included error layout. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated tree to bind, and both routes end in bind. bind looks up every required
 * id beneath the root, wraps the included layout in its own binding, and hands the results to the
 * private constructor. The object keeps only references into that view tree, so changes made
 * through its fields act on the views shown on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.widget.BottomMenuWidget;
import com.pellefen.sczs_c.widget.comment.CommentWidget;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityArticleDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is typed FrameLayout
   * because bind casts the incoming view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public view fields are named after their layout ids with underscores turned into camel case,
   * so article_create_time becomes articleCreateTime; each field is final and is set once by the
   * constructor.
   */
  @NonNull
  public final TextView articleCreateTime;

  @NonNull
  public final TagFlowLayout articleTagRoot;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final FrameLayout bannerFl;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final TextView bannerIndicatorNum;

  @NonNull
  public final BannerViewPager bannerViewpager;

  @NonNull
  public final BottomMenuWidget bottomMenu;

  @NonNull
  public final ConstraintLayout cRoot;

  @NonNull
  public final CommentWidget commentWidget;

  @NonNull
  public final ConstraintLayout contentCsl;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView contentTv;

  /**
   * Holds a nested binding rather than a View: bind wraps the view found under error_layout with
   * Error10001LayoutBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final Error10001LayoutBinding errorLayout;

  @NonNull
  public final TextView followUser;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so the lookup for line accepts whatever view class the layout uses for
   * that id; shortLine works the same way.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView moreCommentTv;

  @NonNull
  public final LinearLayout moreTopicLl;

  @NonNull
  public final RecyclerView moreTopicRlv;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final View shortLine;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userProTag;

  @NonNull
  public final TextView userTag;

  /**
   * Private, so instances come only from bind, and bind reaches this call only after every lookup
   * has returned a non-null view.
   */
  private ActivityArticleDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView articleCreateTime, @NonNull TagFlowLayout articleTagRoot,
      @NonNull TextView articleTitle, @NonNull FrameLayout bannerFl,
      @NonNull IndicatorView bannerIndicator, @NonNull TextView bannerIndicatorNum,
      @NonNull BannerViewPager bannerViewpager, @NonNull BottomMenuWidget bottomMenu,
      @NonNull ConstraintLayout cRoot, @NonNull CommentWidget commentWidget,
      @NonNull ConstraintLayout contentCsl, @NonNull NestedScrollView contentScroll,
      @NonNull TextView contentTv, @NonNull Error10001LayoutBinding errorLayout,
      @NonNull TextView followUser, @NonNull ImageView ivBack, @NonNull View line,
      @NonNull LinearLayout linearLayout, @NonNull TextView moreCommentTv,
      @NonNull LinearLayout moreTopicLl, @NonNull RecyclerView moreTopicRlv,
      @NonNull ImageView shareIcon, @NonNull View shortLine, @NonNull ConstraintLayout topBar,
      @NonNull ImageView userAvatar, @NonNull TextView userName, @NonNull TextView userProTag,
      @NonNull TextView userTag) {
    this.rootView = rootView;
    this.articleCreateTime = articleCreateTime;
    this.articleTagRoot = articleTagRoot;
    this.articleTitle = articleTitle;
    this.bannerFl = bannerFl;
    this.bannerIndicator = bannerIndicator;
    this.bannerIndicatorNum = bannerIndicatorNum;
    this.bannerViewpager = bannerViewpager;
    this.bottomMenu = bottomMenu;
    this.cRoot = cRoot;
    this.commentWidget = commentWidget;
    this.contentCsl = contentCsl;
    this.contentScroll = contentScroll;
    this.contentTv = contentTv;
    this.errorLayout = errorLayout;
    this.followUser = followUser;
    this.ivBack = ivBack;
    this.line = line;
    this.linearLayout = linearLayout;
    this.moreCommentTv = moreCommentTv;
    this.moreTopicLl = moreTopicLl;
    this.moreTopicRlv = moreTopicRlv;
    this.shareIcon = shareIcon;
    this.shortLine = shortLine;
    this.topBar = topBar;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userProTag = userProTag;
    this.userTag = userTag;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and must be added to a hierarchy by the caller.
   */
  @NonNull
  public static ActivityArticleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout root itself rather
    // than parent, which is the view bind needs; parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_article_detail_layout, parent, false);
    // Attaching is done by hand here, so passing true requires a non-null parent, because addView
    // is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation runs after the optional addView, so when a view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in a fixed order and stops at the first one that is
   * not found.
   */
  @NonNull
  public static ActivityArticleDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was being searched for.
    missingId: {
      id = R.id.article_create_time;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      TextView articleCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (articleCreateTime == null) {
        break missingId;
      }

      id = R.id.article_tag_root;
      TagFlowLayout articleTagRoot = ViewBindings.findChildViewById(rootView, id);
      if (articleTagRoot == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.banner_fl;
      FrameLayout bannerFl = ViewBindings.findChildViewById(rootView, id);
      if (bannerFl == null) {
        break missingId;
      }

      id = R.id.bannerIndicator;
      IndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_indicator_num;
      TextView bannerIndicatorNum = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorNum == null) {
        break missingId;
      }

      id = R.id.bannerViewpager;
      BannerViewPager bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      BottomMenuWidget bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.c_root;
      ConstraintLayout cRoot = ViewBindings.findChildViewById(rootView, id);
      if (cRoot == null) {
        break missingId;
      }

      id = R.id.commentWidget;
      CommentWidget commentWidget = ViewBindings.findChildViewById(rootView, id);
      if (commentWidget == null) {
        break missingId;
      }

      id = R.id.content_csl;
      ConstraintLayout contentCsl = ViewBindings.findChildViewById(rootView, id);
      if (contentCsl == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Only the root of the included layout is checked at this point; the views inside it are
      // left to Error10001LayoutBinding.bind.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // a missing follow_user or any later id.
      Error10001LayoutBinding binding_errorLayout = Error10001LayoutBinding.bind(errorLayout);

      id = R.id.follow_user;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.moreCommentTv;
      TextView moreCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentTv == null) {
        break missingId;
      }

      id = R.id.more_topic_ll;
      LinearLayout moreTopicLl = ViewBindings.findChildViewById(rootView, id);
      if (moreTopicLl == null) {
        break missingId;
      }

      id = R.id.more_topic_rlv;
      RecyclerView moreTopicRlv = ViewBindings.findChildViewById(rootView, id);
      if (moreTopicRlv == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.short_line;
      View shortLine = ViewBindings.findChildViewById(rootView, id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_pro_tag;
      TextView userProTag = ViewBindings.findChildViewById(rootView, id);
      if (userProTag == null) {
        break missingId;
      }

      id = R.id.user_tag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if rootView is
      // not a FrameLayout, for example when bind is given some other view.
      return new ActivityArticleDetailLayoutBinding((FrameLayout) rootView, articleCreateTime,
          articleTagRoot, articleTitle, bannerFl, bannerIndicator, bannerIndicatorNum,
          bannerViewpager, bottomMenu, cRoot, commentWidget, contentCsl, contentScroll, contentTv,
          binding_errorLayout, followUser, ivBack, line, linearLayout, moreCommentTv,
          moreTopicLl, moreTopicRlv, shareIcon, shortLine, topBar, userAvatar, userName,
          userProTag, userTag);
    }
    // getResourceName returns the full package:type/entry form, so if user_tag were the first
    // missing view, the message would end with com.pellefen.sczs_c:id/user_tag.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; further gaps appear one at a time, each showing up
    // once the views before it have been restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
