/*
 * Holds direct references to the child views of the activity_design_stage_confirm layout, so
 * callers read fields instead of searching the view tree. Either inflate overload builds the tree
 * and passes its root to bind. bind looks up each of the 32 child ids in a fixed order and
 * constructs the object only once every lookup has succeeded. The first absent id stops the search
 * and is reported by resource name in a NullPointerException, so a returned instance never holds a
 * null field.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.MyScrollTextView;
import com.pellefen.sczs_c.R;

/**
 * Every field is final and set once by the private constructor, so instances come only through
 * bind or inflate and their views cannot be swapped afterwards.
 */
public final class ActivityDesignStageConfirmBinding implements ViewBinding {
  /**
   * The root that bind received, after it was cast to ConstraintLayout; getRoot returns it, while
   * the ConstraintLayout fields below are found under it by separate id lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aIV;

  @NonNull
  public final AppCompatTextView aTV;

  @NonNull
  public final EditText adviseET;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final AppCompatTextView bTV;

  @NonNull
  public final ConstraintLayout bgBottom;

  @NonNull
  public final ConstraintLayout bgContent;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final TextView changePersonTv;

  @NonNull
  public final TextView confirmTimeTV;

  /**
   * contentTV3 and contentTv2 use the core MyScrollTextView type, so the views under these ids in
   * the layout must be that class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyScrollTextView contentTV3;

  @NonNull
  public final MyScrollTextView contentTv2;

  @NonNull
  public final ConstraintLayout feedBackEdtCTL;

  @NonNull
  public final ConstraintLayout feedBackSeeCTL;

  @NonNull
  public final AppCompatTextView goTv;

  @NonNull
  public final TextView isApplySuperiorsTalkTV;

  @NonNull
  public final TextView isHasPowerTV;

  /**
   * Declared as plain View, so the lookup in bind accepts any widget class under this id and can
   * fail only when the id is absent.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView meetAddressIV;

  @NonNull
  public final TextView meetAddressTV;

  @NonNull
  public final ConstraintLayout meetImgCSL;

  @NonNull
  public final ImageView meetImgIV;

  @NonNull
  public final RecyclerView meetImgRV;

  @NonNull
  public final ImageView meetTimeIV;

  @NonNull
  public final TextView meetTimeTV;

  @NonNull
  public final ImageView meetTwoImg1IV;

  @NonNull
  public final ImageView meetTwoImg2IV;

  @NonNull
  public final ImageView membersIV;

  @NonNull
  public final TextView membersTV;

  @NonNull
  public final TextView nextFaceTimeTV;

  @NonNull
  public final CheckBox serverAgreeCheckBox;

  @NonNull
  public final ImageView stateIV;

  /**
   * Private, so every argument has already been checked non-null by bind; many parameters share a
   * type, such as the TextViews and ImageViews, so their order here must match the call in bind
   * exactly or fields would point at the wrong views without any error.
   */
  private ActivityDesignStageConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aIV, @NonNull AppCompatTextView aTV, @NonNull EditText adviseET,
      @NonNull ConstraintLayout allrl, @NonNull AppCompatTextView bTV,
      @NonNull ConstraintLayout bgBottom, @NonNull ConstraintLayout bgContent,
      @NonNull AppCompatTextView cancelTv, @NonNull TextView changePersonTv,
      @NonNull TextView confirmTimeTV, @NonNull MyScrollTextView contentTV3,
      @NonNull MyScrollTextView contentTv2, @NonNull ConstraintLayout feedBackEdtCTL,
      @NonNull ConstraintLayout feedBackSeeCTL, @NonNull AppCompatTextView goTv,
      @NonNull TextView isApplySuperiorsTalkTV, @NonNull TextView isHasPowerTV, @NonNull View line1,
      @NonNull ImageView meetAddressIV, @NonNull TextView meetAddressTV,
      @NonNull ConstraintLayout meetImgCSL, @NonNull ImageView meetImgIV,
      @NonNull RecyclerView meetImgRV, @NonNull ImageView meetTimeIV, @NonNull TextView meetTimeTV,
      @NonNull ImageView meetTwoImg1IV, @NonNull ImageView meetTwoImg2IV,
      @NonNull ImageView membersIV, @NonNull TextView membersTV, @NonNull TextView nextFaceTimeTV,
      @NonNull CheckBox serverAgreeCheckBox, @NonNull ImageView stateIV) {
    this.rootView = rootView;
    this.aIV = aIV;
    this.aTV = aTV;
    this.adviseET = adviseET;
    this.allrl = allrl;
    this.bTV = bTV;
    this.bgBottom = bgBottom;
    this.bgContent = bgContent;
    this.cancelTv = cancelTv;
    this.changePersonTv = changePersonTv;
    this.confirmTimeTV = confirmTimeTV;
    this.contentTV3 = contentTV3;
    this.contentTv2 = contentTv2;
    this.feedBackEdtCTL = feedBackEdtCTL;
    this.feedBackSeeCTL = feedBackSeeCTL;
    this.goTv = goTv;
    this.isApplySuperiorsTalkTV = isApplySuperiorsTalkTV;
    this.isHasPowerTV = isHasPowerTV;
    this.line1 = line1;
    this.meetAddressIV = meetAddressIV;
    this.meetAddressTV = meetAddressTV;
    this.meetImgCSL = meetImgCSL;
    this.meetImgIV = meetImgIV;
    this.meetImgRV = meetImgRV;
    this.meetTimeIV = meetTimeIV;
    this.meetTimeTV = meetTimeTV;
    this.meetTwoImg1IV = meetTwoImg1IV;
    this.meetTwoImg2IV = meetTwoImg2IV;
    this.membersIV = membersIV;
    this.membersTV = membersTV;
    this.nextFaceTimeTV = nextFaceTimeTV;
    this.serverAgreeCheckBox = serverAgreeCheckBox;
    this.stateIV = stateIV;
  }

  /**
   * Returning the typed ConstraintLayout narrows the ViewBinding return type, so callers can use
   * layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a parent and is attached to nothing.
   */
  @NonNull
  public static ActivityDesignStageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignStageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: when it attaches it returns the parent instead of the
    // layout root, and bind needs the root; passing parent still lets it build the root's layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_design_stage_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the root may already be
    // inside the parent.
    return bind(root);
  }

  /**
   * Also usable on its own for a root inflated elsewhere from this layout, provided that root is a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityDesignStageConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single failure exit: each break jumps past the return to the code
    // that names the id, so lookups stop at the first miss and later ids are never searched. For
    // example, if both meetImgRV and stateIV are absent, the message names meetImgRV, the earlier
    // one in this order.
    missingId: {
      id = R.id.aIV;
      // findChildViewById returns null when no view under rootView has the id; the typed local
      // casts the result, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      AppCompatImageView aIV = ViewBindings.findChildViewById(rootView, id);
      if (aIV == null) {
        break missingId;
      }

      id = R.id.aTV;
      AppCompatTextView aTV = ViewBindings.findChildViewById(rootView, id);
      if (aTV == null) {
        break missingId;
      }

      id = R.id.adviseET;
      EditText adviseET = ViewBindings.findChildViewById(rootView, id);
      if (adviseET == null) {
        break missingId;
      }

      id = R.id.allrl;
      ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.bTV;
      AppCompatTextView bTV = ViewBindings.findChildViewById(rootView, id);
      if (bTV == null) {
        break missingId;
      }

      id = R.id.bgBottom;
      ConstraintLayout bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      // The id is bg_content while the field is bgContent, so searching the layouts for this view
      // needs the underscore spelling.
      id = R.id.bg_content;
      ConstraintLayout bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.changePersonTv;
      TextView changePersonTv = ViewBindings.findChildViewById(rootView, id);
      if (changePersonTv == null) {
        break missingId;
      }

      id = R.id.confirmTimeTV;
      TextView confirmTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTimeTV == null) {
        break missingId;
      }

      id = R.id.contentTV3;
      MyScrollTextView contentTV3 = ViewBindings.findChildViewById(rootView, id);
      if (contentTV3 == null) {
        break missingId;
      }

      id = R.id.contentTv2;
      MyScrollTextView contentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTv2 == null) {
        break missingId;
      }

      id = R.id.feedBackEdtCTL;
      ConstraintLayout feedBackEdtCTL = ViewBindings.findChildViewById(rootView, id);
      if (feedBackEdtCTL == null) {
        break missingId;
      }

      id = R.id.feedBackSeeCTL;
      ConstraintLayout feedBackSeeCTL = ViewBindings.findChildViewById(rootView, id);
      if (feedBackSeeCTL == null) {
        break missingId;
      }

      id = R.id.goTv;
      AppCompatTextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.isApplySuperiorsTalkTV;
      TextView isApplySuperiorsTalkTV = ViewBindings.findChildViewById(rootView, id);
      if (isApplySuperiorsTalkTV == null) {
        break missingId;
      }

      id = R.id.isHasPowerTV;
      TextView isHasPowerTV = ViewBindings.findChildViewById(rootView, id);
      if (isHasPowerTV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.meetAddressIV;
      ImageView meetAddressIV = ViewBindings.findChildViewById(rootView, id);
      if (meetAddressIV == null) {
        break missingId;
      }

      id = R.id.meetAddressTV;
      TextView meetAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (meetAddressTV == null) {
        break missingId;
      }

      id = R.id.meetImgCSL;
      ConstraintLayout meetImgCSL = ViewBindings.findChildViewById(rootView, id);
      if (meetImgCSL == null) {
        break missingId;
      }

      id = R.id.meetImgIV;
      ImageView meetImgIV = ViewBindings.findChildViewById(rootView, id);
      if (meetImgIV == null) {
        break missingId;
      }

      id = R.id.meetImgRV;
      RecyclerView meetImgRV = ViewBindings.findChildViewById(rootView, id);
      if (meetImgRV == null) {
        break missingId;
      }

      id = R.id.meetTimeIV;
      ImageView meetTimeIV = ViewBindings.findChildViewById(rootView, id);
      if (meetTimeIV == null) {
        break missingId;
      }

      id = R.id.meetTimeTV;
      TextView meetTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (meetTimeTV == null) {
        break missingId;
      }

      id = R.id.meetTwoImg1IV;
      ImageView meetTwoImg1IV = ViewBindings.findChildViewById(rootView, id);
      if (meetTwoImg1IV == null) {
        break missingId;
      }

      id = R.id.meetTwoImg2IV;
      ImageView meetTwoImg2IV = ViewBindings.findChildViewById(rootView, id);
      if (meetTwoImg2IV == null) {
        break missingId;
      }

      id = R.id.membersIV;
      ImageView membersIV = ViewBindings.findChildViewById(rootView, id);
      if (membersIV == null) {
        break missingId;
      }

      id = R.id.membersTV;
      TextView membersTV = ViewBindings.findChildViewById(rootView, id);
      if (membersTV == null) {
        break missingId;
      }

      id = R.id.nextFaceTimeTV;
      TextView nextFaceTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (nextFaceTimeTV == null) {
        break missingId;
      }

      // Same mapping as bg_content: the id server_agree_check_box becomes the field
      // serverAgreeCheckBox.
      id = R.id.server_agree_check_box;
      CheckBox serverAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (serverAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.stateIV;
      ImageView stateIV = ViewBindings.findChildViewById(rootView, id);
      if (stateIV == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null; the cast still requires the root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityDesignStageConfirmBinding((ConstraintLayout) rootView, aIV, aTV, adviseET,
          allrl, bTV, bgBottom, bgContent, cancelTv, changePersonTv, confirmTimeTV, contentTV3,
          contentTv2, feedBackEdtCTL, feedBackSeeCTL, goTv, isApplySuperiorsTalkTV, isHasPowerTV,
          line1, meetAddressIV, meetAddressTV, meetImgCSL, meetImgIV, meetImgRV, meetTimeIV,
          meetTimeTV, meetTwoImg1IV, meetTwoImg2IV, membersIV, membersTV, nextFaceTimeTV,
          serverAgreeCheckBox, stateIV);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a name of the form package:id/entry, such as one ending in id/meetImgRV for the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object; code
    // that must tolerate a layout without these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
