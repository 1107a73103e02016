/*
 * Binds the progress notice fragment layout: a ConstraintLayout root with a RadioGroup, read and
 * unread radio buttons and a RecyclerView. inflate builds the tree and passes it to bind, which
 * requires all four children and throws naming the first one absent.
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

public final class FragmentProgressNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both radio buttons are bound directly, so callers can read or set them without going through
   * rg.
   */
  @NonNull
  public final RadioButton readRb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton unreadRb;

  private FragmentProgressNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton readRb, @NonNull RecyclerView recyclerView, @NonNull RadioGroup rg,
      @NonNull RadioButton unreadRb) {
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
  public static FragmentProgressNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_progress_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressNoticeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    missingId: {
      // The order is read_rb, recycler_view, rg, unread_rb; with rg and unread_rb both missing,
      // the error names rg.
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

      // The top element must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentProgressNoticeBinding((ConstraintLayout) rootView, readRb, recyclerView,
          rg, unreadRb);
    }
    // getResourceName renders the failing id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
