/*
 * Binds the pop_talklist layout: a ConstraintLayout root holding two RecyclerViews, four TextViews
 * and a SmartRefreshLayout. inflate creates the tree detached, attaches it only on request, and
 * hands the root to bind. bind looks up all seven children in a fixed order and builds the holder
 * only if every one is present. The first missing child stops the search and is named in a
 * NullPointerException. After construction the fields never change.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

public final class PopTalklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lRV;

  @NonNull
  public final TextView noTalkBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RecyclerView rRV;

  @NonNull
  public final TextView resettingBtn;

  /**
   * Found by ID like the other children; because findChildViewById is generic, the result is
   * assigned as SmartRefreshLayout without a written cast, so a view of another type under this ID
   * fails with ClassCastException at the lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView talkPopTitleTV;

  private PopTalklistBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView lRV,
      @NonNull TextView noTalkBtn, @NonNull TextView okBtn, @NonNull RecyclerView rRV,
      @NonNull TextView resettingBtn, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView talkPopTitleTV) {
    this.rootView = rootView;
    this.lRV = lRV;
    this.noTalkBtn = noTalkBtn;
    this.okBtn = okBtn;
    this.rRV = rRV;
    this.resettingBtn = resettingBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.talkPopTitleTV = talkPopTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTalklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTalklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false defers attaching to the lines below, while passing parent still lets it
    // supply layout params for the root.
    View root = inflater.inflate(R.layout.pop_talklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTalklistBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    // Order is lRV, noTalkBtn, okBtn, rRV, resettingBtn, smartRefreshLayout, talkPopTitleTV; with
    // both okBtn and smartRefreshLayout absent, id is R.id.okBtn at the break and only okBtn is
    // reported.
    missingId: {
      id = R.id.lRV;
      RecyclerView lRV = ViewBindings.findChildViewById(rootView, id);
      if (lRV == null) {
        break missingId;
      }

      id = R.id.noTalkBtn;
      TextView noTalkBtn = ViewBindings.findChildViewById(rootView, id);
      if (noTalkBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rRV;
      RecyclerView rRV = ViewBindings.findChildViewById(rootView, id);
      if (rRV == null) {
        break missingId;
      }

      id = R.id.resettingBtn;
      TextView resettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (resettingBtn == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.talkPopTitleTV;
      TextView talkPopTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (talkPopTitleTV == null) {
        break missingId;
      }

      return new PopTalklistBinding((ConstraintLayout) rootView, lRV, noTalkBtn, okBtn, rRV,
          resettingBtn, smartRefreshLayout, talkPopTitleTV);
    }
    // id is the resource of the failed lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
