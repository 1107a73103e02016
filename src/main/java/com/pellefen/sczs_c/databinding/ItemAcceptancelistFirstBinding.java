/*
 * Binds the item_acceptancelist_first tree: a ConstraintLayout root, also exposed as allrl,
 * holding a TextView and an ImageView. bind takes allrl from the root, then looks up titleTV and
 * xuxiaoIV in that order, and constructs the object only when both exist. inflate builds the tree
 * and delegates to bind.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class ItemAcceptancelistFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView xuxiaoIV;

  private ItemAcceptancelistFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allrl, @NonNull TextView titleTV, @NonNull ImageView xuxiaoIV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.titleTV = titleTV;
    this.xuxiaoIV = xuxiaoIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptancelistFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptancelistFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind receives the item's own root; attaching to parent
    // happens afterwards, only when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_acceptancelist_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptancelistFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // allrl needs no lookup because it is the root itself; id is still unassigned here, which is
      // allowed since every break below follows an assignment.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.xuxiaoIV;
      ImageView xuxiaoIV = ViewBindings.findChildViewById(rootView, id);
      if (xuxiaoIV == null) {
        break missingId;
      }

      // allrl and the first argument are the same ConstraintLayout, so getRoot and allrl return
      // one object.
      return new ItemAcceptancelistFirstBinding((ConstraintLayout) rootView, allrl, titleTV,
          xuxiaoIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
