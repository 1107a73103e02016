/*
 * Gives typed access to the loadsir_empty_wait_to_do view tree: the root itself and two required
 * children. inflate builds the tree and passes it to bind. bind checks the children by id, throws
 * a NullPointerException naming the first absent one, and otherwise returns the filled binding.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class LoadsirEmptyWaitToDoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final TextView messageTv;

  private LoadsirEmptyWaitToDoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull AppCompatImageView iconIv,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.iconIv = iconIv;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadsirEmptyWaitToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadsirEmptyWaitToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind expects. A
    // true attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.loadsir_empty_wait_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsirEmptyWaitToDoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // emptyLayout is the root itself, cast before any lookup. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException before the children are checked.
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

      id = R.id.icon_iv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      return new LoadsirEmptyWaitToDoBinding((ConstraintLayout) rootView, emptyLayout, iconIv,
          messageTv);
    }
    // Only icon_iv or message_tv can be named here, since the root cast is not an id lookup;
    // icon_iv is reported when both are missing, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
