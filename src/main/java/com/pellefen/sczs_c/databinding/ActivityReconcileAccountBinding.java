/*
 * Binds the views of the activity_reconcile_account layout to typed final fields, so callers reach
 * them without doing their own id lookups. A binding is made in one of two ways: inflate builds
 * the layout and then hands it to bind, or bind is called directly on a root that is already
 * inflated. bind looks up each of the 34 child ids in a fixed order and calls the private
 * constructor only once every one is found, so each public field is set and non-null for the life
 * of the object. The first id that cannot be found ends binding with a NullPointerException that
 * names it.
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
import com.pellefen.sczs_c.R;

public final class ActivityReconcileAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held privately and handed out only through getRoot; bind requires
   * it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTV;

  @NonNull
  public final ConstraintLayout bottomBtnCL;

  @NonNull
  public final ConstraintLayout bottomCL;

  @NonNull
  public final TextView confirmWarningTV;

  /**
   * The field name matches the layout id confrimTV exactly, because bind looks it up as
   * R.id.confrimTV; renaming the field alone would not change which id it binds.
   */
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
  public final ConstraintLayout customerConfirmCSL;

  @NonNull
  public final ConstraintLayout customerResultCSL;

  @NonNull
  public final ConstraintLayout hadCollectCSL;

  @NonNull
  public final RecyclerView hadCollectRV;

  @NonNull
  public final TextView hadCollectTV;

  @NonNull
  public final TextView hadCollectionTotalTV;

  /**
   * line1 through line4 are typed as plain View, so bind accepts a view of any class for these ids
   * and callers get only View methods on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  @NonNull
  public final View line24;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ConstraintLayout projectInfoCSL;

  @NonNull
  public final RecyclerView projectInfoRV;

  @NonNull
  public final TextView projectInfoTV;

  @NonNull
  public final ConstraintLayout shouldCollectCSL;

  @NonNull
  public final RecyclerView shouldCollectRV;

  /**
   * Refresh container from the SmartRefreshLayout library; bind requires a view of that class
   * under R.id.smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView stateIV;

  @NonNull
  public final TextView totalChangeAmount1TV;

  @NonNull
  public final TextView totalChangeAmountTV;

  @NonNull
  public final ConstraintLayout waitCollectCSL;

  @NonNull
  public final RecyclerView waitCollectRV;

  @NonNull
  public final TextView waitCollectTV;

  /**
   * Private so that instances come only from bind, which passes in the views it has already found;
   * the constructor only stores them and does no checks of its own.
   */
  private ActivityReconcileAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTV, @NonNull ConstraintLayout bottomBtnCL,
      @NonNull ConstraintLayout bottomCL, @NonNull TextView confirmWarningTV,
      @NonNull TextView confrimTV, @NonNull ImageView cusConfirmSignImgIV,
      @NonNull TextView cusConfirmStateTV, @NonNull TextView cusConfirmTimeTV,
      @NonNull TextView cusconfirmationInfoTV, @NonNull ConstraintLayout customerConfirmCSL,
      @NonNull ConstraintLayout customerResultCSL, @NonNull ConstraintLayout hadCollectCSL,
      @NonNull RecyclerView hadCollectRV, @NonNull TextView hadCollectTV,
      @NonNull TextView hadCollectionTotalTV, @NonNull View line1, @NonNull View line13,
      @NonNull View line14, @NonNull View line15, @NonNull View line24, @NonNull View line3,
      @NonNull View line4, @NonNull ConstraintLayout projectInfoCSL,
      @NonNull RecyclerView projectInfoRV, @NonNull TextView projectInfoTV,
      @NonNull ConstraintLayout shouldCollectCSL, @NonNull RecyclerView shouldCollectRV,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView stateIV,
      @NonNull TextView totalChangeAmount1TV, @NonNull TextView totalChangeAmountTV,
      @NonNull ConstraintLayout waitCollectCSL, @NonNull RecyclerView waitCollectRV,
      @NonNull TextView waitCollectTV) {
    this.rootView = rootView;
    this.backTV = backTV;
    this.bottomBtnCL = bottomBtnCL;
    this.bottomCL = bottomCL;
    this.confirmWarningTV = confirmWarningTV;
    this.confrimTV = confrimTV;
    this.cusConfirmSignImgIV = cusConfirmSignImgIV;
    this.cusConfirmStateTV = cusConfirmStateTV;
    this.cusConfirmTimeTV = cusConfirmTimeTV;
    this.cusconfirmationInfoTV = cusconfirmationInfoTV;
    this.customerConfirmCSL = customerConfirmCSL;
    this.customerResultCSL = customerResultCSL;
    this.hadCollectCSL = hadCollectCSL;
    this.hadCollectRV = hadCollectRV;
    this.hadCollectTV = hadCollectTV;
    this.hadCollectionTotalTV = hadCollectionTotalTV;
    this.line1 = line1;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line24 = line24;
    this.line3 = line3;
    this.line4 = line4;
    this.projectInfoCSL = projectInfoCSL;
    this.projectInfoRV = projectInfoRV;
    this.projectInfoTV = projectInfoTV;
    this.shouldCollectCSL = shouldCollectCSL;
    this.shouldCollectRV = shouldCollectRV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateIV = stateIV;
    this.totalChangeAmount1TV = totalChangeAmount1TV;
    this.totalChangeAmountTV = totalChangeAmountTV;
    this.waitCollectCSL = waitCollectCSL;
    this.waitCollectRV = waitCollectRV;
    this.waitCollectTV = waitCollectTV;
  }

  /**
   * Satisfies ViewBinding by returning the same root that bind received, narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attach, so the returned root has no parent and no
   * layout params generated from one.
   */
  @NonNull
  public static ActivityReconcileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityReconcileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params suited to
    // parent while leaving the view detached, so the attach step below is explicit and happens
    // before binding.
    View root = inflater.inflate(R.layout.activity_reconcile_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree whose root must be a ConstraintLayout; each view found is kept in
   * a local and all 34 are passed to the constructor together, so a partly filled binding never
   * exists.
   */
  @NonNull
  public static ActivityReconcileAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so that on a null result the break leaves id pointing at
      // the missing view. For example, if backTV is found but bottomBtnCL is not, the second check
      // breaks with id equal to R.id.bottomBtnCL, and the message below names that id.
      id = R.id.backTV;
      // findChildViewById is generic, so this assignment casts the result to TextView; a view with
      // this id but of another class fails with ClassCastException instead of the missing-view
      // error.
      TextView backTV = ViewBindings.findChildViewById(rootView, id);
      if (backTV == null) {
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

      id = R.id.confirmWarningTV;
      TextView confirmWarningTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmWarningTV == null) {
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

      id = R.id.customerConfirmCSL;
      ConstraintLayout customerConfirmCSL = ViewBindings.findChildViewById(rootView, id);
      if (customerConfirmCSL == null) {
        break missingId;
      }

      id = R.id.customerResultCSL;
      ConstraintLayout customerResultCSL = ViewBindings.findChildViewById(rootView, id);
      if (customerResultCSL == null) {
        break missingId;
      }

      id = R.id.hadCollectCSL;
      ConstraintLayout hadCollectCSL = ViewBindings.findChildViewById(rootView, id);
      if (hadCollectCSL == null) {
        break missingId;
      }

      id = R.id.hadCollectRV;
      RecyclerView hadCollectRV = ViewBindings.findChildViewById(rootView, id);
      if (hadCollectRV == null) {
        break missingId;
      }

      id = R.id.hadCollectTV;
      TextView hadCollectTV = ViewBindings.findChildViewById(rootView, id);
      if (hadCollectTV == null) {
        break missingId;
      }

      id = R.id.hadCollectionTotalTV;
      TextView hadCollectionTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (hadCollectionTotalTV == null) {
        break missingId;
      }

      // Lookups run in lexical order of the id names, which is why line24 comes before line3; the
      // order only decides which id is reported when several are missing.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.line24;
      View line24 = ViewBindings.findChildViewById(rootView, id);
      if (line24 == null) {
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

      id = R.id.projectInfoCSL;
      ConstraintLayout projectInfoCSL = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoCSL == null) {
        break missingId;
      }

      id = R.id.projectInfoRV;
      RecyclerView projectInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoRV == null) {
        break missingId;
      }

      id = R.id.projectInfoTV;
      TextView projectInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoTV == null) {
        break missingId;
      }

      id = R.id.shouldCollectCSL;
      ConstraintLayout shouldCollectCSL = ViewBindings.findChildViewById(rootView, id);
      if (shouldCollectCSL == null) {
        break missingId;
      }

      id = R.id.shouldCollectRV;
      RecyclerView shouldCollectRV = ViewBindings.findChildViewById(rootView, id);
      if (shouldCollectRV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stateIV;
      ImageView stateIV = ViewBindings.findChildViewById(rootView, id);
      if (stateIV == null) {
        break missingId;
      }

      id = R.id.totalChangeAmount1TV;
      TextView totalChangeAmount1TV = ViewBindings.findChildViewById(rootView, id);
      if (totalChangeAmount1TV == null) {
        break missingId;
      }

      id = R.id.totalChangeAmountTV;
      TextView totalChangeAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalChangeAmountTV == null) {
        break missingId;
      }

      id = R.id.waitCollectCSL;
      ConstraintLayout waitCollectCSL = ViewBindings.findChildViewById(rootView, id);
      if (waitCollectCSL == null) {
        break missingId;
      }

      id = R.id.waitCollectRV;
      RecyclerView waitCollectRV = ViewBindings.findChildViewById(rootView, id);
      if (waitCollectRV == null) {
        break missingId;
      }

      id = R.id.waitCollectTV;
      TextView waitCollectTV = ViewBindings.findChildViewById(rootView, id);
      if (waitCollectTV == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout, and it does so after all the child lookups have
      // run.
      return new ActivityReconcileAccountBinding((ConstraintLayout) rootView, backTV, bottomBtnCL,
          bottomCL, confirmWarningTV, confrimTV, cusConfirmSignImgIV, cusConfirmStateTV,
          cusConfirmTimeTV, cusconfirmationInfoTV, customerConfirmCSL, customerResultCSL,
          hadCollectCSL, hadCollectRV, hadCollectTV, hadCollectionTotalTV, line1, line13, line14,
          line15, line24, line3, line4, projectInfoCSL, projectInfoRV, projectInfoTV,
          shouldCollectCSL, shouldCollectRV, smartRefreshLayout, stateIV, totalChangeAmount1TV,
          totalChangeAmountTV, waitCollectCSL, waitCollectRV, waitCollectTV);
    }
    // Only reached through a break, so id holds the first missing view's id; getResourceName turns
    // it into the package:type/entry form, so the example above yields a name ending in
    // id/bottomBtnCL.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is Missing required view with ID: followed by that name; the exception is
    // unchecked, so callers of bind and inflate receive it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
