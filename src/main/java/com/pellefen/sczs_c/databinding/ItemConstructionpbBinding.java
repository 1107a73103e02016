/*
 * Collects the twenty-six named child views of the item_constructionpb layout into final public
 * fields of TextView, ImageView, RecyclerView, plain View and TagFlowLayout types. inflate builds
 * the view tree and hands its root to bind. bind fetches each ID in a fixed order, casting to the
 * field's type, and calls the private constructor only once every lookup has returned a view. The
 * first lookup that returns null stops the sequence, and the ID it was trying is reported in a
 * NullPointerException, so no partly filled binding is ever built.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemConstructionpbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout allProductFL;

  @NonNull
  public final TextView allProductTV;

  @NonNull
  public final TextView archivesTV;

  @NonNull
  public final ImageView arrIV;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final ImageView finifhIV;

  @NonNull
  public final TextView gotoAcceptanceBtn;

  @NonNull
  public final TextView gotoDeferredBtn;

  /**
   * Held as a plain View rather than a TextView like gotoAcceptanceBtn and gotoDeferredBtn, so
   * only View methods are available without a cast.
   */
  @NonNull
  public final View gotoProductBtn;

  @NonNull
  public final TextView gotoProductTV;

  /**
   * The field name matches the layout ID R.id.havaProductFL letter for letter; renaming it in the
   * layout means changing both the lookup and this field.
   */
  @NonNull
  public final TagFlowLayout havaProductFL;

  @NonNull
  public final TextView haveProductTV;

  @NonNull
  public final TextView idoBtn;

  /**
   * line1 through line6 and statusLine are held as plain View, so any View subclass in the layout
   * binds under these IDs without a cast error.
   */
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
  public final View line6;

  @NonNull
  public final TextView noOrderTV;

  @NonNull
  public final RecyclerView pbRV;

  @NonNull
  public final View statusLine;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView udoBtn;

  /**
   * Parameters are positional and many share a type, so a swapped argument in bind's call would
   * compile and bind the wrong view; that call lists them in this same order.
   */
  private ItemConstructionpbBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout allProductFL, @NonNull TextView allProductTV,
      @NonNull TextView archivesTV, @NonNull ImageView arrIV, @NonNull TextView bodyTV,
      @NonNull ImageView finifhIV, @NonNull TextView gotoAcceptanceBtn,
      @NonNull TextView gotoDeferredBtn, @NonNull View gotoProductBtn,
      @NonNull TextView gotoProductTV, @NonNull TagFlowLayout havaProductFL,
      @NonNull TextView haveProductTV, @NonNull TextView idoBtn, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull TextView noOrderTV, @NonNull RecyclerView pbRV,
      @NonNull View statusLine, @NonNull TextView statusTV, @NonNull TextView timeTV,
      @NonNull TextView titleTV, @NonNull TextView udoBtn) {
    this.rootView = rootView;
    this.allProductFL = allProductFL;
    this.allProductTV = allProductTV;
    this.archivesTV = archivesTV;
    this.arrIV = arrIV;
    this.bodyTV = bodyTV;
    this.finifhIV = finifhIV;
    this.gotoAcceptanceBtn = gotoAcceptanceBtn;
    this.gotoDeferredBtn = gotoDeferredBtn;
    this.gotoProductBtn = gotoProductBtn;
    this.gotoProductTV = gotoProductTV;
    this.havaProductFL = havaProductFL;
    this.haveProductTV = haveProductTV;
    this.idoBtn = idoBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.noOrderTV = noOrderTV;
    this.pbRV = pbRV;
    this.statusLine = statusLine;
    this.statusTV = statusTV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
    this.udoBtn = udoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructionpbBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructionpbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. The root is attached
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_constructionpb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructionpbBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failed ID survives the break and reaches the error
    // path.
    int id;
    // Checks run alphabetically by ID; with both archivesTV and pbRV absent, archivesTV comes
    // first and is the one named in the exception.
    missingId: {
      id = R.id.allProductFL;
      // findChildViewById's generic result is cast to TagFlowLayout on assignment, so a view with
      // this ID of another class throws ClassCastException instead of breaking to the missing-view
      // path.
      TagFlowLayout allProductFL = ViewBindings.findChildViewById(rootView, id);
      if (allProductFL == null) {
        break missingId;
      }

      id = R.id.allProductTV;
      TextView allProductTV = ViewBindings.findChildViewById(rootView, id);
      if (allProductTV == null) {
        break missingId;
      }

      id = R.id.archivesTV;
      TextView archivesTV = ViewBindings.findChildViewById(rootView, id);
      if (archivesTV == null) {
        break missingId;
      }

      id = R.id.arrIV;
      // arrIV and finifhIV are cast to ImageView on assignment; a different widget under either ID
      // fails here with ClassCastException.
      ImageView arrIV = ViewBindings.findChildViewById(rootView, id);
      if (arrIV == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.finifhIV;
      ImageView finifhIV = ViewBindings.findChildViewById(rootView, id);
      if (finifhIV == null) {
        break missingId;
      }

      id = R.id.gotoAcceptanceBtn;
      TextView gotoAcceptanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoAcceptanceBtn == null) {
        break missingId;
      }

      id = R.id.gotoDeferredBtn;
      TextView gotoDeferredBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoDeferredBtn == null) {
        break missingId;
      }

      id = R.id.gotoProductBtn;
      View gotoProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoProductBtn == null) {
        break missingId;
      }

      id = R.id.gotoProductTV;
      TextView gotoProductTV = ViewBindings.findChildViewById(rootView, id);
      if (gotoProductTV == null) {
        break missingId;
      }

      id = R.id.havaProductFL;
      TagFlowLayout havaProductFL = ViewBindings.findChildViewById(rootView, id);
      if (havaProductFL == null) {
        break missingId;
      }

      id = R.id.haveProductTV;
      TextView haveProductTV = ViewBindings.findChildViewById(rootView, id);
      if (haveProductTV == null) {
        break missingId;
      }

      id = R.id.idoBtn;
      TextView idoBtn = ViewBindings.findChildViewById(rootView, id);
      if (idoBtn == null) {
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

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.noOrderTV;
      TextView noOrderTV = ViewBindings.findChildViewById(rootView, id);
      if (noOrderTV == null) {
        break missingId;
      }

      id = R.id.pbRV;
      // Cast to RecyclerView on assignment; this is the only lookup of that type in this layout.
      RecyclerView pbRV = ViewBindings.findChildViewById(rootView, id);
      if (pbRV == null) {
        break missingId;
      }

      id = R.id.statusLine;
      View statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.udoBtn;
      TextView udoBtn = ViewBindings.findChildViewById(rootView, id);
      if (udoBtn == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-six lookups succeed, so a root of another
      // class gives ClassCastException, not the missing-view message.
      return new ItemConstructionpbBinding((ConstraintLayout) rootView, allProductFL, allProductTV,
          archivesTV, arrIV, bodyTV, finifhIV, gotoAcceptanceBtn, gotoDeferredBtn, gotoProductBtn,
          gotoProductTV, havaProductFL, haveProductTV, idoBtn, line1, line2, line3, line4, line5,
          line6, noOrderTV, pbRV, statusLine, statusTV, timeTV, titleTV, udoBtn);
    }
    // For a missing udoBtn, the message ends "com.pellefen.sczs_c:id/udoBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Since udoBtn is checked last, it is reported only when the other twenty-five views were all
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
