/*
 * Holds direct references to the views of the fragment_wait_to_do layout: a ConstraintLayout root,
 * a RecyclerView, and a RadioGroup with two RadioButtons. Both inflate overloads build the tree
 * and pass it to bind, and bind also works on a tree inflated elsewhere. bind finds each required
 * child by ID once and keeps it in a final field. A missing child aborts construction with an
 * exception, so no instance holds a null view.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class FragmentWaitToDoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton readRb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton unreadRb;

  private FragmentWaitToDoBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton readRb,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rg, @NonNull RadioButton unreadRb) {
    this.rootView = rootView;
    this.readRb = readRb;
    this.recyclerView = recyclerView;
    this.rg = rg;
    this.unreadRb = unreadRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params for
    // that parent, while attaching happens by addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_wait_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitToDoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first absent view in the order
    // read_rb, recycler_view, rg, unread_rb.
    missingId: {
      id = R.id.read_rb;
      RadioButton readRb = ViewBindings.findChildViewById(rootView, id);
      if (readRb == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.unread_rb;
      RadioButton unreadRb = ViewBindings.findChildViewById(rootView, id);
      if (unreadRb == null) {
        break missingId;
      }

      // This unchecked cast requires the layout's top element to be a ConstraintLayout, otherwise
      // a ClassCastException follows.
      return new FragmentWaitToDoBinding((ConstraintLayout) rootView, readRb, recyclerView, rg,
          unreadRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
