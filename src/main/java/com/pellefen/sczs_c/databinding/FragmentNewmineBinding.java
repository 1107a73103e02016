/*
 * Wraps the new mine fragment layout, a ConstraintLayout root with twenty-four required children:
 * profile texts and an image, paired count and label texts, button texts, a rounded container, and
 * three children typed only as View. inflate creates the tree and defers to bind. bind finds every
 * child by id in one pass, stops at the first absent one and throws with its resource name. On
 * success the private constructor stores each reference in a final field, so callers reach every
 * view without repeated lookups or null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtaza.round_circle_layout.RoundCircleConstraintLayout;
import com.pellefen.sczs_c.R;

public final class FragmentNewmineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleBtn;

  /**
   * A library rounded-corner ConstraintLayout; the view under cl1 must be of that class or the
   * typed lookup fails with a cast error.
   */
  @NonNull
  public final RoundCircleConstraintLayout cl1;

  /**
   * Fields ending in TV and TXT share a prefix but have separate ids, so each one is looked up and
   * required on its own.
   */
  @NonNull
  public final TextView collectTV;

  @NonNull
  public final TextView collectTXT;

  @NonNull
  public final TextView fansTV;

  @NonNull
  public final TextView fansTXT;

  @NonNull
  public final ImageView headIV;

  @NonNull
  public final TextView historyBtn;

  /**
   * lin1, tbgV and userBtn are typed as plain View, so any widget class under those ids binds;
   * callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final TextView praiseTV;

  @NonNull
  public final TextView praiseTXT;

  @NonNull
  public final TextView publishBtn;

  /**
   * settingBtn and headIV are ImageViews while the other button fields here are TextViews, so text
   * calls are only available on the latter.
   */
  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final TextView subscribeTV;

  @NonNull
  public final TextView subscribeTXT;

  @NonNull
  public final View tbgV;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final View userBtn;

  @NonNull
  public final TextView vcardTV;

  @NonNull
  public final TextView worksBtn;

  /**
   * Private, so the only way to obtain a holder is through bind, which has already checked all
   * twenty-four references.
   */
  private FragmentNewmineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView articleBtn,
      @NonNull RoundCircleConstraintLayout cl1, @NonNull TextView collectTV,
      @NonNull TextView collectTXT, @NonNull TextView fansTV, @NonNull TextView fansTXT,
      @NonNull ImageView headIV, @NonNull TextView historyBtn, @NonNull View lin1,
      @NonNull LinearLayout nameLl, @NonNull TextView nameTV, @NonNull TextView phoneTV,
      @NonNull TextView praiseTV, @NonNull TextView praiseTXT, @NonNull TextView publishBtn,
      @NonNull ImageView settingBtn, @NonNull TextView subscribeTV, @NonNull TextView subscribeTXT,
      @NonNull View tbgV, @NonNull TextView titleTv, @NonNull TextView txt1, @NonNull View userBtn,
      @NonNull TextView vcardTV, @NonNull TextView worksBtn) {
    this.rootView = rootView;
    this.articleBtn = articleBtn;
    this.cl1 = cl1;
    this.collectTV = collectTV;
    this.collectTXT = collectTXT;
    this.fansTV = fansTV;
    this.fansTXT = fansTXT;
    this.headIV = headIV;
    this.historyBtn = historyBtn;
    this.lin1 = lin1;
    this.nameLl = nameLl;
    this.nameTV = nameTV;
    this.phoneTV = phoneTV;
    this.praiseTV = praiseTV;
    this.praiseTXT = praiseTXT;
    this.publishBtn = publishBtn;
    this.settingBtn = settingBtn;
    this.subscribeTV = subscribeTV;
    this.subscribeTXT = subscribeTXT;
    this.tbgV = tbgV;
    this.titleTv = titleTv;
    this.txt1 = txt1;
    this.userBtn = userBtn;
    this.vcardTV = vcardTV;
    this.worksBtn = worksBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed so callers can use it without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentNewmineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it; attaching is done by hand below,
    // and attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_newmine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewmineBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so a layout lacking both articleBtn and worksBtn reports
      // articleBtn.
      id = R.id.articleBtn;
      TextView articleBtn = ViewBindings.findChildViewById(rootView, id);
      if (articleBtn == null) {
        break missingId;
      }

      id = R.id.cl1;
      RoundCircleConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.collectTV;
      TextView collectTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTV == null) {
        break missingId;
      }

      id = R.id.collectTXT;
      TextView collectTXT = ViewBindings.findChildViewById(rootView, id);
      if (collectTXT == null) {
        break missingId;
      }

      id = R.id.fansTV;
      TextView fansTV = ViewBindings.findChildViewById(rootView, id);
      if (fansTV == null) {
        break missingId;
      }

      id = R.id.fansTXT;
      TextView fansTXT = ViewBindings.findChildViewById(rootView, id);
      if (fansTXT == null) {
        break missingId;
      }

      id = R.id.headIV;
      ImageView headIV = ViewBindings.findChildViewById(rootView, id);
      if (headIV == null) {
        break missingId;
      }

      id = R.id.historyBtn;
      TextView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.lin1;
      // Plain View lookups carry no type constraint, unlike the typed ones, where a view of a
      // mismatched class throws ClassCastException at the assignment.
      View lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.nameLl;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.praiseTV;
      TextView praiseTV = ViewBindings.findChildViewById(rootView, id);
      if (praiseTV == null) {
        break missingId;
      }

      id = R.id.praiseTXT;
      TextView praiseTXT = ViewBindings.findChildViewById(rootView, id);
      if (praiseTXT == null) {
        break missingId;
      }

      id = R.id.publishBtn;
      TextView publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.subscribeTV;
      TextView subscribeTV = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTV == null) {
        break missingId;
      }

      id = R.id.subscribeTXT;
      TextView subscribeTXT = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTXT == null) {
        break missingId;
      }

      id = R.id.tbgV;
      View tbgV = ViewBindings.findChildViewById(rootView, id);
      if (tbgV == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.userBtn;
      View userBtn = ViewBindings.findChildViewById(rootView, id);
      if (userBtn == null) {
        break missingId;
      }

      id = R.id.vcardTV;
      TextView vcardTV = ViewBindings.findChildViewById(rootView, id);
      if (vcardTV == null) {
        break missingId;
      }

      id = R.id.worksBtn;
      TextView worksBtn = ViewBindings.findChildViewById(rootView, id);
      if (worksBtn == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new FragmentNewmineBinding((ConstraintLayout) rootView, articleBtn, cl1, collectTV,
          collectTXT, fansTV, fansTXT, headIV, historyBtn, lin1, nameLl, nameTV, phoneTV, praiseTV,
          praiseTXT, publishBtn, settingBtn, subscribeTV, subscribeTXT, tbgV, titleTv, txt1, userBtn,
          vcardTV, worksBtn);
    }
    // Converts the last id assigned before the break into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw sits after the labeled block, so it runs only when a break has left it; the
    // success path returns from inside.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
