/*
 * Binds quick_entry_layout: a ConstraintLayout root with a RecyclerView and a title TextView.
 * inflate creates the tree and passes it to bind. bind finds the RecyclerView, then the title, and
 * builds the binding only if both exist; otherwise it throws NullPointerException naming the first
 * absent id.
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

import com.pellefen.sczs_c.R;

public final class QuickEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView quickEntryRlv;

  @NonNull
  public final TextView quickEntryTitle;

  private QuickEntryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView quickEntryRlv, @NonNull TextView quickEntryTitle) {
    this.rootView = rootView;
    this.quickEntryRlv = quickEntryRlv;
    this.quickEntryTitle = quickEntryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_entry_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickEntryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.quick_entry_rlv;
      RecyclerView quickEntryRlv = ViewBindings.findChildViewById(rootView, id);
      if (quickEntryRlv == null) {
        break missingId;
      }

      id = R.id.quick_entry_title;
      TextView quickEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickEntryTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new QuickEntryLayoutBinding((ConstraintLayout) rootView, quickEntryRlv, quickEntryTitle);
    }
    // Only reached by a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
