/*
 * Exposes the views of the debug_activity_helper layout: a LinearLayout root holding a
 * FrameLayout, a RadioGroup, four RadioButtons, an ImageView and a TextView. inflate turns the
 * layout into a view tree and passes its root to bind, which fetches eight children by ID one
 * after another and constructs the binding only once all are present. The lookup order decides
 * which ID appears in the exception when several are absent: frame_content_debug is checked first
 * and title_name last. Callers reach the tree through the public final fields and through getRoot,
 * which returns the same root passed to bind.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

public final class DebugActivityHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContentDebug;

  @NonNull
  public final RadioButton rbCrash;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbNet;

  @NonNull
  public final RadioButton rbSetting;

  @NonNull
  public final RadioButton rbUrl;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleName;

  private DebugActivityHelperBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContentDebug, @NonNull RadioButton rbCrash,
      @NonNull RadioGroup rbGroup, @NonNull RadioButton rbNet, @NonNull RadioButton rbSetting,
      @NonNull RadioButton rbUrl, @NonNull ImageView titleFinish, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.frameContentDebug = frameContentDebug;
    this.rbCrash = rbCrash;
    this.rbGroup = rbGroup;
    this.rbNet = rbNet;
    this.rbSetting = rbSetting;
    this.rbUrl = rbUrl;
    this.titleFinish = titleFinish;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugActivityHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root, which bind needs to cast to LinearLayout;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.debug_activity_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityHelperBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.frame_content_debug;
      FrameLayout frameContentDebug = ViewBindings.findChildViewById(rootView, id);
      if (frameContentDebug == null) {
        break missingId;
      }

      id = R.id.rb_crash;
      RadioButton rbCrash = ViewBindings.findChildViewById(rootView, id);
      if (rbCrash == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_net;
      RadioButton rbNet = ViewBindings.findChildViewById(rootView, id);
      if (rbNet == null) {
        break missingId;
      }

      id = R.id.rb_setting;
      RadioButton rbSetting = ViewBindings.findChildViewById(rootView, id);
      if (rbSetting == null) {
        break missingId;
      }

      id = R.id.rb_url;
      RadioButton rbUrl = ViewBindings.findChildViewById(rootView, id);
      if (rbUrl == null) {
        break missingId;
      }

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The eight views are passed in the same order as the constructor's parameters; reordering
      // either side would swap same-typed fields such as rbNet and rbUrl without a compile error.
      return new DebugActivityHelperBinding((LinearLayout) rootView, frameContentDebug, rbCrash,
          rbGroup, rbNet, rbSetting, rbUrl, titleFinish, titleName);
    }
    // getResourceName turns the integer ID back into its package:type/entry name for the message,
    // so a missing rb_url yields a name ending in id/rb_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
