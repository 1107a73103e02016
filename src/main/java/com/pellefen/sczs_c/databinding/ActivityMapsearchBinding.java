/*
 * Binds the activity_mapsearch layout to typed references: its root ConstraintLayout plus an
 * ImageView, a plain View, a MapView, a TextView, a MaxHeightRecyclerView and an EditText. Either
 * inflate overload inflates the layout and passes the root to bind. Callers that already hold an
 * inflated root can call bind directly. bind resolves each child by id and only then calls the
 * private constructor, so a returned binding never holds a null child. If any child is absent,
 * bind throws instead of returning a partial binding.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.widget.MaxHeightRecyclerView;

public final class ActivityMapsearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View line2;

  @NonNull
  public final MapView myMapView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final MaxHeightRecyclerView recyclerviewRV;

  @NonNull
  public final EditText searchET;

  /**
   * Private so the only way in is bind, which has already null-checked every argument.
   */
  private ActivityMapsearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull View line2, @NonNull MapView myMapView, @NonNull TextView okBtn,
      @NonNull MaxHeightRecyclerView recyclerviewRV, @NonNull EditText searchET) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.line2 = line2;
    this.myMapView = myMapView;
    this.okBtn = okBtn;
    this.recyclerviewRV = recyclerviewRV;
    this.searchET = searchET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to be resolved
    // against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still
    // supplies LayoutParams for the root, and bind always gets the inflated root rather than the
    // parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.activity_mapsearch, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.myMapView;
      MapView myMapView = ViewBindings.findChildViewById(rootView, id);
      if (myMapView == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recyclerviewRV;
      MaxHeightRecyclerView recyclerviewRV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRV == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityMapsearchBinding((ConstraintLayout) rootView, backBtn, line2, myMapView,
          okBtn, recyclerviewRV, searchET);
    }
    // Reached only by a break, with id still holding the first lookup that failed. For example, if
    // backBtn and line2 resolve but myMapView does not, the message names myMapView and the last
    // three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
