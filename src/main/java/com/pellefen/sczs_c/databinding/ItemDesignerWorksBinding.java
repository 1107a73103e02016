/*
 * Binds the item_designer_works layout, a ConstraintLayout root holding a HorizontalScrollView, a
 * VerticalTextView, a RecyclerView and a TextView. Views flow one way: inflate builds the tree,
 * bind resolves the four children, and the private constructor stores them in public final fields
 * that callers read directly. bind checks horizontalScrollView1, moreWorkTV, workRV and worksTV in
 * that order and throws on the first one absent, so it never returns a partial binding.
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

import com.pellefen.core.widget.horizontal.HorizontalScrollView;
import com.pellefen.core.widget.horizontal.VerticalTextView;
import com.pellefen.sczs_c.R;

public final class ItemDesignerWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final VerticalTextView moreWorkTV;

  @NonNull
  public final RecyclerView workRV;

  @NonNull
  public final TextView worksTV;

  private ItemDesignerWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView1, @NonNull VerticalTextView moreWorkTV,
      @NonNull RecyclerView workRV, @NonNull TextView worksTV) {
    this.rootView = rootView;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.moreWorkTV = moreWorkTV;
    this.workRV = workRV;
    this.worksTV = worksTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new layout root. parent only supplies layout params unless
    // attachToParent adds the root to it afterwards.
    View root = inflater.inflate(R.layout.item_designer_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup share one throw. id is assigned before each
    // lookup, so the throw below reports whichever child was being searched for when the break
    // happened.
    missingId: {
      id = R.id.horizontalScrollView1;
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView1 == null) {
        break missingId;
      }

      id = R.id.moreWorkTV;
      VerticalTextView moreWorkTV = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkTV == null) {
        break missingId;
      }

      id = R.id.workRV;
      RecyclerView workRV = ViewBindings.findChildViewById(rootView, id);
      if (workRV == null) {
        break missingId;
      }

      id = R.id.worksTV;
      TextView worksTV = ViewBindings.findChildViewById(rootView, id);
      if (worksTV == null) {
        break missingId;
      }

      return new ItemDesignerWorksBinding((ConstraintLayout) rootView, horizontalScrollView1,
          moreWorkTV, workRV, worksTV);
    }
    // The local String reuses the label's name, which compiles because labels and variables live
    // in separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
