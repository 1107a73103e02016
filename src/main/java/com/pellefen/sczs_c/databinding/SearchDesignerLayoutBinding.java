/*
 * Binds search_designer_layout: a ConstraintLayout root with an ImageView and three TextViews.
 * Either inflate overload builds the tree and passes it to bind. bind checks designer_avatar,
 * designer_is_pro, designer_name and designer_tag in that order and constructs the binding only
 * when all four are present. The first absent id ends the search and becomes the
 * NullPointerException message, so later ids are never checked.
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

public final class SearchDesignerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView designerAvatar;

  @NonNull
  public final TextView designerIsPro;

  @NonNull
  public final TextView designerName;

  @NonNull
  public final TextView designerTag;

  /**
   * Private: instances come only from bind, which passes only views it has found, none null.
   */
  private SearchDesignerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView designerAvatar, @NonNull TextView designerIsPro,
      @NonNull TextView designerName, @NonNull TextView designerTag) {
    this.rootView = rootView;
    this.designerAvatar = designerAvatar;
    this.designerIsPro = designerIsPro;
    this.designerName = designerName;
    this.designerTag = designerTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDesignerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDesignerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_designer_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true; a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDesignerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.designer_avatar;
      ImageView designerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (designerAvatar == null) {
        break missingId;
      }

      id = R.id.designer_is_pro;
      TextView designerIsPro = ViewBindings.findChildViewById(rootView, id);
      if (designerIsPro == null) {
        break missingId;
      }

      id = R.id.designer_name;
      TextView designerName = ViewBindings.findChildViewById(rootView, id);
      if (designerName == null) {
        break missingId;
      }

      id = R.id.designer_tag;
      // Last lookup; reaching it means the first three ids were all found.
      TextView designerTag = ViewBindings.findChildViewById(rootView, id);
      if (designerTag == null) {
        break missingId;
      }

      return new SearchDesignerLayoutBinding((ConstraintLayout) rootView, designerAvatar,
          designerIsPro, designerName, designerTag);
    }
    // If designer_name were missing, id would still hold designer_name here, since the break skips
    // the designer_tag assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
