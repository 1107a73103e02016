/*
 * Binds the search result layout, exposing its result list and refresh layout under a
 * ConstraintLayout root. inflate passes the new tree to bind, which requires both children and
 * throws with the first missing id's name.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

public final class FragmentSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchResultRlv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentSearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView searchResultRlv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.searchResultRlv = searchResultRlv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params come from parent when one is given; the view is attached only by the addView below,
    // which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    missingId: {
      // search_result_rlv is checked before smartRefreshLayout, so if both are missing the message
      // names search_result_rlv.
      id = R.id.search_result_rlv;
      RecyclerView searchResultRlv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRlv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Requires the top element to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentSearchResultLayoutBinding((ConstraintLayout) rootView, searchResultRlv,
          smartRefreshLayout);
    }
    // Turns the id held at the break into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
