/*
 * Holds references to the twenty-one required descendants of the article widget layout, whose root
 * must be a ConstraintLayout. inflate builds the tree from R.layout.article_widget_layout without
 * attaching it, optionally adds it to the parent, and passes it to bind. bind looks the views up
 * in a fixed order and stops at the first one missing, throwing a NullPointerException that names
 * that id. On success every field is set once and is final, so a binding never holds a partial set
 * of views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ArticleWidgetLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView blackAlpha;

  @NonNull
  public final TextView floatingText;

  @NonNull
  public final ImageView gridIvBottom;

  @NonNull
  public final FrameLayout gridIvGroup;

  @NonNull
  public final ImageView gridIvLeft;

  @NonNull
  public final ImageView gridIvRight;

  @NonNull
  public final FrameLayout imageGroup;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final LinearLayout moreNumLl;

  @NonNull
  public final ImageView normalIv;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final LinearLayout userBottomInfo;

  @NonNull
  public final FrameLayout userFl;

  @NonNull
  public final LinearLayout userInfoGroup;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPro;

  @NonNull
  public final TextView userTag;

  @NonNull
  public final LinearLayout userTopInfo;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Many of them share
   * a type, for example seven TextViews and six ImageViews, so swapping two arguments would still
   * compile but would put views in the wrong fields.
   */
  private ArticleWidgetLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView blackAlpha, @NonNull TextView floatingText,
      @NonNull ImageView gridIvBottom, @NonNull FrameLayout gridIvGroup,
      @NonNull ImageView gridIvLeft, @NonNull ImageView gridIvRight,
      @NonNull FrameLayout imageGroup, @NonNull TextView imageNum, @NonNull LinearLayout moreNumLl,
      @NonNull ImageView normalIv, @NonNull TextView releaseTime, @NonNull ImageView userAvatar,
      @NonNull LinearLayout userBottomInfo, @NonNull FrameLayout userFl,
      @NonNull LinearLayout userInfoGroup, @NonNull TextView userName, @NonNull TextView userPro,
      @NonNull TextView userTag, @NonNull LinearLayout userTopInfo, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.blackAlpha = blackAlpha;
    this.floatingText = floatingText;
    this.gridIvBottom = gridIvBottom;
    this.gridIvGroup = gridIvGroup;
    this.gridIvLeft = gridIvLeft;
    this.gridIvRight = gridIvRight;
    this.imageGroup = imageGroup;
    this.imageNum = imageNum;
    this.moreNumLl = moreNumLl;
    this.normalIv = normalIv;
    this.releaseTime = releaseTime;
    this.userAvatar = userAvatar;
    this.userBottomInfo = userBottomInfo;
    this.userFl = userFl;
    this.userInfoGroup = userInfoGroup;
    this.userName = userName;
    this.userPro = userPro;
    this.userTag = userTag;
    this.userTopInfo = userTopInfo;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. With false, the inflater returns the layout's own
    // ConstraintLayout root, which bind needs to cast, instead of the parent.
    View root = inflater.inflate(R.layout.article_widget_layout, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleWidgetLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the id just searched for.
    // For example, if grid_iv_left is missing, the first six lookups succeed, id is
    // R.id.grid_iv_left at the break, and the message names grid_iv_left. Later views such as
    // user_name are never searched.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.black_alpha;
      ImageView blackAlpha = ViewBindings.findChildViewById(rootView, id);
      if (blackAlpha == null) {
        break missingId;
      }

      id = R.id.floating_text;
      TextView floatingText = ViewBindings.findChildViewById(rootView, id);
      if (floatingText == null) {
        break missingId;
      }

      id = R.id.grid_iv_bottom;
      ImageView gridIvBottom = ViewBindings.findChildViewById(rootView, id);
      if (gridIvBottom == null) {
        break missingId;
      }

      id = R.id.grid_iv_group;
      FrameLayout gridIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (gridIvGroup == null) {
        break missingId;
      }

      id = R.id.grid_iv_left;
      ImageView gridIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (gridIvLeft == null) {
        break missingId;
      }

      id = R.id.grid_iv_right;
      ImageView gridIvRight = ViewBindings.findChildViewById(rootView, id);
      if (gridIvRight == null) {
        break missingId;
      }

      id = R.id.image_group;
      FrameLayout imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.more_num_ll;
      LinearLayout moreNumLl = ViewBindings.findChildViewById(rootView, id);
      if (moreNumLl == null) {
        break missingId;
      }

      id = R.id.normal_iv;
      ImageView normalIv = ViewBindings.findChildViewById(rootView, id);
      if (normalIv == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = ViewBindings.findChildViewById(rootView, id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // This id, like userInfoGroup and userTopInfo, is written in camel case while the others use
      // underscores; each R constant must match the id spelled in the layout exactly.
      id = R.id.userBottomInfo;
      LinearLayout userBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (userBottomInfo == null) {
        break missingId;
      }

      id = R.id.user_fl;
      FrameLayout userFl = ViewBindings.findChildViewById(rootView, id);
      if (userFl == null) {
        break missingId;
      }

      id = R.id.userInfoGroup;
      LinearLayout userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_pro;
      TextView userPro = ViewBindings.findChildViewById(rootView, id);
      if (userPro == null) {
        break missingId;
      }

      id = R.id.user_tag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      id = R.id.userTopInfo;
      LinearLayout userTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (userTopInfo == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // None of the lookups above check the root's type, so a root that is not a ConstraintLayout
      // fails only at this cast.
      return new ArticleWidgetLayoutBinding((ConstraintLayout) rootView, addTv, blackAlpha,
          floatingText, gridIvBottom, gridIvGroup, gridIvLeft, gridIvRight, imageGroup, imageNum,
          moreNumLl, normalIv, releaseTime, userAvatar, userBottomInfo, userFl, userInfoGroup,
          userName, userPro, userTag, userTopInfo, verticalLine);
    }
    // Resolves the id held at the break into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
