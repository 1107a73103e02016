/*
 * Binds the activity_my_work_collection layout to typed references: its root ConstraintLayout plus
 * twelve children, including a RelativeLayout, two RecyclerViews, an AppCompatEditText, a
 * SmartRefreshLayout, and several ImageViews and TextViews. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves every child in a fixed order and then calls the
 * private constructor. A returned binding therefore has all twelve references non-null. Any
 * missing child ends bind with a NullPointerException naming the first id that was not found.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

public final class ActivityMyWorkCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final ImageView collectionIV;

  @NonNull
  public final RecyclerView contentRV;

  @NonNull
  public final TextView moreTV;

  @NonNull
  public final AppCompatEditText searchEDT;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView styleRV;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ImageView toTopIV;

  /**
   * Declared as an ImageView, so the view under id webviewX must be an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView webviewX;

  /**
   * Private so instances come only from bind, after all twelve views have been resolved.
   */
  private ActivityMyWorkCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout baseTitleBar, @NonNull ImageView collectionIV,
      @NonNull RecyclerView contentRV, @NonNull TextView moreTV,
      @NonNull AppCompatEditText searchEDT, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView styleRV, @NonNull ImageView titleFinish, @NonNull TextView titleName,
      @NonNull TextView titleRight, @NonNull ImageView toTopIV, @NonNull ImageView webviewX) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.collectionIV = collectionIV;
    this.contentRV = contentRV;
    this.moreTV = moreTV;
    this.searchEDT = searchEDT;
    this.smartRefreshLayout = smartRefreshLayout;
    this.styleRV = styleRV;
    this.titleFinish = titleFinish;
    this.titleName = titleName;
    this.titleRight = titleRight;
    this.toTopIV = toTopIV;
    this.webviewX = webviewX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorkCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container LayoutParams are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root for bind. Attaching, when
    // requested, is done separately.
    View root = inflater.inflate(R.layout.activity_my_work_collection, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkCollectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // findChildViewById searches the whole subtree under the root. Views nested inside other bound
    // views, such as inside baseTitleBar, can still be found, but the root itself never matches.
    missingId: {
      id = R.id.base_title_bar;
      RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.collectionIV;
      ImageView collectionIV = ViewBindings.findChildViewById(rootView, id);
      if (collectionIV == null) {
        break missingId;
      }

      id = R.id.contentRV;
      RecyclerView contentRV = ViewBindings.findChildViewById(rootView, id);
      if (contentRV == null) {
        break missingId;
      }

      id = R.id.moreTV;
      TextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      id = R.id.searchEDT;
      AppCompatEditText searchEDT = ViewBindings.findChildViewById(rootView, id);
      if (searchEDT == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.styleRV;
      RecyclerView styleRV = ViewBindings.findChildViewById(rootView, id);
      if (styleRV == null) {
        break missingId;
      }

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      // title_name and title_right use constants from com.pellefen.scj.R, while every other lookup
      // uses this package's R. Those views must carry ids equal to those constants, or bind fails
      // here.
      id = com.pellefen.scj.R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = com.pellefen.scj.R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // After the two title lookups, the remaining ids come from this package's R again.
      id = R.id.toTopIV;
      ImageView toTopIV = ViewBindings.findChildViewById(rootView, id);
      if (toTopIV == null) {
        break missingId;
      }

      id = R.id.webviewX;
      ImageView webviewX = ViewBindings.findChildViewById(rootView, id);
      if (webviewX == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; otherwise every field is
      // filled.
      return new ActivityMyWorkCollectionBinding((ConstraintLayout) rootView, baseTitleBar,
          collectionIV, contentRV, moreTV, searchEDT, smartRefreshLayout, styleRV, titleFinish,
          titleName, titleRight, toTopIV, webviewX);
    }
    // id is the constant of the lookup that broke out. For example, if the first four resolve and
    // searchEDT is missing, the message names searchEDT and the later seven lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
