/*
 * Binds the article list layout, a ConstraintLayout root holding an AppBarLayout, a
 * CoordinatorLayout, two RecyclerViews, an EditText and a SmartRefreshLayout, to typed final
 * fields. inflate creates the tree and hands it to bind. bind resolves each id beneath the root in
 * turn and builds the instance, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

public final class ActivityArticleListLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind fills it by casting the incoming view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView articleRlv;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CoordinatorLayout cood;

  @NonNull
  public final TextView screeningMoreTv;

  @NonNull
  public final RecyclerView screeningRlv;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityArticleListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView articleRlv,
      @NonNull ImageView backIcon, @NonNull CoordinatorLayout cood, @NonNull TextView screeningMoreTv,
      @NonNull RecyclerView screeningRlv, @NonNull EditText searchEdit,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.articleRlv = articleRlv;
    this.backIcon = backIcon;
    this.cood = cood;
    this.screeningMoreTv = screeningMoreTv;
    this.screeningRlv = screeningRlv;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself; parent only supplies layout
    // parameters, and it must be non-null when attachToParent is true because addView is called on
    // it below.
    View root = inflater.inflate(R.layout.activity_article_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out of this block with id still set to that view's
    // id, which the error path below turns into a name.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.article_rlv;
      RecyclerView articleRlv = ViewBindings.findChildViewById(rootView, id);
      if (articleRlv == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cood;
      CoordinatorLayout cood = ViewBindings.findChildViewById(rootView, id);
      if (cood == null) {
        break missingId;
      }

      id = R.id.screening_more_tv;
      TextView screeningMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (screeningMoreTv == null) {
        break missingId;
      }

      id = R.id.screening_rlv;
      RecyclerView screeningRlv = ViewBindings.findChildViewById(rootView, id);
      if (screeningRlv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // This id is already camel case, so the field name matches it unchanged, unlike search_edit,
      // which becomes searchEdit.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind receives a root whose class is not
      // ConstraintLayout.
      return new ActivityArticleListLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          articleRlv, backIcon, cood, screeningMoreTv, screeningRlv, searchEdit, smartRefreshLayout,
          titleTv);
    }
    // Turns the failing id into its resource name, such as com.pellefen.sczs_c:id/title_tv, for
    // the exception message; lookups run in order, so the earliest missing id wins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
