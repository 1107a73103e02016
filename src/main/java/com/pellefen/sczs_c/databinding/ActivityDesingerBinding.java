/*
 * Holds typed references to the views of the activity_desinger layout, whose root is a
 * ConstraintLayout, so callers can use them without repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind, which callers may also call directly on a root
 * they already have. bind resolves twenty-five child views by ID in a fixed order and aborts with
 * a NullPointerException naming the first absent one. When all are found it hands them, with the
 * root, to the private constructor, so every public field of a returned instance is non-null and
 * never reassigned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.ui.designer.DesignerDesWidget;
import com.pellefen.sczs_c.ui.designer.NoCircleMaterialHeader;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityDesingerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout backIcon;

  @NonNull
  public final DesignerDesWidget desWidget;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ConstraintLayout followCSL;

  @NonNull
  public final CoordinatorLayout mainCDL;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final FrameLayout shareIcon;

  @NonNull
  public final NoCircleMaterialHeader smartHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabParentLayout;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final TagFlowLayout tagTFL;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ConstraintLayout topPicCSL;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final LinearLayout userAvatarLL;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final LinearLayout userNameLl;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView userProTagTV;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of its
   * arguments are null when it runs.
   */
  private ActivityDesingerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backIV, @NonNull FrameLayout backIcon,
      @NonNull DesignerDesWidget desWidget, @NonNull TextView followBtn,
      @NonNull ConstraintLayout followCSL, @NonNull CoordinatorLayout mainCDL,
      @NonNull ImageView shareIV, @NonNull FrameLayout shareIcon,
      @NonNull NoCircleMaterialHeader smartHeader, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout tabParentLayout,
      @NonNull LinearLayout tagLl, @NonNull TagFlowLayout tagTFL, @NonNull Toolbar toolBar,
      @NonNull ConstraintLayout topPicCSL, @NonNull ImageView userAvatar,
      @NonNull LinearLayout userAvatarLL, @NonNull ImageView userBg,
      @NonNull LinearLayout userNameLl, @NonNull TextView userNameTV,
      @NonNull TextView userProTagTV, @NonNull View view1, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backIV = backIV;
    this.backIcon = backIcon;
    this.desWidget = desWidget;
    this.followBtn = followBtn;
    this.followCSL = followCSL;
    this.mainCDL = mainCDL;
    this.shareIV = shareIV;
    this.shareIcon = shareIcon;
    this.smartHeader = smartHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabParentLayout = tabParentLayout;
    this.tagLl = tagLl;
    this.tagTFL = tagTFL;
    this.toolBar = toolBar;
    this.topPicCSL = topPicCSL;
    this.userAvatar = userAvatar;
    this.userAvatarLL = userAvatarLL;
    this.userBg = userBg;
    this.userNameLl = userNameLl;
    this.userNameTV = userNameTV;
    this.userProTagTV = userProTagTV;
    this.view1 = view1;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesingerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be applied against; use
    // the three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because LayoutInflater returns the parent
    // instead of the inflated root when it attaches; the parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_desinger, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesingerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and falls through to the throw, with id left on the ID that
    // failed; the lookup order therefore decides which view is reported when several are absent,
    // for example appBar before viewPager2.
    missingId: {
      id = R.id.appBar;
      // The search covers rootView's children and their descendants, not rootView itself.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.desWidget;
      // The result is assigned to DesignerDesWidget, so a view with this ID of another class fails
      // with ClassCastException on this line rather than at a later use.
      DesignerDesWidget desWidget = ViewBindings.findChildViewById(rootView, id);
      if (desWidget == null) {
        break missingId;
      }

      id = R.id.followBtn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.followCSL;
      ConstraintLayout followCSL = ViewBindings.findChildViewById(rootView, id);
      if (followCSL == null) {
        break missingId;
      }

      id = R.id.mainCDL;
      CoordinatorLayout mainCDL = ViewBindings.findChildViewById(rootView, id);
      if (mainCDL == null) {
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

      id = R.id.smartHeader;
      // Like desWidget, this must be a NoCircleMaterialHeader; a view of another class with this
      // ID fails here with ClassCastException.
      NoCircleMaterialHeader smartHeader = ViewBindings.findChildViewById(rootView, id);
      if (smartHeader == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabParentLayout;
      LinearLayout tabParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabParentLayout == null) {
        break missingId;
      }

      id = R.id.tagLl;
      LinearLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.tagTFL;
      // The view with this ID must be a TagFlowLayout, or this assignment throws
      // ClassCastException.
      TagFlowLayout tagTFL = ViewBindings.findChildViewById(rootView, id);
      if (tagTFL == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topPicCSL;
      ConstraintLayout topPicCSL = ViewBindings.findChildViewById(rootView, id);
      if (topPicCSL == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarLL;
      LinearLayout userAvatarLL = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLL == null) {
        break missingId;
      }

      id = R.id.userBg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.userNameLl;
      LinearLayout userNameLl = ViewBindings.findChildViewById(rootView, id);
      if (userNameLl == null) {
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

      id = R.id.viewPager2;
      // Last lookup; reaching the next statement means all twenty-five views were found.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; four ImageViews, four LinearLayouts
      // and several TextViews share types, so a swapped pair would compile yet wire the wrong
      // views.
      return new ActivityDesingerBinding((ConstraintLayout) rootView, appBar, backIV, backIcon,
          desWidget, followBtn, followCSL, mainCDL, shareIV, shareIcon, smartHeader,
          smartRefreshLayout, tabLayout, tabParentLayout, tagLl, tagTFL, toolBar, topPicCSL,
          userAvatar, userAvatarLL, userBg, userNameLl, userNameTV, userProTagTV, view1, viewPager2);
    }
    // The numeric ID is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
