/*
 * Binds the home_menu_popup tree: a ConstraintLayout root containing a RealtimeBlurView, a
 * LinearLayout and two TextViews. bind looks up four children by ID and takes the fifth reference,
 * menuPopupRoot, from the root itself, so menuPopupRoot and getRoot return the same object. Both
 * inflate overloads delegate to bind, and a missing child raises an exception naming its ID.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.pellefen.sczs_c.R;

public final class HomeMenuPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blueMenuPopupBg;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final ConstraintLayout menuPopupRoot;

  @NonNull
  public final TextView sendArticle;

  @NonNull
  public final TextView sendWorks;

  private HomeMenuPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blueMenuPopupBg, @NonNull LinearLayout menuLl,
      @NonNull ConstraintLayout menuPopupRoot, @NonNull TextView sendArticle,
      @NonNull TextView sendWorks) {
    this.rootView = rootView;
    this.blueMenuPopupBg = blueMenuPopupBg;
    this.menuLl = menuLl;
    this.menuPopupRoot = menuPopupRoot;
    this.sendArticle = sendArticle;
    this.sendWorks = sendWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to the popup root; passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order blue_menu_popup_bg, menu_ll, send_article, send_works, and the
    // first absent one is what the exception reports.
    missingId: {
      id = R.id.blue_menu_popup_bg;
      RealtimeBlurView blueMenuPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (blueMenuPopupBg == null) {
        break missingId;
      }

      id = R.id.menu_ll;
      LinearLayout menuLl = ViewBindings.findChildViewById(rootView, id);
      if (menuLl == null) {
        break missingId;
      }

      // No lookup is done for this reference, so id is not reassigned and no failure can be
      // reported under it; the cast needs a ConstraintLayout root.
      ConstraintLayout menuPopupRoot = (ConstraintLayout) rootView;

      id = R.id.send_article;
      TextView sendArticle = ViewBindings.findChildViewById(rootView, id);
      if (sendArticle == null) {
        break missingId;
      }

      id = R.id.send_works;
      TextView sendWorks = ViewBindings.findChildViewById(rootView, id);
      if (sendWorks == null) {
        break missingId;
      }

      // rootView in effect appears twice here, as the root and as menuPopupRoot.
      return new HomeMenuPopupBinding((ConstraintLayout) rootView, blueMenuPopupBg, menuLl,
          menuPopupRoot, sendArticle, sendWorks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
