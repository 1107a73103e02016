/*
 * Holds typed references to the views of the moment_widget_layout layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which resolves all 31 required child IDs in a fixed order and fails on the first one absent.
 * bind can also be called directly on a tree inflated elsewhere. The root and children are kept in
 * final fields, so the object reflects the tree as it stood at bind time and is never refreshed.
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

/**
 * Instances come only from bind, since the constructor is private; holding one keeps the whole
 * view tree reachable through its fields.
 */
public final class MomentWidgetLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it must be a ConstraintLayout, because bind casts it to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase forms of the layout IDs: alphaBlack comes from alpha_black and
   * moreImageNum from more_image_num, so search the layout for the underscored ID when renaming a
   * view.
   */
  @NonNull
  public final ImageView alphaBlack;

  @NonNull
  public final ImageView bigIv;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final FrameLayout grid4IvGroup;

  @NonNull
  public final ImageView grid4IvLeftBottom;

  @NonNull
  public final ImageView grid4IvLeftTop;

  @NonNull
  public final ImageView grid4IvRightBottom;

  @NonNull
  public final ImageView grid4IvRightTop;

  @NonNull
  public final ImageView gridIvBottom;

  @NonNull
  public final FrameLayout gridIvGroup;

  @NonNull
  public final ImageView gridIvLeft;

  @NonNull
  public final ImageView gridIvRight;

  @NonNull
  public final LinearLayout iconMenuLl;

  @NonNull
  public final FrameLayout imageGroup;

  @NonNull
  public final TextView likeBtn;

  @NonNull
  public final FrameLayout linearIvGroup;

  @NonNull
  public final ImageView linearIvLeft;

  @NonNull
  public final ImageView linearIvRight;

  @NonNull
  public final TextView moreImageNum;

  @NonNull
  public final LinearLayout moreNumLl;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userAvatar;

  /**
   * A nested ConstraintLayout separate from rootView; both have the same class, but only rootView
   * is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout userInfoBar;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNameProLl;

  @NonNull
  public final TextView userPro;

  @NonNull
  public final TextView userTag;

  /**
   * Only assigns. All null checks happen in bind before this runs, so every field of a binding
   * built through bind is non-null.
   */
  private MomentWidgetLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alphaBlack,
      @NonNull ImageView bigIv, @NonNull TextView commentBtn, @NonNull TextView contentTv,
      @NonNull TextView followBtn, @NonNull FrameLayout grid4IvGroup,
      @NonNull ImageView grid4IvLeftBottom, @NonNull ImageView grid4IvLeftTop,
      @NonNull ImageView grid4IvRightBottom, @NonNull ImageView grid4IvRightTop,
      @NonNull ImageView gridIvBottom, @NonNull FrameLayout gridIvGroup,
      @NonNull ImageView gridIvLeft, @NonNull ImageView gridIvRight,
      @NonNull LinearLayout iconMenuLl, @NonNull FrameLayout imageGroup, @NonNull TextView likeBtn,
      @NonNull FrameLayout linearIvGroup, @NonNull ImageView linearIvLeft,
      @NonNull ImageView linearIvRight, @NonNull TextView moreImageNum,
      @NonNull LinearLayout moreNumLl, @NonNull TextView releaseTime, @NonNull TextView titleTv,
      @NonNull ImageView userAvatar, @NonNull ConstraintLayout userInfoBar,
      @NonNull LinearLayout userInfoLl, @NonNull TextView userName,
      @NonNull LinearLayout userNameProLl, @NonNull TextView userPro, @NonNull TextView userTag) {
    this.rootView = rootView;
    this.alphaBlack = alphaBlack;
    this.bigIv = bigIv;
    this.commentBtn = commentBtn;
    this.contentTv = contentTv;
    this.followBtn = followBtn;
    this.grid4IvGroup = grid4IvGroup;
    this.grid4IvLeftBottom = grid4IvLeftBottom;
    this.grid4IvLeftTop = grid4IvLeftTop;
    this.grid4IvRightBottom = grid4IvRightBottom;
    this.grid4IvRightTop = grid4IvRightTop;
    this.gridIvBottom = gridIvBottom;
    this.gridIvGroup = gridIvGroup;
    this.gridIvLeft = gridIvLeft;
    this.gridIvRight = gridIvRight;
    this.iconMenuLl = iconMenuLl;
    this.imageGroup = imageGroup;
    this.likeBtn = likeBtn;
    this.linearIvGroup = linearIvGroup;
    this.linearIvLeft = linearIvLeft;
    this.linearIvRight = linearIvRight;
    this.moreImageNum = moreImageNum;
    this.moreNumLl = moreNumLl;
    this.releaseTime = releaseTime;
    this.titleTv = titleTv;
    this.userAvatar = userAvatar;
    this.userInfoBar = userInfoBar;
    this.userInfoLl = userInfoLl;
    this.userName = userName;
    this.userNameProLl = userNameProLl;
    this.userPro = userPro;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so the root gets layout parameters suited to it.
   * Attaching is always left to the explicit addView, so attachToParent true requires a non-null
   * parent or that call throws NullPointerException.
   */
  @NonNull
  public static MomentWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout containing every required ID, not only one
   * created by inflate.
   */
  @NonNull
  public static MomentWidgetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by name.
    int id;
    // id is declared outside the labeled block so the failing ID survives the break. Each lookup
    // assigns it first, so it always holds the ID being checked when a break fires.
    missingId: {
      id = R.id.alpha_black;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared type on assignment. A view with the right ID but another class therefore fails
      // with ClassCastException instead of being reported as missing.
      ImageView alphaBlack = ViewBindings.findChildViewById(rootView, id);
      if (alphaBlack == null) {
        break missingId;
      }

      id = R.id.bigIv;
      // Example: if alpha_black is found but bigIv is not, the break leaves id equal to
      // R.id.bigIv, and the thrown message ends with that ID's resource name, of the form
      // package:id/bigIv.
      ImageView bigIv = ViewBindings.findChildViewById(rootView, id);
      if (bigIv == null) {
        break missingId;
      }

      id = R.id.commentBtn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.followBtn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.grid4IvGroup;
      FrameLayout grid4IvGroup = ViewBindings.findChildViewById(rootView, id);
      if (grid4IvGroup == null) {
        break missingId;
      }

      id = R.id.grid4IvLeftBottom;
      ImageView grid4IvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (grid4IvLeftBottom == null) {
        break missingId;
      }

      id = R.id.grid4IvLeftTop;
      ImageView grid4IvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (grid4IvLeftTop == null) {
        break missingId;
      }

      id = R.id.grid4IvRightBottom;
      ImageView grid4IvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (grid4IvRightBottom == null) {
        break missingId;
      }

      id = R.id.grid4IvRightTop;
      ImageView grid4IvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (grid4IvRightTop == null) {
        break missingId;
      }

      id = R.id.gridIvBottom;
      ImageView gridIvBottom = ViewBindings.findChildViewById(rootView, id);
      if (gridIvBottom == null) {
        break missingId;
      }

      id = R.id.gridIvGroup;
      FrameLayout gridIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (gridIvGroup == null) {
        break missingId;
      }

      id = R.id.gridIvLeft;
      ImageView gridIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (gridIvLeft == null) {
        break missingId;
      }

      id = R.id.gridIvRight;
      ImageView gridIvRight = ViewBindings.findChildViewById(rootView, id);
      if (gridIvRight == null) {
        break missingId;
      }

      id = R.id.iconMenuLl;
      LinearLayout iconMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (iconMenuLl == null) {
        break missingId;
      }

      id = R.id.imageGroup;
      FrameLayout imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      TextView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.linearIvGroup;
      FrameLayout linearIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearIvGroup == null) {
        break missingId;
      }

      id = R.id.linearIvLeft;
      ImageView linearIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearIvLeft == null) {
        break missingId;
      }

      id = R.id.linearIvRight;
      ImageView linearIvRight = ViewBindings.findChildViewById(rootView, id);
      if (linearIvRight == null) {
        break missingId;
      }

      id = R.id.more_image_num;
      TextView moreImageNum = ViewBindings.findChildViewById(rootView, id);
      if (moreImageNum == null) {
        break missingId;
      }

      id = R.id.more_num_ll;
      LinearLayout moreNumLl = ViewBindings.findChildViewById(rootView, id);
      if (moreNumLl == null) {
        break missingId;
      }

      id = R.id.releaseTime;
      TextView releaseTime = ViewBindings.findChildViewById(rootView, id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userInfoBar;
      ConstraintLayout userInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBar == null) {
        break missingId;
      }

      id = R.id.user_info_ll;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_pro_ll;
      LinearLayout userNameProLl = ViewBindings.findChildViewById(rootView, id);
      if (userNameProLl == null) {
        break missingId;
      }

      id = R.id.userPro;
      TextView userPro = ViewBindings.findChildViewById(rootView, id);
      if (userPro == null) {
        break missingId;
      }

      id = R.id.userTag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The root cast happens here, after the lookups,
      // so a missing child is reported before a root of the wrong class.
      return new MomentWidgetLayoutBinding((ConstraintLayout) rootView, alphaBlack, bigIv,
          commentBtn, contentTv, followBtn, grid4IvGroup, grid4IvLeftBottom, grid4IvLeftTop,
          grid4IvRightBottom, grid4IvRightTop, gridIvBottom, gridIvGroup, gridIvLeft, gridIvRight,
          iconMenuLl, imageGroup, likeBtn, linearIvGroup, linearIvLeft, linearIvRight, moreImageNum,
          moreNumLl, releaseTime, titleTv, userAvatar, userInfoBar, userInfoLl, userName,
          userNameProLl, userPro, userTag);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID is absent from the resources of rootView's
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block, and an incomplete layout fails
    // at bind time instead of later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
