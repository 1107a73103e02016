/*
 * Binds the activity_explore_inspiration layout to typed fields. inflate builds the tree from that
 * layout resource and passes its root to bind. bind looks up the twelve required child views by id
 * and hands them to the private constructor. The views include a SmartRefreshLayout from an
 * outside library, two RecyclerViews, an EditText and several image and text views. All are kept
 * as final fields, with the root available through getRoot. The layout must provide each of these
 * ids with a matching view type, or bind fails.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

public final class ActivityExploreInspirationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is assigned once in the constructor and is non-null, because bind
   * throws before reaching the constructor if any id is missing.
   */
  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final ImageView collectionIV;

  @NonNull
  public final RecyclerView contentRV;

  @NonNull
  public final TextView moreTV;

  @NonNull
  public final EditText searchEDT;

  /**
   * The layout's view with this id must be a SmartRefreshLayout or a subclass. Otherwise the typed
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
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

  @NonNull
  public final ImageView webviewX;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityExploreInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout baseTitleBar, @NonNull ImageView collectionIV,
      @NonNull RecyclerView contentRV, @NonNull TextView moreTV, @NonNull EditText searchEDT,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView styleRV,
      @NonNull ImageView titleFinish, @NonNull TextView titleName, @NonNull TextView titleRight,
      @NonNull ImageView toTopIV, @NonNull ImageView webviewX) {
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
  public static ActivityExploreInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent only shapes layout parameters, and the
    // next lines attach the root themselves, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_explore_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreInspirationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported, because the first one that
      // returns null ends the block.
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
      EditText searchEDT = ViewBindings.findChildViewById(rootView, id);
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

      // title_name and title_right come from com.pellefen.scj.R, not this package's R, so the layout
      // must carry the ids that package declares.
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

      // The root itself must be a ConstraintLayout; a different root type makes this cast throw
      // even after all twelve children were found.
      return new ActivityExploreInspirationBinding((ConstraintLayout) rootView, baseTitleBar,
          collectionIV, contentRV, moreTV, searchEDT, smartRefreshLayout, styleRV, titleFinish,
          titleName, titleRight, toTopIV, webviewX);
    }
    // Only the first missing id is named. For example, if searchEDT and webviewX are both absent,
    // the message mentions searchEDT and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
