/*
 * Binds the new home fragment layout, whose FrameLayout root holds two blur backgrounds, an add
 * button, a search text, a top bar, a refresh layout and a custom nested list. Callers inflate
 * through either inflate overload, which hands the fresh tree to bind. bind resolves seven
 * children in a fixed order and either returns a holder with every field set or throws for the
 * first absent id. The fields are final, so the holder only reflects the views present at bind
 * time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.widget.MyParentRecyclerView;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RealtimeBlurView blurAddBtnBg;

  @NonNull
  public final RealtimeBlurView blurSearchBg;

  @NonNull
  public final ImageView homeAddBtn;

  /**
   * Declared with the project's MyParentRecyclerView type, so the view under home_rlv must be that
   * class or a subclass.
   */
  @NonNull
  public final MyParentRecyclerView homeRlv;

  @NonNull
  public final TextView homeSearchBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topBar;

  private FragmentNewHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView blurAddBtnBg, @NonNull RealtimeBlurView blurSearchBg,
      @NonNull ImageView homeAddBtn, @NonNull MyParentRecyclerView homeRlv,
      @NonNull TextView homeSearchBtn, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.blurAddBtnBg = blurAddBtnBg;
    this.blurSearchBg = blurSearchBg;
    this.homeAddBtn = homeAddBtn;
    this.homeRlv = homeRlv;
    this.homeSearchBtn = homeSearchBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into no parent; the root then carries no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the caller choose; addView is called only
    // when attachToParent is true, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.blur_add_btn_bg;
      RealtimeBlurView blurAddBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (blurAddBtnBg == null) {
        break missingId;
      }

      id = R.id.blur_search_bg;
      RealtimeBlurView blurSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (blurSearchBg == null) {
        break missingId;
      }

      id = R.id.home_add_btn;
      ImageView homeAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeAddBtn == null) {
        break missingId;
      }

      id = R.id.home_rlv;
      // findChildViewById returns whatever type the assignment asks for, so a view of another
      // class under home_rlv surfaces as ClassCastException on this line rather than through the
      // missing-view path.
      MyParentRecyclerView homeRlv = ViewBindings.findChildViewById(rootView, id);
      if (homeRlv == null) {
        break missingId;
      }

      id = R.id.home_search_btn;
      TextView homeSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBtn == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentNewHomeBinding((FrameLayout) rootView, blurAddBtnBg, blurSearchBg,
          homeAddBtn, homeRlv, homeSearchBtn, smartRefreshLayout, topBar);
    }
    // Reached only by a break; if blur_add_btn_bg and top_bar were both absent, the message names
    // blur_add_btn_bg because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
