/*
 * Maps the debug_head_title_view layout onto typed fields: two ImageViews, three LinearLayouts and
 * four TextViews, with the LinearLayout root doubling as llTitleHead. inflate builds the tree and
 * passes the root to bind, which checks eight child IDs in a fixed order and builds the binding
 * only when each is present; the first missing one becomes the message of a NullPointerException.
 * llTitleHead is never looked up by ID, so it cannot trigger that exception and is the same object
 * getRoot returns.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

public final class DebugHeadTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvTitleBack;

  @NonNull
  public final ImageView imgvTitleRight;

  @NonNull
  public final LinearLayout llTitleBack;

  @NonNull
  public final LinearLayout llTitleHead;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleLine;

  @NonNull
  public final TextView tvTitleRight;

  private DebugHeadTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvTitleBack, @NonNull ImageView imgvTitleRight,
      @NonNull LinearLayout llTitleBack, @NonNull LinearLayout llTitleHead,
      @NonNull LinearLayout llTitleRight, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleLine,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.imgvTitleBack = imgvTitleBack;
    this.imgvTitleRight = imgvTitleRight;
    this.llTitleBack = llTitleBack;
    this.llTitleHead = llTitleHead;
    this.llTitleRight = llTitleRight;
    this.tvHeadTitle = tvHeadTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleLine = tvTitleLine;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugHeadTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugHeadTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root, which bind then
    // casts; attaching through inflate would hand back the parent instead.
    View root = inflater.inflate(R.layout.debug_head_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugHeadTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgv_title_back;
      ImageView imgvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgvTitleBack == null) {
        break missingId;
      }

      id = R.id.imgv_title_right;
      ImageView imgvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (imgvTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_title_back;
      LinearLayout llTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBack == null) {
        break missingId;
      }

      // The root itself stands in for ll_title_head, placed after ll_title_back in the lookup
      // order; a root that is not a LinearLayout throws ClassCastException here, before
      // ll_title_right and the later IDs are checked.
      LinearLayout llTitleHead = (LinearLayout) rootView;

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      // Order example: if both tv_head_title and tv_title_right are absent, the block is left here
      // and the exception names tv_head_title.
      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_line;
      TextView tvTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLine == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so swapping two
      // such as tvTitleLeft and tvTitleRight would compile but bind the wrong views.
      return new DebugHeadTitleViewBinding((LinearLayout) rootView, imgvTitleBack, imgvTitleRight,
          llTitleBack, llTitleHead, llTitleRight, tvHeadTitle, tvTitleLeft, tvTitleLine,
          tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
