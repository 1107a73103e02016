/*
 * Binds the views of the activity_pay_record layout, whose root is a RelativeLayout. inflate
 * creates the view tree from the layout resource and gives the root to bind. bind looks up
 * thirteen required child views by id and stores them in final fields, among them a
 * SmartRefreshLayout, a RecyclerView, a ConstraintLayout header and six money TextViews. It either
 * returns a binding with every field set or throws on the first view it cannot find.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityPayRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout ids in camel case: bg_record becomes bgRecord and rl_1 becomes rl1.
   * bind maps each id to its field.
   */
  @NonNull
  public final View bgRecord;

  /**
   * Found by a child search, this RelativeLayout is a descendant of rootView and so a different
   * view from the root, even though both have the same class.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView designMoneyNumTv;

  @NonNull
  public final TextView designMoneyTv;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final TextView productMoneyNumTv;

  @NonNull
  public final TextView productMoneyTv;

  @NonNull
  public final TextView projectMoneyNumTv;

  @NonNull
  public final TextView projectMoneyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rl1;

  /**
   * bind accepts only a view of this refresh-library class, or a subclass of it, under the
   * smartRefreshLayout id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityPayRecordBinding(@NonNull RelativeLayout rootView, @NonNull View bgRecord,
      @NonNull RelativeLayout container, @NonNull TextView designMoneyNumTv,
      @NonNull TextView designMoneyTv, @NonNull ConstraintLayout header, @NonNull View line,
      @NonNull TextView productMoneyNumTv, @NonNull TextView productMoneyTv,
      @NonNull TextView projectMoneyNumTv, @NonNull TextView projectMoneyTv,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rl1,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.bgRecord = bgRecord;
    this.container = container;
    this.designMoneyNumTv = designMoneyNumTv;
    this.designMoneyTv = designMoneyTv;
    this.header = header;
    this.line = line;
    this.productMoneyNumTv = productMoneyNumTv;
    this.productMoneyTv = productMoneyTv;
    this.projectMoneyNumTv = projectMoneyNumTv;
    this.projectMoneyTv = projectMoneyTv;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout because bind casts the root to that class before storing it.
    return rootView;
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building layout parameters. Attachment is left to the next step
    // so the inflater returns the new root instead of the parent.
    View root = inflater.inflate(R.layout.activity_pay_record, parent, false);
    if (attachToParent) {
      // Here attachToParent true requires a non-null parent. The root is added as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bg_record;
      // Each lookup searches only below rootView. The first null result leaves the block with id
      // naming that lookup.
      View bgRecord = ViewBindings.findChildViewById(rootView, id);
      if (bgRecord == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.design_money_num_tv;
      TextView designMoneyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (designMoneyNumTv == null) {
        break missingId;
      }

      id = R.id.design_money_tv;
      TextView designMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (designMoneyTv == null) {
        break missingId;
      }

      id = R.id.header;
      // header must be a ConstraintLayout; a view of another class with this id fails with a
      // ClassCastException at this assignment.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.product_money_num_tv;
      TextView productMoneyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (productMoneyNumTv == null) {
        break missingId;
      }

      id = R.id.product_money_tv;
      TextView productMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (productMoneyTv == null) {
        break missingId;
      }

      id = R.id.project_money_num_tv;
      TextView projectMoneyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (projectMoneyNumTv == null) {
        break missingId;
      }

      id = R.id.project_money_tv;
      TextView projectMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (projectMoneyTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_1;
      FrameLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; another root class
      // fails here even when all thirteen views were found.
      return new ActivityPayRecordBinding((RelativeLayout) rootView, bgRecord, container,
          designMoneyNumTv, designMoneyTv, header, line, productMoneyNumTv, productMoneyTv,
          projectMoneyNumTv, projectMoneyTv, recyclerView, rl1, smartRefreshLayout);
    }
    // Example: if only rl_1 is missing, the eleven earlier lookups succeed, id is R.id.rl_1 when
    // the block is left, and smartRefreshLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
