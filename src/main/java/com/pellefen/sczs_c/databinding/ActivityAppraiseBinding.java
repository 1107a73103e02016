/*
 * Holds typed references to the root and twenty-nine child views of the R.layout.activity_appraise
 * layout. Both inflate overloads build the tree and pass its root to bind, which looks each child
 * up by id in field order. bind stops at the first absent child with a NullPointerException naming
 * it, and only when all are found does it call the private constructor, so no field of a returned
 * binding is null. Unlike ActivityAddnewspaceBinding and ActivityAddnewtalkBinding, allrl here is
 * a separate child found by id, not the root.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.NewOverScrollView;
import com.pellefen.sczs_c.R;
import com.pellefen.sczs_c.widget.EditTextWithScrollView;
import com.pellefen.sczs_c.widget.start.BaseRatingBar;

public final class ActivityAppraiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EditTextWithScrollView, so the view under R.id.adviceET must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public final EditTextWithScrollView adviceET;

  @NonNull
  public final TextView adviceNumTV;

  /**
   * Looked up as a child by R.id.allrl, so it is a different view from the one getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final TextView bTV;

  @NonNull
  public final ImageView backBtn;

  /**
   * Held as plain View, as are bgV, popBgV and the line fields, so these ids bind whatever view
   * class the layout uses.
   */
  @NonNull
  public final View baseTitleBar;

  @NonNull
  public final View bgV;

  @NonNull
  public final TextView cTV;

  /**
   * Typed as TextView, so code using it gets only TextView methods unless it casts.
   */
  @NonNull
  public final TextView checkCB;

  @NonNull
  public final TextView fBtn;

  @NonNull
  public final TextView hTV;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView noAdaviceTV;

  @NonNull
  public final View popBgV;

  @NonNull
  public final TextView popBtn;

  @NonNull
  public final TextView popTV;

  @NonNull
  public final ConstraintLayout popV;

  /**
   * NewOverScrollView here, and BaseRatingBar for starV, are project classes. The views at these
   * ids must match them for the casts in bind to succeed.
   */
  @NonNull
  public final NewOverScrollView scrollViewSV;

  @NonNull
  public final BaseRatingBar starV;

  @NonNull
  public final TextView tBtn;

  @NonNull
  public final TextView titleNametv;

  @NonNull
  public final RecyclerView topRV;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Parameters follow field order. Because many share the type TextView or View, a swapped
   * argument would still compile, so the call in bind must list them in exactly this order.
   */
  private ActivityAppraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithScrollView adviceET, @NonNull TextView adviceNumTV,
      @NonNull ConstraintLayout allrl, @NonNull TextView bTV, @NonNull ImageView backBtn,
      @NonNull View baseTitleBar, @NonNull View bgV, @NonNull TextView cTV,
      @NonNull TextView checkCB, @NonNull TextView fBtn, @NonNull TextView hTV, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull LinearLayout ll, @NonNull TextView noAdaviceTV, @NonNull View popBgV,
      @NonNull TextView popBtn, @NonNull TextView popTV, @NonNull ConstraintLayout popV,
      @NonNull NewOverScrollView scrollViewSV, @NonNull BaseRatingBar starV,
      @NonNull TextView tBtn, @NonNull TextView titleNametv, @NonNull RecyclerView topRV,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.adviceET = adviceET;
    this.adviceNumTV = adviceNumTV;
    this.allrl = allrl;
    this.bTV = bTV;
    this.backBtn = backBtn;
    this.baseTitleBar = baseTitleBar;
    this.bgV = bgV;
    this.cTV = cTV;
    this.checkCB = checkCB;
    this.fBtn = fBtn;
    this.hTV = hTV;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.ll = ll;
    this.noAdaviceTV = noAdaviceTV;
    this.popBgV = popBgV;
    this.popBtn = popBtn;
    this.popTV = popTV;
    this.popV = popV;
    this.scrollViewSV = scrollViewSV;
    this.starV = starV;
    this.tBtn = tBtn;
    this.titleNametv = titleNametv;
    this.topRV = topRV;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not turned into parent layout
    // parameters, and the tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters at inflation. Attaching is done separately below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so that a break out of this block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.adviceET;
      EditTextWithScrollView adviceET = ViewBindings.findChildViewById(rootView, id);
      if (adviceET == null) {
        break missingId;
      }

      id = R.id.adviceNumTV;
      TextView adviceNumTV = ViewBindings.findChildViewById(rootView, id);
      if (adviceNumTV == null) {
        break missingId;
      }

      id = R.id.allrl;
      // findChildViewById searches the children of rootView and their descendants, so this lookup
      // must find allrl below the root.
      ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.bTV;
      TextView bTV = ViewBindings.findChildViewById(rootView, id);
      if (bTV == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.baseTitleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.bgV;
      View bgV = ViewBindings.findChildViewById(rootView, id);
      if (bgV == null) {
        break missingId;
      }

      id = R.id.cTV;
      TextView cTV = ViewBindings.findChildViewById(rootView, id);
      if (cTV == null) {
        break missingId;
      }

      id = R.id.checkCB;
      TextView checkCB = ViewBindings.findChildViewById(rootView, id);
      if (checkCB == null) {
        break missingId;
      }

      id = R.id.fBtn;
      TextView fBtn = ViewBindings.findChildViewById(rootView, id);
      if (fBtn == null) {
        break missingId;
      }

      id = R.id.hTV;
      TextView hTV = ViewBindings.findChildViewById(rootView, id);
      if (hTV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.noAdaviceTV;
      TextView noAdaviceTV = ViewBindings.findChildViewById(rootView, id);
      if (noAdaviceTV == null) {
        break missingId;
      }

      id = R.id.popBgV;
      View popBgV = ViewBindings.findChildViewById(rootView, id);
      if (popBgV == null) {
        break missingId;
      }

      id = R.id.popBtn;
      TextView popBtn = ViewBindings.findChildViewById(rootView, id);
      if (popBtn == null) {
        break missingId;
      }

      id = R.id.popTV;
      TextView popTV = ViewBindings.findChildViewById(rootView, id);
      if (popTV == null) {
        break missingId;
      }

      id = R.id.popV;
      ConstraintLayout popV = ViewBindings.findChildViewById(rootView, id);
      if (popV == null) {
        break missingId;
      }

      id = R.id.scrollViewSV;
      NewOverScrollView scrollViewSV = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSV == null) {
        break missingId;
      }

      id = R.id.starV;
      BaseRatingBar starV = ViewBindings.findChildViewById(rootView, id);
      if (starV == null) {
        break missingId;
      }

      id = R.id.tBtn;
      TextView tBtn = ViewBindings.findChildViewById(rootView, id);
      if (tBtn == null) {
        break missingId;
      }

      id = R.id.titleNametv;
      TextView titleNametv = ViewBindings.findChildViewById(rootView, id);
      if (titleNametv == null) {
        break missingId;
      }

      // Bound only as a RecyclerView; no adapter or layout manager is set in this class.
      id = R.id.topRV;
      RecyclerView topRV = ViewBindings.findChildViewById(rootView, id);
      if (topRV == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twenty-nine lookups. A root of
      // another class therefore gets through the checks and then throws ClassCastException.
      return new ActivityAppraiseBinding((ConstraintLayout) rootView, adviceET, adviceNumTV, allrl,
          bTV, backBtn, baseTitleBar, bgV, cTV, checkCB, fBtn, hTV, line, line1, line2, line3,
          line4, ll, noAdaviceTV, popBgV, popBtn, popTV, popV, scrollViewSV, starV, tBtn,
          titleNametv, topRV, txt1, txt2);
    }
    // Worked case: if adviceET and adviceNumTV are present but allrl is absent, the break leaves
    // id at R.id.allrl. getResourceName turns it into the full resource name appended to the
    // message, and views later in the order, such as txt2, are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
