/*
 * Gives typed access to the views of the item_progress_notice layout. Either inflate overload
 * builds the tree and hands it to bind. bind looks up seven child views by id in a fixed order,
 * then builds the binding or throws a NullPointerException naming the first missing id. Here
 * bg_server is searched for among the root's descendants rather than taken from the root, so the
 * layout must contain it below the root.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemProgressNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgServer;

  @NonNull
  public final TextView dateTv;

  /**
   * A ConstraintLayout Group, which refers to other views in the same layout rather than
   * containing them; the binding only keeps the reference.
   */
  @NonNull
  public final Group extraGroup;

  @NonNull
  public final TextView extraTv;

  /**
   * Kept as a plain View, so bind accepts a view of any class under the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  private ItemProgressNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgServer, @NonNull TextView dateTv, @NonNull Group extraGroup,
      @NonNull TextView extraTv, @NonNull View line, @NonNull TextView messageTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.bgServer = bgServer;
    this.dateTv = dateTv;
    this.extraGroup = extraGroup;
    this.extraTv = extraTv;
    this.line = line;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // requires. If asked, attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_progress_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressNoticeBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Any null lookup breaks to the throw below with id still set. For example, if bg_server,
    // date_tv and extra_group are found but extra_tv is not, the message names R.id.extra_tv.
    missingId: {
      id = R.id.bg_server;
      // The generic lookup takes the declared type. A view with this id but another class would
      // end in a ClassCastException, not the missing-id message.
      ConstraintLayout bgServer = ViewBindings.findChildViewById(rootView, id);
      if (bgServer == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.extra_group;
      Group extraGroup = ViewBindings.findChildViewById(rootView, id);
      if (extraGroup == null) {
        break missingId;
      }

      id = R.id.extra_tv;
      TextView extraTv = ViewBindings.findChildViewById(rootView, id);
      if (extraTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // All seven children were non-null to get here; the root is cast, not looked up.
      return new ItemProgressNoticeBinding((ConstraintLayout) rootView, bgServer, dateTv,
          extraGroup, extraTv, line, messageTv, nameTv);
    }
    // Only reached through a break; the resource name makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
