/*
 * Binds the views of the activity_ysdetaillist layout to public final fields, so callers get typed
 * references to its 16 children. The inflate methods build the tree from
 * R.layout.activity_ysdetaillist and pass the root to bind. bind looks up each ID in field order,
 * stops at the first one that is absent, and throws a NullPointerException naming it. On success,
 * bind hands every found view to the private constructor, which only stores the references.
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

import com.pellefen.sczs_c.R;

public final class ActivityYsdetaillistBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; every other field refers to a view inside this
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg1V;

  @NonNull
  public final View bg2V;

  @NonNull
  public final View bg3V;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final RecyclerView memberRV;

  @NonNull
  public final ImageView tgtIV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView title1TV;

  @NonNull
  public final TextView title2TV;

  @NonNull
  public final TextView title3TV;

  @NonNull
  public final RecyclerView topRV;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityYsdetaillistBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1V,
      @NonNull View bg2V, @NonNull View bg3V, @NonNull TextView bodyTV, @NonNull TextView descTV,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line5,
      @NonNull RecyclerView memberRV, @NonNull ImageView tgtIV, @NonNull TextView timeTV,
      @NonNull TextView title1TV, @NonNull TextView title2TV, @NonNull TextView title3TV,
      @NonNull RecyclerView topRV) {
    this.rootView = rootView;
    this.bg1V = bg1V;
    this.bg2V = bg2V;
    this.bg3V = bg3V;
    this.bodyTV = bodyTV;
    this.descTV = descTV;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.memberRV = memberRV;
    this.tgtIV = tgtIV;
    this.timeTV = timeTV;
    this.title1TV = title1TV;
    this.title2TV = title2TV;
    this.title3TV = title3TV;
    this.topRV = topRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsdetaillistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true needs a non-null parent, since addView is called on it. Inflation
   * itself never attaches, so the returned binding always wraps the layout's own root.
   */
  @NonNull
  public static ActivityYsdetaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params, and the call returns
    // the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_ysdetaillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout. Each lookup searches only the
   * views below it.
   */
  @NonNull
  public static ActivityYsdetaillistBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.bg1V;
      View bg1V = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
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

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.memberRV;
      RecyclerView memberRV = ViewBindings.findChildViewById(rootView, id);
      if (memberRV == null) {
        break missingId;
      }

      id = R.id.tgtIV;
      ImageView tgtIV = ViewBindings.findChildViewById(rootView, id);
      if (tgtIV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      id = R.id.title2TV;
      TextView title2TV = ViewBindings.findChildViewById(rootView, id);
      if (title2TV == null) {
        break missingId;
      }

      id = R.id.title3TV;
      TextView title3TV = ViewBindings.findChildViewById(rootView, id);
      if (title3TV == null) {
        break missingId;
      }

      id = R.id.topRV;
      RecyclerView topRV = ViewBindings.findChildViewById(rootView, id);
      if (topRV == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeed; a root that is not a ConstraintLayout fails at
      // this cast.
      return new ActivityYsdetaillistBinding((ConstraintLayout) rootView, bg1V, bg2V, bg3V, bodyTV,
          descTV, line1, line2, line3, line5, memberRV, tgtIV, timeTV, title1TV, title2TV, title3TV,
          topRV);
    }
    // Turns the last attempted ID into its resource name for the exception message; IDs later in
    // the order were not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
