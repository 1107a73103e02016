/*
 * Binds the activity_materialslist layout to typed references: its root ConstraintLayout plus a
 * RelativeLayout, a RecyclerView, three TextViews, a plain View, a NestedScrollView and a
 * SmartRefreshLayout. The inflate overloads create the view tree and hand its root to bind. bind
 * looks up all eight children in a fixed order and builds the instance through the private
 * constructor. A returned binding holds non-null references to every child, and a missing child
 * makes bind throw with that child's resource name.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

public final class ActivityMaterialslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout allrl;

  @NonNull
  public final RecyclerView bodyRV1;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final View numline;

  @NonNull
  public final NestedScrollView scrollViewSV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Only bind calls this, after each of the eight views has been found, so the non-null
   * annotations hold for every instance.
   */
  private ActivityMaterialslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout allrl, @NonNull RecyclerView bodyRV1, @NonNull TextView numTV,
      @NonNull View numline, @NonNull NestedScrollView scrollViewSV,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bodyRV1 = bodyRV1;
    this.numTV = numTV;
    this.numline = numline;
    this.scrollViewSV = scrollViewSV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent LayoutParams are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root, which bind needs. The optional
    // attach is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_materialslist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialslistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // findChildViewById searches below rootView but not rootView itself, so none of these ids can
    // match the root.
    missingId: {
      id = R.id.allrl;
      RelativeLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.bodyRV1;
      RecyclerView bodyRV1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV1 == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.numline;
      View numline = ViewBindings.findChildViewById(rootView, id);
      if (numline == null) {
        break missingId;
      }

      id = R.id.scrollViewSV;
      NestedScrollView scrollViewSV = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Every lookup has passed by this point. Only the cast can still fail, with
      // ClassCastException, if the root is not a ConstraintLayout.
      return new ActivityMaterialslistBinding((ConstraintLayout) rootView, allrl, bodyRV1, numTV,
          numline, scrollViewSV, smartRefreshLayout, txt1, txt2);
    }
    // id holds the constant of the lookup that broke out. For instance, if the first six views
    // resolve and txt1 does not, the exception names txt1 and txt2 is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
