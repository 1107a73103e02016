/*
 * Binds the item_designer_dynamic_first layout, a ConstraintLayout root with two TextViews and a
 * RecyclerView as children. A binding comes either from inflate, which inflates and then calls
 * bind, or from bind alone on an existing view. bind resolves nameTV, recyclerView and timeTV in
 * that order and throws a NullPointerException naming the first one not found.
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

public final class ItemDesignerDynamicFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeTV;

  private ItemDesignerDynamicFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTV, @NonNull RecyclerView recyclerView, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.recyclerView = recyclerView;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerDynamicFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerDynamicFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_designer_dynamic_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerDynamicFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id left at the lookup
    // that failed. For example, if only timeTV is absent, nameTV and recyclerView pass and the
    // message names timeTV.
    missingId: {
      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemDesignerDynamicFirstBinding((ConstraintLayout) rootView, nameTV, recyclerView,
          timeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
