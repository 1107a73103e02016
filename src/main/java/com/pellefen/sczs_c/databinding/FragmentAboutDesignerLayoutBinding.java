/*
 * Holds typed references to the required child views of the fragment_about_designer_layout tree,
 * whose root is a NestedScrollView. The inflate overloads create the tree and pass it to bind.
 * bind looks up each child by id in a fixed order and either builds the binding from all of them
 * or throws at the first missing one, naming its resource. The included empty layout is exposed
 * through its own EmptyLayoutBinding rather than as a raw view, and every field is final once
 * constructed.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.databinding.EmptyLayoutBinding;
import com.pellefen.core.widget.horizontal.HorizontalScrollView;
import com.pellefen.core.widget.horizontal.VerticalTextView;
import com.pellefen.sczs_c.R;

public final class FragmentAboutDesignerLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView albumNumTV;

  @NonNull
  public final TextView albumTV;

  @NonNull
  public final ConstraintLayout articleCSL;

  @NonNull
  public final RecyclerView articleRV;

  @NonNull
  public final TextView articleTV;

  @NonNull
  public final ConstraintLayout containerLoadsir;

  /**
   * Binding of the included empty layout, built in bind from the view with id emptyLay; that
   * layout's children are reached through this object.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLay;

  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ConstraintLayout item1CSL;

  @NonNull
  public final ConstraintLayout item6CSL;

  @NonNull
  public final VerticalTextView moreTV;

  @NonNull
  public final VerticalTextView moreWorkTV;

  @NonNull
  public final ConstraintLayout worksCSL;

  @NonNull
  public final RecyclerView worksRV;

  @NonNull
  public final TextView worksTV;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is a non-null view found
   * in the same tree.
   */
  private FragmentAboutDesignerLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView albumNumTV, @NonNull TextView albumTV,
      @NonNull ConstraintLayout articleCSL, @NonNull RecyclerView articleRV,
      @NonNull TextView articleTV, @NonNull ConstraintLayout containerLoadsir,
      @NonNull EmptyLayoutBinding emptyLay, @NonNull HorizontalScrollView horizontalScrollView1,
      @NonNull HorizontalScrollView horizontalScrollView2, @NonNull ImageView img0,
      @NonNull ImageView img1, @NonNull ImageView img10, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ConstraintLayout item1CSL, @NonNull ConstraintLayout item6CSL,
      @NonNull VerticalTextView moreTV, @NonNull VerticalTextView moreWorkTV,
      @NonNull ConstraintLayout worksCSL, @NonNull RecyclerView worksRV, @NonNull TextView worksTV) {
    this.rootView = rootView;
    this.albumNumTV = albumNumTV;
    this.albumTV = albumTV;
    this.articleCSL = articleCSL;
    this.articleRV = articleRV;
    this.articleTV = articleTV;
    this.containerLoadsir = containerLoadsir;
    this.emptyLay = emptyLay;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.img0 = img0;
    this.img1 = img1;
    this.img10 = img10;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.item1CSL = item1CSL;
    this.item6CSL = item6CSL;
    this.moreTV = moreTV;
    this.moreWorkTV = moreWorkTV;
    this.worksCSL = worksCSL;
    this.worksRV = worksRV;
    this.worksTV = worksTV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutDesignerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutDesignerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: the parent still supplies layout
    // params, and the explicit addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_designer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so the returned fields refer to the attached tree; if a child is
    // missing, bind throws but the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAboutDesignerLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Lookups run in the order below and stop at the first null, so only the first missing child
    // is reported; with img2 and img10 both absent, img10 is checked earlier and is the one named.
    missingId: {
      id = R.id.albumNumTV;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches, which is the only failure each step tests. The result is cast to the local's
      // type, so a view of another type with this id throws ClassCastException instead.
      TextView albumNumTV = ViewBindings.findChildViewById(rootView, id);
      if (albumNumTV == null) {
        break missingId;
      }

      id = R.id.albumTV;
      TextView albumTV = ViewBindings.findChildViewById(rootView, id);
      if (albumTV == null) {
        break missingId;
      }

      id = R.id.articleCSL;
      ConstraintLayout articleCSL = ViewBindings.findChildViewById(rootView, id);
      if (articleCSL == null) {
        break missingId;
      }

      id = R.id.articleRV;
      RecyclerView articleRV = ViewBindings.findChildViewById(rootView, id);
      if (articleRV == null) {
        break missingId;
      }

      id = R.id.articleTV;
      TextView articleTV = ViewBindings.findChildViewById(rootView, id);
      if (articleTV == null) {
        break missingId;
      }

      id = R.id.containerLoadsir;
      ConstraintLayout containerLoadsir = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadsir == null) {
        break missingId;
      }

      id = R.id.emptyLay;
      // Kept as a plain View because it is the root of an included layout; its concrete type is
      // handled by EmptyLayoutBinding.
      View emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }
      // The included layout gets its own binding before the remaining lookups, and the constructor
      // receives this binding, not the raw view.
      EmptyLayoutBinding binding_emptyLay = EmptyLayoutBinding.bind(emptyLay);

      id = R.id.horizontalScrollView1;
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView1 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView2;
      HorizontalScrollView horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // img10 is checked between img1 and img2 because the lookups follow the alphabetical order
      // of the field names, not numeric order.
      id = R.id.img10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.item1CSL;
      ConstraintLayout item1CSL = ViewBindings.findChildViewById(rootView, id);
      if (item1CSL == null) {
        break missingId;
      }

      id = R.id.item6CSL;
      ConstraintLayout item6CSL = ViewBindings.findChildViewById(rootView, id);
      if (item6CSL == null) {
        break missingId;
      }

      id = R.id.moreTV;
      VerticalTextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      id = R.id.moreWorkTV;
      VerticalTextView moreWorkTV = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkTV == null) {
        break missingId;
      }

      id = R.id.worksCSL;
      ConstraintLayout worksCSL = ViewBindings.findChildViewById(rootView, id);
      if (worksCSL == null) {
        break missingId;
      }

      id = R.id.worksRV;
      RecyclerView worksRV = ViewBindings.findChildViewById(rootView, id);
      if (worksRV == null) {
        break missingId;
      }

      id = R.id.worksTV;
      TextView worksTV = ViewBindings.findChildViewById(rootView, id);
      if (worksTV == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root is cast to NestedScrollView, so a
      // layout with another root type fails here with ClassCastException.
      return new FragmentAboutDesignerLayoutBinding((NestedScrollView) rootView, albumNumTV, albumTV,
          articleCSL, articleRV, articleTV, containerLoadsir, binding_emptyLay,
          horizontalScrollView1, horizontalScrollView2, img0, img1, img10, img2, img3, img4, img5,
          item1CSL, item6CSL, moreTV, moreWorkTV, worksCSL, worksRV, worksTV);
    }
    // getResourceName turns the integer id into a package:type/entry name, so a missing img10
    // gives a message ending in id/img10. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means no caller ever receives a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
