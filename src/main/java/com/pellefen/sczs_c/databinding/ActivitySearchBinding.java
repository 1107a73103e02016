/*
 * Binds the nine child views of the activity_search layout to final fields. inflate builds the
 * layout, optionally adds it to a parent, and passes the root to bind, which looks up each id in
 * turn and constructs the binding only when every one is found. Most layout ids here are
 * snake_case while the fields are camelCase, so a field name does not always match the id it comes
 * from.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelSearchTv;

  @NonNull
  public final ImageView historySearchDeleteBtn;

  @NonNull
  public final FrameLayout historySearchFl;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView searchContentDeleteIcon;

  /**
   * Typed as EditText, so the view under R.id.search_edit must be an EditText or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchRlv;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cancelSearchTv, @NonNull ImageView historySearchDeleteBtn,
      @NonNull FrameLayout historySearchFl, @NonNull TextView historyTv,
      @NonNull TextView searchBtn, @NonNull ImageView searchContentDeleteIcon,
      @NonNull EditText searchEdit, @NonNull RecyclerView searchRlv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancelSearchTv = cancelSearchTv;
    this.historySearchDeleteBtn = historySearchDeleteBtn;
    this.historySearchFl = historySearchFl;
    this.historyTv = historyTv;
    this.searchBtn = searchBtn;
    this.searchContentDeleteIcon = searchContentDeleteIcon;
    this.searchEdit = searchEdit;
    this.searchRlv = searchRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with addView
   * before binding.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself
    // rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // backIv is the one id here in camelCase; the rest are snake_case, such as cancel_search_tv
      // feeding the field cancelSearchTv.
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // If this lookup fails, id is R.id.cancel_search_tv, so the error names cancel_search_tv
      // rather than the field cancelSearchTv; search the layout by that snake_case name.
      id = R.id.cancel_search_tv;
      TextView cancelSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchTv == null) {
        break missingId;
      }

      id = R.id.history_search_delete_btn;
      ImageView historySearchDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (historySearchDeleteBtn == null) {
        break missingId;
      }

      id = R.id.history_search_fl;
      FrameLayout historySearchFl = ViewBindings.findChildViewById(rootView, id);
      if (historySearchFl == null) {
        break missingId;
      }

      id = R.id.history_tv;
      TextView historyTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_content_delete_icon;
      ImageView searchContentDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchContentDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_rlv;
      RecyclerView searchRlv = ViewBindings.findChildViewById(rootView, id);
      if (searchRlv == null) {
        break missingId;
      }

      // Reached only after all nine lookups find a view; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, backIv, cancelSearchTv,
          historySearchDeleteBtn, historySearchFl, historyTv, searchBtn, searchContentDeleteIcon,
          searchEdit, searchRlv);
    }
    // Turns the first missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
