/*
 * Binds the pop_work_edit layout, whose root LinearLayout holds a RecyclerView. inflate creates
 * the tree, and bind checks for the RecyclerView id before building the binding, throwing with the
 * id's resource name if it is absent.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class PopWorkEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind casts rootView and stores it both here and as rootView.
   */
  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final RecyclerView recyclerView;

  private PopWorkEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLL,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parentLL = parentLL;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWorkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWorkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_work_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWorkEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Takes the root itself as parentLL instead of looking it up, so a root that is not a
      // LinearLayout fails here with ClassCastException before any id is checked.
      LinearLayout parentLL = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopWorkEditBinding((LinearLayout) rootView, parentLL, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
