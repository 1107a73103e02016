/*
 * Holds typed references to the views of the activity_designing layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves twelve child views by ID and stops at the first one that is absent. Otherwise it hands
 * all twelve, with the root, to the private constructor, so every public field of a returned
 * instance is non-null and fixed for its lifetime.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

public final class ActivityDesigningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allrl;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final ProgressBar dayPB;

  @NonNull
  public final TextView elapsedDayTV;

  @NonNull
  public final ImageView finishBtn;

  @NonNull
  public final TextView planDayTV;

  @NonNull
  public final View r1;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView tabRV;

  @NonNull
  public final TextView toptitleTV;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private ActivityDesigningBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allrl,
      @NonNull RecyclerView bodyRV, @NonNull ProgressBar dayPB, @NonNull TextView elapsedDayTV,
      @NonNull ImageView finishBtn, @NonNull TextView planDayTV, @NonNull View r1,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView tabRV,
      @NonNull TextView toptitleTV, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bodyRV = bodyRV;
    this.dayPB = dayPB;
    this.elapsedDayTV = elapsedDayTV;
    this.finishBtn = finishBtn;
    this.planDayTV = planDayTV;
    this.r1 = r1;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabRV = tabRV;
    this.toptitleTV = toptitleTV;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesigningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to be applied
    // against; use the three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because LayoutInflater returns the parent
    // rather than the inflated root when it attaches; the parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_designing, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesigningBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the ID that
    // was not found; for example, if allrl and bodyRV resolve but dayPB does not, the block exits
    // with id equal to R.id.dayPB.
    missingId: {
      id = R.id.allrl;
      // The search covers the children of rootView and their descendants, not rootView itself.
      RelativeLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.dayPB;
      ProgressBar dayPB = ViewBindings.findChildViewById(rootView, id);
      if (dayPB == null) {
        break missingId;
      }

      id = R.id.elapsedDayTV;
      TextView elapsedDayTV = ViewBindings.findChildViewById(rootView, id);
      if (elapsedDayTV == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      ImageView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.planDayTV;
      TextView planDayTV = ViewBindings.findChildViewById(rootView, id);
      if (planDayTV == null) {
        break missingId;
      }

      id = R.id.r1;
      View r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabRV;
      RecyclerView tabRV = ViewBindings.findChildViewById(rootView, id);
      if (tabRV == null) {
        break missingId;
      }

      id = R.id.toptitleTV;
      TextView toptitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toptitleTV == null) {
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

      // Reached only when all twelve lookups succeeded; several arguments share a type (six are
      // TextView or RecyclerView siblings), so a swapped pair would still compile but wire the
      // wrong views, and the order must match the constructor.
      return new ActivityDesigningBinding((RelativeLayout) rootView, allrl, bodyRV, dayPB,
          elapsedDayTV, finishBtn, planDayTV, r1, smartRefreshLayout, tabRV, toptitleTV, txt1,
          txt2);
    }
    // The numeric ID is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
