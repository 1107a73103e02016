/*
 * Binds the activity_evaluate layout's views, including several list views, a refresh layout and
 * custom scroll and text-input views, to typed fields. inflate builds the view tree and bind
 * resolves every required child by id in a fixed order before calling the private constructor. If
 * any lookup returns null, the remaining ones are skipped and bind throws a NullPointerException
 * carrying that view's resource name. baseTitleBar is kept as a plain View rather than wrapped in
 * a nested binding, so its inner views are not reachable through this class. Instances hold final
 * references only.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.core.utils.CountEditText;
import com.pellefen.core.widget.NewOverScrollView;
import com.pellefen.sczs_c.R;

public final class ActivityEvaluateBinding implements ViewBinding {
  /**
   * The inflated layout root, cast in bind and returned by getRoot(); allrl is a different view
   * found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountEditText adviseET;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed only as View: bind does not wrap it in a nested binding, so callers must look up
   * anything inside it themselves.
   */
  @NonNull
  public final View baseTitleBar;

  @NonNull
  public final TextView fBtn;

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
  public final View line5;

  @NonNull
  public final NewOverScrollView scrollViewSV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView starRV;

  @NonNull
  public final RecyclerView starSgdRV;

  @NonNull
  public final TextView starSgdTXT;

  @NonNull
  public final TextView tBtn;

  @NonNull
  public final TextView titleNametv;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final RecyclerView topRV;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Only bind calls this, after checking each view, so none of the 22 view fields can be null.
   */
  private ActivityEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountEditText adviseET, @NonNull ConstraintLayout allrl, @NonNull ImageView backBtn,
      @NonNull View baseTitleBar, @NonNull TextView fBtn, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull NewOverScrollView scrollViewSV, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView starRV, @NonNull RecyclerView starSgdRV, @NonNull TextView starSgdTXT,
      @NonNull TextView tBtn, @NonNull TextView titleNametv, @NonNull TextView titleTV,
      @NonNull RecyclerView topRV, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.adviseET = adviseET;
    this.allrl = allrl;
    this.backBtn = backBtn;
    this.baseTitleBar = baseTitleBar;
    this.fBtn = fBtn;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.scrollViewSV = scrollViewSV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.starRV = starRV;
    this.starSgdRV = starSgdRV;
    this.starSgdTXT = starSgdTXT;
    this.tBtn = tBtn;
    this.titleNametv = titleNametv;
    this.titleTV = titleTV;
    this.topRV = topRV;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot false keeps the returned view as the
    // layout root so bind can find its children.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A successful pass through every lookup ends at the return inside this block; any break skips
    // it and falls through to the throw after it.
    missingId: {
      id = R.id.adviseET;
      // The target type comes from the assignment, so a view with this id of another class throws
      // a ClassCastException instead of breaking out.
      CountEditText adviseET = ViewBindings.findChildViewById(rootView, id);
      if (adviseET == null) {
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

      id = R.id.fBtn;
      TextView fBtn = ViewBindings.findChildViewById(rootView, id);
      if (fBtn == null) {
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

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.scrollViewSV;
      // Same rule for this custom scroll view: present but of the wrong class means a
      // ClassCastException, absent means the NullPointerException below.
      NewOverScrollView scrollViewSV = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Checked like the plain views; its position in this order decides which id is reported if
      // several are missing.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.starRV;
      RecyclerView starRV = ViewBindings.findChildViewById(rootView, id);
      if (starRV == null) {
        break missingId;
      }

      id = R.id.starSgdRV;
      RecyclerView starSgdRV = ViewBindings.findChildViewById(rootView, id);
      if (starSgdRV == null) {
        break missingId;
      }

      id = R.id.starSgdTXT;
      TextView starSgdTXT = ViewBindings.findChildViewById(rootView, id);
      if (starSgdTXT == null) {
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

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topRV;
      RecyclerView topRV = ViewBindings.findChildViewById(rootView, id);
      if (topRV == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; a root that is not a ConstraintLayout fails at
      // this cast with a ClassCastException.
      return new ActivityEvaluateBinding((ConstraintLayout) rootView, adviseET, allrl, backBtn,
          baseTitleBar, fBtn, line, line1, line2, line3, line4, line5, scrollViewSV,
          smartRefreshLayout, starRV, starSgdRV, starSgdTXT, tBtn, titleNametv, titleTV, topRV,
          txt2, txt3);
    }
    // Uses the id held when the block was left, so the message names only the first missing view
    // even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
