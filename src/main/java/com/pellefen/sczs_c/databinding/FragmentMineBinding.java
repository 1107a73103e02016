/*
 * Collects the views of the fragment_mine layout into public final fields so that callers can
 * reach them without repeated findViewById calls. The two inflate methods create the tree and pass
 * it to bind, and bind also accepts a tree inflated elsewhere. bind checks each of twenty-one
 * child ids in a fixed order, then calls the private constructor only when all of them resolve.
 * Otherwise it throws a NullPointerException that carries the resource name of the first absent
 * id.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind, returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView Tv;

  public final TextView aboutUsTv;

  /**
   * Declared as plain View, so any view class under bg_invite binds without a narrower cast.
   */
  public final View bgInvite;

  public final AppCompatImageView bgIv;

  /**
   * Also a plain View, so the layout may use any widget type for bg_server.
   */
  public final View bgServer;

  public final TextView constructionChange;

  public final TextView feedBackTv;

  public final TextView inviteShareTv;

  public final TextView inviteTitleTv;

  public final AppCompatImageView letterArrowIv;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id like the others, and its
   * visibility changes apply to the views it references in the layout.
   */
  public final Group letterGp;

  public final AppCompatImageView letterIv;

  public final TextView letterTv;

  /**
   * Shares its id with a field in the home binding, but lookups are limited to this binding's
   * root, so each binding holds the view from its own layout.
   */
  public final TextView myContractTv;

  public final TextView payRecordTv;

  public final TextView phoneTV;

  public final TextView phoneTXT;

  public final TextView productOrderTv;

  public final TextView serverTeamTv;

  public final TextView serverTitleTv;

  public final TextView titleTv;

  /**
   * Receives views already null-checked by bind, in exactly the order of that call.
   */
  private FragmentMineBinding(ConstraintLayout rootView, TextView Tv, TextView aboutUsTv,
      View bgInvite, AppCompatImageView bgIv, View bgServer, TextView constructionChange,
      TextView feedBackTv, TextView inviteShareTv, TextView inviteTitleTv,
      AppCompatImageView letterArrowIv, Group letterGp, AppCompatImageView letterIv,
      TextView letterTv, TextView myContractTv, TextView payRecordTv, TextView phoneTV,
      TextView phoneTXT, TextView productOrderTv, TextView serverTeamTv, TextView serverTitleTv,
      TextView titleTv) {
    this.rootView = rootView;
    this.Tv = Tv;
    this.aboutUsTv = aboutUsTv;
    this.bgInvite = bgInvite;
    this.bgIv = bgIv;
    this.bgServer = bgServer;
    this.constructionChange = constructionChange;
    this.feedBackTv = feedBackTv;
    this.inviteShareTv = inviteShareTv;
    this.inviteTitleTv = inviteTitleTv;
    this.letterArrowIv = letterArrowIv;
    this.letterGp = letterGp;
    this.letterIv = letterIv;
    this.letterTv = letterTv;
    this.myContractTv = myContractTv;
    this.payRecordTv = payRecordTv;
    this.phoneTV = phoneTV;
    this.phoneTXT = phoneTXT;
    this.productOrderTv = productOrderTv;
    this.serverTeamTv = serverTeamTv;
    this.serverTitleTv = serverTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent leaves the root's layout parameters unresolved, and nothing is attached to a
   * container.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; the optional addView below then
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent child only, so a layout missing several ids reports just the
   * earliest one in this order.
   */
  public static FragmentMineBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the lookup that just failed; the block's only normal
    // exit is its return.
    missingId: {
      id = R.id._tv;
      TextView Tv = ViewBindings.findChildViewById(rootView, id);
      if (Tv == null) {
        break missingId;
      }
      id = R.id.about_us_tv;
      TextView aboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTv == null) {
        break missingId;
      }
      id = R.id.bg_invite;
      // The result takes the declared type of its variable, so a mismatch between the layout and
      // the field type shows up as ClassCastException, not as a missing view.
      View bgInvite = ViewBindings.findChildViewById(rootView, id);
      if (bgInvite == null) {
        break missingId;
      }
      id = R.id.bg_iv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }
      id = R.id.bg_server;
      View bgServer = ViewBindings.findChildViewById(rootView, id);
      if (bgServer == null) {
        break missingId;
      }
      id = R.id.constructionChange;
      TextView constructionChange = ViewBindings.findChildViewById(rootView, id);
      if (constructionChange == null) {
        break missingId;
      }
      id = R.id.feed_back_tv;
      TextView feedBackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedBackTv == null) {
        break missingId;
      }
      id = R.id.invite_share_tv;
      TextView inviteShareTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteShareTv == null) {
        break missingId;
      }
      id = R.id.invite_title_tv;
      TextView inviteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitleTv == null) {
        break missingId;
      }
      id = R.id.letter_arrow_iv;
      AppCompatImageView letterArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (letterArrowIv == null) {
        break missingId;
      }
      id = R.id.letterGp;
      Group letterGp = ViewBindings.findChildViewById(rootView, id);
      if (letterGp == null) {
        break missingId;
      }
      id = R.id.letter_iv;
      AppCompatImageView letterIv = ViewBindings.findChildViewById(rootView, id);
      if (letterIv == null) {
        break missingId;
      }
      id = R.id.letter_tv;
      TextView letterTv = ViewBindings.findChildViewById(rootView, id);
      if (letterTv == null) {
        break missingId;
      }
      id = R.id.my_contract_tv;
      TextView myContractTv = ViewBindings.findChildViewById(rootView, id);
      if (myContractTv == null) {
        break missingId;
      }
      id = R.id.pay_record_tv;
      TextView payRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (payRecordTv == null) {
        break missingId;
      }
      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }
      id = R.id.phoneTXT;
      TextView phoneTXT = ViewBindings.findChildViewById(rootView, id);
      if (phoneTXT == null) {
        break missingId;
      }
      id = R.id.product_order_tv;
      TextView productOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (productOrderTv == null) {
        break missingId;
      }
      id = R.id.server_team_tv;
      TextView serverTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (serverTeamTv == null) {
        break missingId;
      }
      id = R.id.server_title_tv;
      TextView serverTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serverTitleTv == null) {
        break missingId;
      }
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached after all twenty-one lookups return views; a root that is not a ConstraintLayout
      // fails this cast.
      return new FragmentMineBinding((ConstraintLayout) rootView, Tv, aboutUsTv, bgInvite, bgIv,
          bgServer, constructionChange, feedBackTv, inviteShareTv, inviteTitleTv, letterArrowIv,
          letterGp, letterIv, letterTv, myContractTv, payRecordTv, phoneTV, phoneTXT,
          productOrderTv, serverTeamTv, serverTitleTv, titleTv);
    }
    // If the ten lookups before letterGp succeed and letterGp is absent, id holds R.id.letterGp
    // and the exception text ends in id/letterGp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
