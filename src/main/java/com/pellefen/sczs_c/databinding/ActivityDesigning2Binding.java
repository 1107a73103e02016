/*
 * Binds the activity_designing2 layout, exposing 18 child views under a ConstraintLayout root as
 * final fields. inflate builds the tree without letting the inflater attach it, adds it to the
 * parent itself when asked, then calls bind. bind looks up each id in a fixed order inside a
 * labeled block and leaves at the first miss. As a result, either every field is set or a
 * NullPointerException names the first absent id, so a returned object holds no null view.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.core.widget.NewOverScrollView;
import com.pellefen.sczs_c.R;

/**
 * Fields are public and final, so callers read the views directly but cannot replace them after
 * bind.
 */
public final class ActivityDesigning2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allLV;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this id; callers that need a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View baseTitleBar;

  @NonNull
  public final SeekBar dayPB;

  @NonNull
  public final TextView elapsedDayTV;

  /**
   * line, line8 and nodataVV are also plain View, so bind can fail for them only when the id is
   * absent, never because of the view's class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line8;

  @NonNull
  public final TextView nodatTV;

  @NonNull
  public final View nodataVV;

  @NonNull
  public final TextView pbTV;

  @NonNull
  public final TextView planDayTV;

  /**
   * Declared with the core NewOverScrollView type, so the view under scrollViewSV in the layout
   * must be that class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NewOverScrollView scrollViewSV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleNametv;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Arguments arrive from bind already checked non-null; many share the type TextView or View, so
   * their order here must match the call in bind exactly, or fields would point at the wrong views
   * without any error.
   */
  private ActivityDesigning2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allLV, @NonNull ConstraintLayout allrl, @NonNull ImageView backBtn,
      @NonNull View baseTitleBar, @NonNull SeekBar dayPB, @NonNull TextView elapsedDayTV,
      @NonNull View line, @NonNull View line8, @NonNull TextView nodatTV, @NonNull View nodataVV,
      @NonNull TextView pbTV, @NonNull TextView planDayTV, @NonNull NewOverScrollView scrollViewSV,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleNametv,
      @NonNull TextView titleTV, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.allLV = allLV;
    this.allrl = allrl;
    this.backBtn = backBtn;
    this.baseTitleBar = baseTitleBar;
    this.dayPB = dayPB;
    this.elapsedDayTV = elapsedDayTV;
    this.line = line;
    this.line8 = line8;
    this.nodatTV = nodatTV;
    this.nodataVV = nodataVV;
    this.pbTV = pbTV;
    this.planDayTV = planDayTV;
    this.scrollViewSV = scrollViewSV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleNametv = titleNametv;
    this.titleTV = titleTV;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesigning2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the addView call below would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static ActivityDesigning2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout's own root, which bind needs, while
    // a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_designing2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesigning2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the block with id still set to the failed lookup. For example, if txt1 and
    // txt2 are both absent, the break at txt1 leaves id as R.id.txt1 and txt2 is never looked up.
    missingId: {
      id = R.id.allLV;
      // findChildViewById returns null when nothing under rootView carries the id; a view of the
      // wrong class is not treated as missing but throws ClassCastException on assignment.
      LinearLayout allLV = ViewBindings.findChildViewById(rootView, id);
      if (allLV == null) {
        break missingId;
      }

      id = R.id.allrl;
      ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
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

      id = R.id.dayPB;
      SeekBar dayPB = ViewBindings.findChildViewById(rootView, id);
      if (dayPB == null) {
        break missingId;
      }

      id = R.id.elapsedDayTV;
      TextView elapsedDayTV = ViewBindings.findChildViewById(rootView, id);
      if (elapsedDayTV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.nodatTV;
      TextView nodatTV = ViewBindings.findChildViewById(rootView, id);
      if (nodatTV == null) {
        break missingId;
      }

      id = R.id.nodataVV;
      View nodataVV = ViewBindings.findChildViewById(rootView, id);
      if (nodataVV == null) {
        break missingId;
      }

      id = R.id.pbTV;
      TextView pbTV = ViewBindings.findChildViewById(rootView, id);
      if (pbTV == null) {
        break missingId;
      }

      id = R.id.planDayTV;
      TextView planDayTV = ViewBindings.findChildViewById(rootView, id);
      if (planDayTV == null) {
        break missingId;
      }

      id = R.id.scrollViewSV;
      NewOverScrollView scrollViewSV = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      // All 18 lookups have passed, so only the cast of the root to ConstraintLayout can still
      // fail here.
      return new ActivityDesigning2Binding((ConstraintLayout) rootView, allLV, allrl, backBtn,
          baseTitleBar, dayPB, elapsedDayTV, line, line8, nodatTV, nodataVV, pbTV, planDayTV,
          scrollViewSV, smartRefreshLayout, titleNametv, titleTV, txt1, txt2);
    }
    // getResourceName maps the id held at the break to a name of the form package:id/entry for the
    // message, such as one ending in id/txt1 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
