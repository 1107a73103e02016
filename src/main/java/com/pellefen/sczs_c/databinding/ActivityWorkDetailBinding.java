/*
 * Binds the views of the activity_work_detail layout to typed public final fields, so an activity
 * can reach each widget without its own findViewById calls. The inflate methods build the view
 * tree from R.layout.activity_work_detail and hand its root to bind. bind looks up 41 child IDs in
 * a fixed order and passes the results to the private constructor. If any ID is absent, bind
 * throws a NullPointerException naming the first missing resource, so an instance exists only when
 * every referenced view was found.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pellefen.core.widget.horizontal.HorizontalScrollView;
import com.pellefen.core.widget.horizontal.VerticalTextView;
import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.widget.BottomMenuWidget;
import com.pellefen.sczs_c.widget.comment.CommentWidget;
import com.pellefen.sczs_c.widget.expand.ExpandableTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Each public field refers to a view inside the tree rooted at rootView; the references are set
 * once in the constructor and never reassigned.
 */
public final class ActivityWorkDetailBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TagFlowLayout articleTagRoot;

  @NonNull
  public final ConstraintLayout authorCSL;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout backIcon;

  @NonNull
  public final BottomMenuWidget bottomMenu;

  @NonNull
  public final CommentWidget commentWidget;

  /**
   * Unlike the other fields, this one holds a nested binding object for an included layout rather
   * than a view; its own fields give access to that layout's children.
   */
  @NonNull
  public final Error10001LayoutBinding errorLayout;

  @NonNull
  public final ExpandableTextView expandTV;

  @NonNull
  public final TextView followUser;

  /**
   * HorizontalScrollView here is the class imported from com.pellefen.core.widget.horizontal, not
   * the android.widget one.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CoordinatorLayout mainCDL;

  @NonNull
  public final TextView makeTimeTV;

  @NonNull
  public final TextView moreCommentTv;

  /**
   * VerticalTextView comes from the same core widget package as the scroll views above.
   */
  @NonNull
  public final VerticalTextView moreSimilarWorksTV;

  @NonNull
  public final VerticalTextView moreWorkTV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView otherTV;

  @NonNull
  public final LinearLayout otherWorksLl;

  @NonNull
  public final RecyclerView otherWorksRV;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final FrameLayout shareIcon;

  @NonNull
  public final TextView similarTV;

  @NonNull
  public final LinearLayout similarWorksLl;

  @NonNull
  public final RecyclerView similarWorksRV;

  @NonNull
  public final LinearLayoutCompat tabParentLayout;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final ImageView titleCoverIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView toolBarTitleTV;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final TextView userDesTV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView userProTagTV;

  @NonNull
  public final View view1;

  @NonNull
  public final RecyclerView worksFileRV;

  /**
   * Private, so bind is the only way to create an instance. It receives views that bind has
   * already checked for null, and it stores them as they are.
   */
  private ActivityWorkDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TagFlowLayout articleTagRoot, @NonNull ConstraintLayout authorCSL,
      @NonNull ImageView backIV, @NonNull FrameLayout backIcon, @NonNull BottomMenuWidget bottomMenu,
      @NonNull CommentWidget commentWidget, @NonNull Error10001LayoutBinding errorLayout,
      @NonNull ExpandableTextView expandTV, @NonNull TextView followUser,
      @NonNull HorizontalScrollView horizontalScrollView1,
      @NonNull HorizontalScrollView horizontalScrollView2, @NonNull View line2,
      @NonNull LinearLayout linearLayout, @NonNull CoordinatorLayout mainCDL,
      @NonNull TextView makeTimeTV, @NonNull TextView moreCommentTv,
      @NonNull VerticalTextView moreSimilarWorksTV, @NonNull VerticalTextView moreWorkTV,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView otherTV,
      @NonNull LinearLayout otherWorksLl, @NonNull RecyclerView otherWorksRV,
      @NonNull ImageView shareIV, @NonNull FrameLayout shareIcon, @NonNull TextView similarTV,
      @NonNull LinearLayout similarWorksLl, @NonNull RecyclerView similarWorksRV,
      @NonNull LinearLayoutCompat tabParentLayout, @NonNull LinearLayout tagLl,
      @NonNull ImageView titleCoverIV, @NonNull TextView titleTV, @NonNull FrameLayout toolBar,
      @NonNull TextView toolBarTitleTV, @NonNull ImageView userAvatar, @NonNull ImageView userBg,
      @NonNull TextView userDesTV, @NonNull TextView userNameTV, @NonNull TextView userProTagTV,
      @NonNull View view1, @NonNull RecyclerView worksFileRV) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.articleTagRoot = articleTagRoot;
    this.authorCSL = authorCSL;
    this.backIV = backIV;
    this.backIcon = backIcon;
    this.bottomMenu = bottomMenu;
    this.commentWidget = commentWidget;
    this.errorLayout = errorLayout;
    this.expandTV = expandTV;
    this.followUser = followUser;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.line2 = line2;
    this.linearLayout = linearLayout;
    this.mainCDL = mainCDL;
    this.makeTimeTV = makeTimeTV;
    this.moreCommentTv = moreCommentTv;
    this.moreSimilarWorksTV = moreSimilarWorksTV;
    this.moreWorkTV = moreWorkTV;
    this.nestedScrollView = nestedScrollView;
    this.otherTV = otherTV;
    this.otherWorksLl = otherWorksLl;
    this.otherWorksRV = otherWorksRV;
    this.shareIV = shareIV;
    this.shareIcon = shareIcon;
    this.similarTV = similarTV;
    this.similarWorksLl = similarWorksLl;
    this.similarWorksRV = similarWorksRV;
    this.tabParentLayout = tabParentLayout;
    this.tagLl = tagLl;
    this.titleCoverIV = titleCoverIV;
    this.titleTV = titleTV;
    this.toolBar = toolBar;
    this.toolBarTitleTV = toolBarTitleTV;
    this.userAvatar = userAvatar;
    this.userBg = userBg;
    this.userDesTV = userDesTV;
    this.userNameTV = userNameTV;
    this.userProTagTV = userProTagTV;
    this.view1 = view1;
    this.worksFileRV = worksFileRV;
  }

  /**
   * Satisfies ViewBinding; the covariant return type lets callers use the root as a
   * ConstraintLayout, for example with setContentView, without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root therefore gets no layout params from
   * a container, which suits an activity that passes getRoot to setContentView.
   */
  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be supplied to shape the root's layout params. Passing attachToParent as true
   * requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater then returns the inflated root itself,
    // instead of the parent, while still taking layout params from a non-null parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_work_detail, parent, false);
    // Attachment is done as a separate step after inflation, so root stays the layout's own top
    // view whatever the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated instance of this layout. rootView must be a ConstraintLayout,
   * because it is cast to that type once all lookups succeed.
   */
  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. After a break it still names the view that
    // was not found, which the error message after the block relies on.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. Only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.appBar;
      // ViewBindings.findChildViewById searches the views below rootView. The generic return is
      // assigned to the declared type, so a view of another class under this ID fails with a
      // ClassCastException, not a null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.articleTagRoot;
      TagFlowLayout articleTagRoot = ViewBindings.findChildViewById(rootView, id);
      if (articleTagRoot == null) {
        break missingId;
      }

      id = R.id.authorCSL;
      ConstraintLayout authorCSL = ViewBindings.findChildViewById(rootView, id);
      if (authorCSL == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.backIcon;
      FrameLayout backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      BottomMenuWidget bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.commentWidget;
      CommentWidget commentWidget = ViewBindings.findChildViewById(rootView, id);
      if (commentWidget == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // The included layout's root is fetched as a plain View, and its own children are bound
      // next.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Error10001LayoutBinding.bind applies the same missing-view check to the included layout,
      // so a gap inside it throws from that call before the remaining IDs here are looked up.
      Error10001LayoutBinding binding_errorLayout = Error10001LayoutBinding.bind(errorLayout);

      id = R.id.expandTV;
      ExpandableTextView expandTV = ViewBindings.findChildViewById(rootView, id);
      if (expandTV == null) {
        break missingId;
      }

      id = R.id.followUser;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView1;
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView1 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView2;
      HorizontalScrollView horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainCDL;
      CoordinatorLayout mainCDL = ViewBindings.findChildViewById(rootView, id);
      if (mainCDL == null) {
        break missingId;
      }

      id = R.id.makeTimeTV;
      TextView makeTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (makeTimeTV == null) {
        break missingId;
      }

      id = R.id.moreCommentTv;
      TextView moreCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentTv == null) {
        break missingId;
      }

      id = R.id.moreSimilarWorksTV;
      VerticalTextView moreSimilarWorksTV = ViewBindings.findChildViewById(rootView, id);
      if (moreSimilarWorksTV == null) {
        break missingId;
      }

      id = R.id.moreWorkTV;
      VerticalTextView moreWorkTV = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkTV == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.otherTV;
      TextView otherTV = ViewBindings.findChildViewById(rootView, id);
      if (otherTV == null) {
        break missingId;
      }

      id = R.id.otherWorksLl;
      LinearLayout otherWorksLl = ViewBindings.findChildViewById(rootView, id);
      if (otherWorksLl == null) {
        break missingId;
      }

      id = R.id.otherWorksRV;
      RecyclerView otherWorksRV = ViewBindings.findChildViewById(rootView, id);
      if (otherWorksRV == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      FrameLayout shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.similarTV;
      TextView similarTV = ViewBindings.findChildViewById(rootView, id);
      if (similarTV == null) {
        break missingId;
      }

      id = R.id.similarWorksLl;
      LinearLayout similarWorksLl = ViewBindings.findChildViewById(rootView, id);
      if (similarWorksLl == null) {
        break missingId;
      }

      id = R.id.similarWorksRV;
      RecyclerView similarWorksRV = ViewBindings.findChildViewById(rootView, id);
      if (similarWorksRV == null) {
        break missingId;
      }

      id = R.id.tabParentLayout;
      LinearLayoutCompat tabParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabParentLayout == null) {
        break missingId;
      }

      id = R.id.tagLl;
      LinearLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.titleCoverIV;
      ImageView titleCoverIV = ViewBindings.findChildViewById(rootView, id);
      if (titleCoverIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolBar;
      FrameLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarTitleTV;
      TextView toolBarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleTV == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userBg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.userDesTV;
      TextView userDesTV = ViewBindings.findChildViewById(rootView, id);
      if (userDesTV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.userProTagTV;
      TextView userProTagTV = ViewBindings.findChildViewById(rootView, id);
      if (userProTagTV == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.worksFileRV;
      RecyclerView worksFileRV = ViewBindings.findChildViewById(rootView, id);
      if (worksFileRV == null) {
        break missingId;
      }

      // Reached only after all 41 lookups returned non-null views; the cast is where a root of the
      // wrong type would fail.
      return new ActivityWorkDetailBinding((ConstraintLayout) rootView, appBar, articleTagRoot,
          authorCSL, backIV, backIcon, bottomMenu, commentWidget, binding_errorLayout, expandTV,
          followUser, horizontalScrollView1, horizontalScrollView2, line2, linearLayout, mainCDL,
          makeTimeTV, moreCommentTv, moreSimilarWorksTV, moreWorkTV, nestedScrollView, otherTV,
          otherWorksLl, otherWorksRV, shareIV, shareIcon, similarTV, similarWorksLl, similarWorksRV,
          tabParentLayout, tagLl, titleCoverIV, titleTV, toolBar, toolBarTitleTV, userAvatar, userBg,
          userDesTV, userNameTV, userProTagTV, view1, worksFileRV);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so the exception names only that one; views later in
    // the order are never checked in that call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
