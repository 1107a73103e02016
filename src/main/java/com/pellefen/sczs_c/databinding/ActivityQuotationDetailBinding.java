/*
 * Holds typed references to the views of the activity_quotation_detail layout, so callers can
 * reach them without repeating id lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required child by id in a fixed order. It stops at the first one that
 * is absent and reports it by resource name; otherwise it builds the instance through the private
 * constructor. Once built, the object only hands out the stored views: it keeps no other state and
 * does no further lookups.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

/**
 * Instances come only from bind, so every view stored here has already passed a null check and a
 * type check before the constructor runs.
 */
public final class ActivityQuotationDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout only
   * after all child lookups succeed, so a layout whose top element is another class fails late,
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once in the constructor, so callers read them directly but
   * cannot replace them; pointing at different views means binding a new root.
   */
  @NonNull
  public final View auxiliaryInfosBtn;

  @NonNull
  public final TextView backTV;

  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final ConstraintLayout bottomBtnCL;

  @NonNull
  public final ConstraintLayout bottomCL;

  @NonNull
  public final RecyclerView changeInfoRV;

  @NonNull
  public final TextView changeTotalAmountTV;

  @NonNull
  public final RecyclerView conDelayRV;

  @NonNull
  public final TextView conDelayTV;

  @NonNull
  public final TextView confrimTV;

  @NonNull
  public final ImageView cusConfirmSignImgIV;

  @NonNull
  public final TextView cusConfirmStateTV;

  @NonNull
  public final TextView cusConfirmTimeTV;

  @NonNull
  public final TextView cusconfirmationInfoTV;

  @NonNull
  public final TextView delayTipTV;

  @NonNull
  public final TextView discountAmountTV;

  @NonNull
  public final TextView discountTV;

  @NonNull
  public final RecyclerView infoRV;

  @NonNull
  public final View line;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  /**
   * Unlike most line* fields this one is a ConstraintLayout, and bind assigns its lookup result to
   * that type; if the layout element became a plain View, the assignment would throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout line2;

  @NonNull
  public final View line22;

  /**
   * Also a ConstraintLayout, with the same type rule in bind as line2.
   */
  @NonNull
  public final ConstraintLayout line23;

  @NonNull
  public final View line24;

  @NonNull
  public final View line25;

  @NonNull
  public final View line29;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Also a ConstraintLayout, with the same type rule in bind as line2.
   */
  @NonNull
  public final ConstraintLayout line8;

  @NonNull
  public final ImageView moreIV;

  @NonNull
  public final TextView moreTV;

  @NonNull
  public final View moreV;

  @NonNull
  public final TextView noInfoTV;

  @NonNull
  public final TextView quotationAmountInfoTV;

  @NonNull
  public final TextView quotationItemInfoTV;

  @NonNull
  public final TextView quotationTotalAmountTV;

  @NonNull
  public final TextView returnInfoTV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView tabRV;

  @NonNull
  public final ImageView titileBgIV;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView totalAmountTV;

  @NonNull
  public final TextView totalChangeAmountTV;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final ImageView webviewX;

  /**
   * Parameters follow the field order and match the argument list at the end of bind; adding or
   * removing a view means changing the field, this signature, the assignments and that call
   * together.
   */
  private ActivityQuotationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View auxiliaryInfosBtn, @NonNull TextView backTV,
      @NonNull RelativeLayout baseTitleBar, @NonNull ConstraintLayout bottomBtnCL,
      @NonNull ConstraintLayout bottomCL, @NonNull RecyclerView changeInfoRV,
      @NonNull TextView changeTotalAmountTV, @NonNull RecyclerView conDelayRV,
      @NonNull TextView conDelayTV, @NonNull TextView confrimTV,
      @NonNull ImageView cusConfirmSignImgIV, @NonNull TextView cusConfirmStateTV,
      @NonNull TextView cusConfirmTimeTV, @NonNull TextView cusconfirmationInfoTV,
      @NonNull TextView delayTipTV, @NonNull TextView discountAmountTV,
      @NonNull TextView discountTV, @NonNull RecyclerView infoRV, @NonNull View line,
      @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line14,
      @NonNull View line15, @NonNull ConstraintLayout line2, @NonNull View line22,
      @NonNull ConstraintLayout line23, @NonNull View line24, @NonNull View line25,
      @NonNull View line29, @NonNull View line3, @NonNull View line4,
      @NonNull ConstraintLayout line8, @NonNull ImageView moreIV, @NonNull TextView moreTV,
      @NonNull View moreV, @NonNull TextView noInfoTV, @NonNull TextView quotationAmountInfoTV,
      @NonNull TextView quotationItemInfoTV, @NonNull TextView quotationTotalAmountTV,
      @NonNull TextView returnInfoTV, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView tabRV, @NonNull ImageView titileBgIV, @NonNull ImageView titleFinish,
      @NonNull TextView titleName, @NonNull TextView titleRight, @NonNull TextView totalAmountTV,
      @NonNull TextView totalChangeAmountTV, @NonNull TextView txt1, @NonNull ImageView webviewX) {
    this.rootView = rootView;
    this.auxiliaryInfosBtn = auxiliaryInfosBtn;
    this.backTV = backTV;
    this.baseTitleBar = baseTitleBar;
    this.bottomBtnCL = bottomBtnCL;
    this.bottomCL = bottomCL;
    this.changeInfoRV = changeInfoRV;
    this.changeTotalAmountTV = changeTotalAmountTV;
    this.conDelayRV = conDelayRV;
    this.conDelayTV = conDelayTV;
    this.confrimTV = confrimTV;
    this.cusConfirmSignImgIV = cusConfirmSignImgIV;
    this.cusConfirmStateTV = cusConfirmStateTV;
    this.cusConfirmTimeTV = cusConfirmTimeTV;
    this.cusconfirmationInfoTV = cusconfirmationInfoTV;
    this.delayTipTV = delayTipTV;
    this.discountAmountTV = discountAmountTV;
    this.discountTV = discountTV;
    this.infoRV = infoRV;
    this.line = line;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line2 = line2;
    this.line22 = line22;
    this.line23 = line23;
    this.line24 = line24;
    this.line25 = line25;
    this.line29 = line29;
    this.line3 = line3;
    this.line4 = line4;
    this.line8 = line8;
    this.moreIV = moreIV;
    this.moreTV = moreTV;
    this.moreV = moreV;
    this.noInfoTV = noInfoTV;
    this.quotationAmountInfoTV = quotationAmountInfoTV;
    this.quotationItemInfoTV = quotationItemInfoTV;
    this.quotationTotalAmountTV = quotationTotalAmountTV;
    this.returnInfoTV = returnInfoTV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabRV = tabRV;
    this.titileBgIV = titileBgIV;
    this.titleFinish = titleFinish;
    this.titleName = titleName;
    this.titleRight = titleRight;
    this.totalAmountTV = totalAmountTV;
    this.totalChangeAmountTV = totalChangeAmountTV;
    this.txt1 = txt1;
    this.webviewX = webviewX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view passed to bind, typed as ConstraintLayout rather than the plain View
    // the interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityQuotationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller has to place it in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false. LayoutInflater would otherwise return parent instead
   * of the layout's root, and bind would search the wrong view. Passing parent still lets the
   * root's layout params be resolved against it.
   */
  @NonNull
  public static ActivityQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quotation_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    // Attachment happens before bind, so if a view is missing the exception is thrown with the
    // root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required ids, whether it came from the inflate
   * overloads or was inflated elsewhere; the root itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityQuotationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup one exit. A break skips the return and falls
    // through to the throw below, with id still holding the id of the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one reached is
      // reported. For example, if both backTV and txt1 are missing, the message names backTV.
      id = R.id.auxiliaryInfosBtn;
      View auxiliaryInfosBtn = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryInfosBtn == null) {
        break missingId;
      }

      id = R.id.backTV;
      // The generic lookup result is cast to the declared local type. A view with this id but a
      // different class throws ClassCastException here instead of taking the missing-view path.
      TextView backTV = ViewBindings.findChildViewById(rootView, id);
      // Each check below follows this pattern; a null result is the only way to leave the block
      // before the return.
      if (backTV == null) {
        break missingId;
      }

      id = R.id.base_title_bar;
      // The id is base_title_bar while the field is baseTitleBar; searches in layout files need
      // the underscored form.
      RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.bottomBtnCL;
      ConstraintLayout bottomBtnCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnCL == null) {
        break missingId;
      }

      id = R.id.bottomCL;
      ConstraintLayout bottomCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomCL == null) {
        break missingId;
      }

      id = R.id.changeInfoRV;
      RecyclerView changeInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (changeInfoRV == null) {
        break missingId;
      }

      id = R.id.changeTotalAmountTV;
      TextView changeTotalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (changeTotalAmountTV == null) {
        break missingId;
      }

      id = R.id.conDelayRV;
      RecyclerView conDelayRV = ViewBindings.findChildViewById(rootView, id);
      if (conDelayRV == null) {
        break missingId;
      }

      id = R.id.conDelayTV;
      TextView conDelayTV = ViewBindings.findChildViewById(rootView, id);
      if (conDelayTV == null) {
        break missingId;
      }

      id = R.id.confrimTV;
      TextView confrimTV = ViewBindings.findChildViewById(rootView, id);
      if (confrimTV == null) {
        break missingId;
      }

      id = R.id.cusConfirmSignImgIV;
      ImageView cusConfirmSignImgIV = ViewBindings.findChildViewById(rootView, id);
      if (cusConfirmSignImgIV == null) {
        break missingId;
      }

      id = R.id.cusConfirmStateTV;
      TextView cusConfirmStateTV = ViewBindings.findChildViewById(rootView, id);
      if (cusConfirmStateTV == null) {
        break missingId;
      }

      id = R.id.cusConfirmTimeTV;
      TextView cusConfirmTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (cusConfirmTimeTV == null) {
        break missingId;
      }

      id = R.id.cusconfirmationInfoTV;
      TextView cusconfirmationInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (cusconfirmationInfoTV == null) {
        break missingId;
      }

      id = R.id.delayTipTV;
      TextView delayTipTV = ViewBindings.findChildViewById(rootView, id);
      if (delayTipTV == null) {
        break missingId;
      }

      id = R.id.discountAmountTV;
      TextView discountAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTV == null) {
        break missingId;
      }

      id = R.id.discountTV;
      TextView discountTV = ViewBindings.findChildViewById(rootView, id);
      if (discountTV == null) {
        break missingId;
      }

      id = R.id.infoRV;
      RecyclerView infoRV = ViewBindings.findChildViewById(rootView, id);
      if (infoRV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = ViewBindings.findChildViewById(rootView, id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line14;
      View line14 = ViewBindings.findChildViewById(rootView, id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line15;
      View line15 = ViewBindings.findChildViewById(rootView, id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line2;
      ConstraintLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line22;
      View line22 = ViewBindings.findChildViewById(rootView, id);
      if (line22 == null) {
        break missingId;
      }

      id = R.id.line23;
      ConstraintLayout line23 = ViewBindings.findChildViewById(rootView, id);
      if (line23 == null) {
        break missingId;
      }

      id = R.id.line24;
      View line24 = ViewBindings.findChildViewById(rootView, id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line25;
      View line25 = ViewBindings.findChildViewById(rootView, id);
      if (line25 == null) {
        break missingId;
      }

      id = R.id.line29;
      View line29 = ViewBindings.findChildViewById(rootView, id);
      if (line29 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line8;
      ConstraintLayout line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.moreIV;
      ImageView moreIV = ViewBindings.findChildViewById(rootView, id);
      if (moreIV == null) {
        break missingId;
      }

      id = R.id.moreTV;
      TextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      id = R.id.moreV;
      View moreV = ViewBindings.findChildViewById(rootView, id);
      if (moreV == null) {
        break missingId;
      }

      id = R.id.noInfoTV;
      TextView noInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (noInfoTV == null) {
        break missingId;
      }

      id = R.id.quotationAmountInfoTV;
      TextView quotationAmountInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (quotationAmountInfoTV == null) {
        break missingId;
      }

      id = R.id.quotationItemInfoTV;
      TextView quotationItemInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (quotationItemInfoTV == null) {
        break missingId;
      }

      id = R.id.quotationTotalAmountTV;
      TextView quotationTotalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (quotationTotalAmountTV == null) {
        break missingId;
      }

      id = R.id.returnInfoTV;
      TextView returnInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (returnInfoTV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The layout must declare SmartRefreshLayout or a subclass under this id for the assignment
      // to succeed.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabRV;
      RecyclerView tabRV = ViewBindings.findChildViewById(rootView, id);
      if (tabRV == null) {
        break missingId;
      }

      id = R.id.titileBgIV;
      ImageView titileBgIV = ViewBindings.findChildViewById(rootView, id);
      if (titileBgIV == null) {
        break missingId;
      }

      // As with base_title_bar, the id uses underscores while the field name does not.
      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      // title_name and title_right come from com.pellefen.scj.R rather than this module's R. Any
      // change to those ids there has to be matched in the inflated layout.
      id = com.pellefen.scj.R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = com.pellefen.scj.R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      TextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      id = R.id.totalChangeAmountTV;
      TextView totalChangeAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalChangeAmountTV == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.webviewX;
      ImageView webviewX = ViewBindings.findChildViewById(rootView, id);
      if (webviewX == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each argument is non-null; the
      // cast of rootView is the last check that can fail.
      return new ActivityQuotationDetailBinding((ConstraintLayout) rootView, auxiliaryInfosBtn,
          backTV, baseTitleBar, bottomBtnCL, bottomCL, changeInfoRV, changeTotalAmountTV,
          conDelayRV, conDelayTV, confrimTV, cusConfirmSignImgIV, cusConfirmStateTV,
          cusConfirmTimeTV, cusconfirmationInfoTV, delayTipTV, discountAmountTV, discountTV,
          infoRV, line, line11, line12, line13, line14, line15, line2, line22, line23, line24,
          line25, line29, line3, line4, line8, moreIV, moreTV, moreV, noInfoTV,
          quotationAmountInfoTV, quotationItemInfoTV, quotationTotalAmountTV, returnInfoTV,
          smartRefreshLayout, tabRV, titileBgIV, titleFinish, titleName, titleRight, totalAmountTV,
          totalChangeAmountTV, txt1, webviewX);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry, for example
    // ending in id/backTV. It throws Resources.NotFoundException instead if that id has no name in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException rather than a checked exception. It reaches
    // callers of both inflate overloads as well as direct callers of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
