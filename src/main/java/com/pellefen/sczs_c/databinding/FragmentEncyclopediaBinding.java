/*
 * Binds the fragment_encyclopedia tree: a NestedScrollView root holding a RecyclerView, a title
 * TextView and an EditText. inflate creates the tree and calls bind, which resolves the three
 * children by id. bind either returns the binding or throws, naming the first id it could not
 * find.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class FragmentEncyclopediaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to NestedScrollView, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView encyclopediaRlv;

  @NonNull
  public final TextView encyclopediaTitle;

  @NonNull
  public final EditText searchEdit;

  private FragmentEncyclopediaBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView encyclopediaRlv, @NonNull TextView encyclopediaTitle,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.encyclopediaRlv = encyclopediaRlv;
    this.encyclopediaTitle = encyclopediaTitle;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. addView below adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEncyclopediaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Checks run in the order encyclopedia_rlv, encyclopedia_title, search_edit; if the title and
    // the search field are both missing, encyclopedia_title is the one reported.
    missingId: {
      id = R.id.encyclopedia_rlv;
      RecyclerView encyclopediaRlv = ViewBindings.findChildViewById(rootView, id);
      if (encyclopediaRlv == null) {
        break missingId;
      }

      id = R.id.encyclopedia_title;
      TextView encyclopediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (encyclopediaTitle == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new FragmentEncyclopediaBinding((NestedScrollView) rootView, encyclopediaRlv,
          encyclopediaTitle, searchEdit);
    }
    // The id becomes a readable name of the form package:id/search_edit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
