/*
 * Holds typed references to the views of the activity_acceptance layout so screen code can reach
 * them without repeated lookups. Each instance comes from bind, which is called either directly on
 * an existing view tree or by either inflate overload after building a fresh tree. bind looks up
 * every required child id in a fixed order and builds the binding only when all of them are found.
 * The first missing id ends the lookup and throws a NullPointerException naming that resource. All
 * fields are final and set once in the private constructor, so a binding always describes exactly
 * one view tree; inflating again needs a new binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.core.widget.NewOverScrollView;
import com.pellefen.sczs_c.R;

/**
 * Immutable holder for one inflated view tree: every public field is a direct reference into that
 * tree, not a copy, so changes made through a field show on screen at once.
 */
public final class ActivityAcceptanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accordTV;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final ImageView backBtn;

  /**
   * Declared as a plain View, so callers need their own cast for any behaviour beyond View.
   */
  @NonNull
  public final View baseTitleBar;

  @NonNull
  public final ImageView bg1V;

  @NonNull
  public final View bg2V;

  @NonNull
  public final View bg3V;

  /**
   * A nested ConstraintLayout inside the root; bind requires the layout's view with this id to be
   * that class.
   */
  @NonNull
  public final ConstraintLayout bg4V;

  /**
   * RecyclerView shows nothing until the caller gives it a layout manager and an adapter; the
   * binding only supplies the reference.
   */
  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final ImageView chapterIV;

  @NonNull
  public final TextView desTV;

  @NonNull
  public final TextView fBtn;

  @NonNull
  public final ImageView fIV;

  @NonNull
  public final TextView fNumTV;

  @NonNull
  public final TextView fingTV;

  @NonNull
  public final TextView gotoDetailBtn;

  @NonNull
  public final ImageView img2IV;

  /**
   * Second RecyclerView, separate from bodyRV; each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView imgRV;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ImageView materialsArrIV;

  @NonNull
  public final View materialsBtn;

  @NonNull
  public final ImageView materialsIV;

  @NonNull
  public final TextView materialsTV;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final ImageView quotationIV;

  @NonNull
  public final TextView reasonTV;

  /**
   * Custom scroll container from the core widget package; bind requires the layout's view with
   * this id to be of this class or a subclass.
   */
  @NonNull
  public final NewOverScrollView scrollViewSV;

  @NonNull
  public final View siteRecordsLine;

  @NonNull
  public final TextView siteRecordsTV;

  @NonNull
  public final TextView siteRecordsTXT;

  @NonNull
  public final View siteRecordsV;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; the screen code attaches its
   * refresh or load listeners through this reference.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView speakerTV;

  @NonNull
  public final TextView stateEndTV;

  @NonNull
  public final TextView stateTV;

  @NonNull
  public final TextView tBtn;

  @NonNull
  public final ImageView tIV;

  @NonNull
  public final TextView tNumTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView timebTV;

  @NonNull
  public final TextView titleEndTV;

  @NonNull
  public final TextView titleNametv;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt14;

  @NonNull
  public final TextView txt17;

  @NonNull
  public final TextView txt18;

  @NonNull
  public final TextView txt19;

  @NonNull
  public final TextView txt20;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final TextView warningTV;

  /**
   * ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references, so toggling it can hide several views that also have their own fields here.
   */
  @NonNull
  public final Group yanshouGp;

  /**
   * Private so that bind is the only way to get an instance. Arguments are positional and many
   * share the type TextView, so swapping two of them in bind's call still compiles but wires
   * fields to the wrong views; keep the parameter order and bind's argument list in step.
   */
  private ActivityAcceptanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accordTV,
      @NonNull TextView addressTV, @NonNull ImageView backBtn, @NonNull View baseTitleBar,
      @NonNull ImageView bg1V, @NonNull View bg2V, @NonNull View bg3V,
      @NonNull ConstraintLayout bg4V, @NonNull RecyclerView bodyRV, @NonNull ImageView chapterIV,
      @NonNull TextView desTV, @NonNull TextView fBtn, @NonNull ImageView fIV,
      @NonNull TextView fNumTV, @NonNull TextView fingTV, @NonNull TextView gotoDetailBtn,
      @NonNull ImageView img2IV, @NonNull RecyclerView imgRV, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull ImageView materialsArrIV, @NonNull View materialsBtn, @NonNull ImageView materialsIV,
      @NonNull TextView materialsTV, @NonNull TextView numTV, @NonNull ImageView quotationIV,
      @NonNull TextView reasonTV, @NonNull NewOverScrollView scrollViewSV,
      @NonNull View siteRecordsLine, @NonNull TextView siteRecordsTV,
      @NonNull TextView siteRecordsTXT, @NonNull View siteRecordsV,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView speakerTV,
      @NonNull TextView stateEndTV, @NonNull TextView stateTV, @NonNull TextView tBtn,
      @NonNull ImageView tIV, @NonNull TextView tNumTV, @NonNull TextView timeTV,
      @NonNull TextView timebTV, @NonNull TextView titleEndTV, @NonNull TextView titleNametv,
      @NonNull TextView titleTV, @NonNull TextView txt1, @NonNull TextView txt10,
      @NonNull TextView txt12, @NonNull TextView txt13, @NonNull TextView txt14,
      @NonNull TextView txt17, @NonNull TextView txt18, @NonNull TextView txt19,
      @NonNull TextView txt20, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull TextView txt8, @NonNull TextView txt9, @NonNull TextView warningTV,
      @NonNull Group yanshouGp) {
    // Plain field copies follow; no view is checked here because bind has already proved each one
    // non-null.
    this.rootView = rootView;
    this.accordTV = accordTV;
    this.addressTV = addressTV;
    this.backBtn = backBtn;
    this.baseTitleBar = baseTitleBar;
    this.bg1V = bg1V;
    this.bg2V = bg2V;
    this.bg3V = bg3V;
    this.bg4V = bg4V;
    this.bodyRV = bodyRV;
    this.chapterIV = chapterIV;
    this.desTV = desTV;
    this.fBtn = fBtn;
    this.fIV = fIV;
    this.fNumTV = fNumTV;
    this.fingTV = fingTV;
    this.gotoDetailBtn = gotoDetailBtn;
    this.img2IV = img2IV;
    this.imgRV = imgRV;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.materialsArrIV = materialsArrIV;
    this.materialsBtn = materialsBtn;
    this.materialsIV = materialsIV;
    this.materialsTV = materialsTV;
    this.numTV = numTV;
    this.quotationIV = quotationIV;
    this.reasonTV = reasonTV;
    this.scrollViewSV = scrollViewSV;
    this.siteRecordsLine = siteRecordsLine;
    this.siteRecordsTV = siteRecordsTV;
    this.siteRecordsTXT = siteRecordsTXT;
    this.siteRecordsV = siteRecordsV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.speakerTV = speakerTV;
    this.stateEndTV = stateEndTV;
    this.stateTV = stateTV;
    this.tBtn = tBtn;
    this.tIV = tIV;
    this.tNumTV = tNumTV;
    this.timeTV = timeTV;
    this.timebTV = timebTV;
    this.titleEndTV = titleEndTV;
    this.titleNametv = titleNametv;
    this.titleTV = titleTV;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt17 = txt17;
    this.txt18 = txt18;
    this.txt19 = txt19;
    this.txt20 = txt20;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.warningTV = warningTV;
    this.yanshouGp = yanshouGp;
  }

  /**
   * Returns the same root object on every call; hand it to setContentView or add it to a parent,
   * since this class does neither itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot create layout params for the root from the XML
    // layout_* attributes; whoever later adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that the inflater returns the layout's own root rather
    // than the parent; a non-null parent is still passed so the root gets layout params that suit
    // that parent.
    View root = inflater.inflate(R.layout.activity_acceptance, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is then
    // called on it. Attaching here, after inflation, gives the same end result as letting the
    // inflater attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree is validated and wrapped by the same lookup that outside callers use; a layout
    // without a required id fails here, not later in screen code.
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptanceBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found; the throw below depends on this.
    int id;
    // Labelled block used as an early exit: any break skips the return at the end and falls
    // through to the throw, so the method either returns a fully filled binding or throws, and
    // never returns null.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both txt3 and warningTV were
      // absent, the error names txt3, because its check comes first and the search never reaches
      // warningTV.
      id = R.id.accordTV;
      // findChildViewById searches below rootView and returns null when nothing matches; the
      // result is cast to the declared type, so a view of an incompatible class raises
      // ClassCastException rather than the missing-id error.
      TextView accordTV = ViewBindings.findChildViewById(rootView, id);
      if (accordTV == null) {
        break missingId;
      }

      id = R.id.addressTV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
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

      id = R.id.bg1V;
      ImageView bg1V = ViewBindings.findChildViewById(rootView, id);
      if (bg1V == null) {
        break missingId;
      }

      id = R.id.bg2V;
      View bg2V = ViewBindings.findChildViewById(rootView, id);
      if (bg2V == null) {
        break missingId;
      }

      id = R.id.bg3V;
      View bg3V = ViewBindings.findChildViewById(rootView, id);
      if (bg3V == null) {
        break missingId;
      }

      id = R.id.bg4V;
      // The declared type matters: the view with this id must be a ConstraintLayout, or the
      // implicit cast fails at this assignment.
      ConstraintLayout bg4V = ViewBindings.findChildViewById(rootView, id);
      if (bg4V == null) {
        break missingId;
      }

      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.chapterIV;
      ImageView chapterIV = ViewBindings.findChildViewById(rootView, id);
      if (chapterIV == null) {
        break missingId;
      }

      id = R.id.desTV;
      TextView desTV = ViewBindings.findChildViewById(rootView, id);
      if (desTV == null) {
        break missingId;
      }

      id = R.id.fBtn;
      TextView fBtn = ViewBindings.findChildViewById(rootView, id);
      if (fBtn == null) {
        break missingId;
      }

      id = R.id.fIV;
      ImageView fIV = ViewBindings.findChildViewById(rootView, id);
      if (fIV == null) {
        break missingId;
      }

      id = R.id.fNumTV;
      TextView fNumTV = ViewBindings.findChildViewById(rootView, id);
      if (fNumTV == null) {
        break missingId;
      }

      id = R.id.fingTV;
      TextView fingTV = ViewBindings.findChildViewById(rootView, id);
      if (fingTV == null) {
        break missingId;
      }

      id = R.id.gotoDetailBtn;
      TextView gotoDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoDetailBtn == null) {
        break missingId;
      }

      id = R.id.img2IV;
      ImageView img2IV = ViewBindings.findChildViewById(rootView, id);
      if (img2IV == null) {
        break missingId;
      }

      id = R.id.imgRV;
      RecyclerView imgRV = ViewBindings.findChildViewById(rootView, id);
      if (imgRV == null) {
        break missingId;
      }

      // The five line views are typed as plain View and each is still required, so dropping any of
      // them from the layout makes bind throw.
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

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.materialsArrIV;
      ImageView materialsArrIV = ViewBindings.findChildViewById(rootView, id);
      if (materialsArrIV == null) {
        break missingId;
      }

      id = R.id.materialsBtn;
      View materialsBtn = ViewBindings.findChildViewById(rootView, id);
      if (materialsBtn == null) {
        break missingId;
      }

      id = R.id.materialsIV;
      ImageView materialsIV = ViewBindings.findChildViewById(rootView, id);
      if (materialsIV == null) {
        break missingId;
      }

      id = R.id.materialsTV;
      TextView materialsTV = ViewBindings.findChildViewById(rootView, id);
      if (materialsTV == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.quotationIV;
      ImageView quotationIV = ViewBindings.findChildViewById(rootView, id);
      if (quotationIV == null) {
        break missingId;
      }

      id = R.id.reasonTV;
      TextView reasonTV = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV == null) {
        break missingId;
      }

      id = R.id.scrollViewSV;
      // Same rule for the custom scroll class: the view found under this id must be a
      // NewOverScrollView or a subclass of it.
      NewOverScrollView scrollViewSV = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSV == null) {
        break missingId;
      }

      id = R.id.siteRecordsLine;
      View siteRecordsLine = ViewBindings.findChildViewById(rootView, id);
      if (siteRecordsLine == null) {
        break missingId;
      }

      id = R.id.siteRecordsTV;
      TextView siteRecordsTV = ViewBindings.findChildViewById(rootView, id);
      if (siteRecordsTV == null) {
        break missingId;
      }

      id = R.id.siteRecordsTXT;
      TextView siteRecordsTXT = ViewBindings.findChildViewById(rootView, id);
      if (siteRecordsTXT == null) {
        break missingId;
      }

      id = R.id.siteRecordsV;
      View siteRecordsV = ViewBindings.findChildViewById(rootView, id);
      if (siteRecordsV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The refresh container is required like every other view; a layout variant without it
      // cannot be bound by this class.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.speakerTV;
      TextView speakerTV = ViewBindings.findChildViewById(rootView, id);
      if (speakerTV == null) {
        break missingId;
      }

      id = R.id.stateEndTV;
      TextView stateEndTV = ViewBindings.findChildViewById(rootView, id);
      if (stateEndTV == null) {
        break missingId;
      }

      id = R.id.stateTV;
      TextView stateTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      id = R.id.tBtn;
      TextView tBtn = ViewBindings.findChildViewById(rootView, id);
      if (tBtn == null) {
        break missingId;
      }

      id = R.id.tIV;
      ImageView tIV = ViewBindings.findChildViewById(rootView, id);
      if (tIV == null) {
        break missingId;
      }

      id = R.id.tNumTV;
      TextView tNumTV = ViewBindings.findChildViewById(rootView, id);
      if (tNumTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.timebTV;
      TextView timebTV = ViewBindings.findChildViewById(rootView, id);
      if (timebTV == null) {
        break missingId;
      }

      id = R.id.titleEndTV;
      TextView titleEndTV = ViewBindings.findChildViewById(rootView, id);
      if (titleEndTV == null) {
        break missingId;
      }

      id = R.id.titleNametv;
      TextView titleNametv = ViewBindings.findChildViewById(rootView, id);
      if (titleNametv == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The txt numbering has gaps; each id shown is checked on its own, and only these ids are
      // required.
      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt12;
      TextView txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt13;
      TextView txt13 = ViewBindings.findChildViewById(rootView, id);
      if (txt13 == null) {
        break missingId;
      }

      id = R.id.txt14;
      TextView txt14 = ViewBindings.findChildViewById(rootView, id);
      if (txt14 == null) {
        break missingId;
      }

      id = R.id.txt17;
      TextView txt17 = ViewBindings.findChildViewById(rootView, id);
      if (txt17 == null) {
        break missingId;
      }

      id = R.id.txt18;
      TextView txt18 = ViewBindings.findChildViewById(rootView, id);
      if (txt18 == null) {
        break missingId;
      }

      id = R.id.txt19;
      TextView txt19 = ViewBindings.findChildViewById(rootView, id);
      if (txt19 == null) {
        break missingId;
      }

      id = R.id.txt20;
      TextView txt20 = ViewBindings.findChildViewById(rootView, id);
      if (txt20 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.warningTV;
      TextView warningTV = ViewBindings.findChildViewById(rootView, id);
      if (warningTV == null) {
        break missingId;
      }

      id = R.id.yanshouGp;
      // A Group is a helper object in ConstraintLayout and is found by id like any other view.
      Group yanshouGp = ViewBindings.findChildViewById(rootView, id);
      if (yanshouGp == null) {
        break missingId;
      }

      // Reached only when all lookups above have succeeded. The cast assumes the tree's root is a
      // ConstraintLayout; any other root class throws ClassCastException here, after every child
      // lookup has already passed.
      return new ActivityAcceptanceBinding((ConstraintLayout) rootView, accordTV, addressTV,
          backBtn, baseTitleBar, bg1V, bg2V, bg3V, bg4V, bodyRV, chapterIV, desTV, fBtn, fIV,
          fNumTV, fingTV, gotoDetailBtn, img2IV, imgRV, line1, line2, line3, line4, line5,
          materialsArrIV, materialsBtn, materialsIV, materialsTV, numTV, quotationIV, reasonTV,
          scrollViewSV, siteRecordsLine, siteRecordsTV, siteRecordsTXT, siteRecordsV,
          smartRefreshLayout, speakerTV, stateEndTV, stateTV, tBtn, tIV, tNumTV, timeTV, timebTV,
          titleEndTV, titleNametv, titleTV, txt1, txt10, txt12, txt13, txt14, txt17, txt18, txt19,
          txt20, txt3, txt4, txt5, txt6, txt7, txt8, txt9, warningTV, yanshouGp);
    }
    // The numeric id left in id is turned into its full resource name (package, type and entry) so
    // that the message identifies the view, not an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so that the NonNull promise on every field holds: a caller
    // either gets a complete binding or an exception, never a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
