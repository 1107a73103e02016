/*
 * Binds the fourteen views of the fragment_message layout, a ConstraintLayout root and thirteen
 * children, into public final fields. Both inflate methods inflate the layout and delegate to
 * bind, which finds each child by id and either builds the binding or throws a
 * NullPointerException naming the first child it could not find. A binding only exists once every
 * child lookup has returned a view.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind after casting it to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView commentIV;

  public final TextView commentTV;

  public final TextView commentTXT;

  public final ImageView followIV;

  public final TextView followTV;

  public final TextView followTXT;

  public final TextView messageTitle;

  public final ImageView praiseIV;

  public final TextView praiseTV;

  public final TextView praiseTXT;

  public final ImageView subscribeIV;

  public final TextView subscribeTV;

  public final TextView subscribeTXT;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentMessageBinding(ConstraintLayout rootView, ImageView commentIV,
      TextView commentTV, TextView commentTXT, ImageView followIV, TextView followTV,
      TextView followTXT, TextView messageTitle, ImageView praiseIV, TextView praiseTV,
      TextView praiseTXT, ImageView subscribeIV, TextView subscribeTV, TextView subscribeTXT) {
    this.rootView = rootView;
    this.commentIV = commentIV;
    this.commentTV = commentTV;
    this.commentTXT = commentTXT;
    this.followIV = followIV;
    this.followTV = followTV;
    this.followTXT = followTXT;
    this.messageTitle = messageTitle;
    this.praiseIV = praiseIV;
    this.praiseTV = praiseTV;
    this.praiseTXT = praiseTXT;
    this.subscribeIV = subscribeIV;
    this.subscribeTV = subscribeTV;
    this.subscribeTXT = subscribeTXT;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's own layout parameters are not applied; add getRoot() to a
   * container yourself.
   */
  public static FragmentMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails with a NullPointerException on addView.
   */
  public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so that the layout root is returned, and attaching happens
    // afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen children in a fixed order and gives up at the first one that is absent.
   */
  public static FragmentMessageBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commentIV;
      // A view found under this id but not an ImageView causes a ClassCastException on assignment
      // rather than a null.
      ImageView commentIV = ViewBindings.findChildViewById(rootView, id);
      if (commentIV == null) {
        break missingId;
      }
      id = R.id.commentTV;
      TextView commentTV = ViewBindings.findChildViewById(rootView, id);
      if (commentTV == null) {
        break missingId;
      }
      id = R.id.commentTXT;
      TextView commentTXT = ViewBindings.findChildViewById(rootView, id);
      if (commentTXT == null) {
        break missingId;
      }
      id = R.id.followIV;
      ImageView followIV = ViewBindings.findChildViewById(rootView, id);
      if (followIV == null) {
        break missingId;
      }
      id = R.id.followTV;
      TextView followTV = ViewBindings.findChildViewById(rootView, id);
      if (followTV == null) {
        break missingId;
      }
      id = R.id.followTXT;
      TextView followTXT = ViewBindings.findChildViewById(rootView, id);
      if (followTXT == null) {
        break missingId;
      }
      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }
      id = R.id.praiseIV;
      ImageView praiseIV = ViewBindings.findChildViewById(rootView, id);
      if (praiseIV == null) {
        break missingId;
      }
      id = R.id.praiseTV;
      TextView praiseTV = ViewBindings.findChildViewById(rootView, id);
      if (praiseTV == null) {
        break missingId;
      }
      id = R.id.praiseTXT;
      TextView praiseTXT = ViewBindings.findChildViewById(rootView, id);
      if (praiseTXT == null) {
        break missingId;
      }
      id = R.id.subscribeIV;
      ImageView subscribeIV = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIV == null) {
        break missingId;
      }
      id = R.id.subscribeTV;
      TextView subscribeTV = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTV == null) {
        break missingId;
      }
      id = R.id.subscribeTXT;
      TextView subscribeTXT = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTXT == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, commentIV, commentTV,
          commentTXT, followIV, followTV, followTXT, messageTitle, praiseIV, praiseTV, praiseTXT,
          subscribeIV, subscribeTV, subscribeTXT);
    }
    // If the eight lookups up to praiseIV succeed and praiseTV fails, id still holds R.id.praiseTV
    // and the message names id/praiseTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
