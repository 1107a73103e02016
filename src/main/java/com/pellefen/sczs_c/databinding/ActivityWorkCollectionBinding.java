/*
 * Binds the activity_work_collection layout to typed fields for its title bar, search field, two
 * RecyclerViews, a SmartRefreshLayout and several image and text views. inflate creates the layout
 * and delegates to bind, which looks up the twelve children under the root and builds an instance
 * only when all are present; otherwise it throws with the name of the first absent ID. Most IDs
 * come from this module's R, but two come from com.pellefen.scj.R, so the layout depends on IDs
 * declared there as well.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityWorkCollectionBinding implements ViewBinding {
  /**
   * Private root reference handed out by getRoot; every child field is non-null once construction
   * finishes, because only bind calls the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final ImageView collectionIV;

  @NonNull
  public final RecyclerView contentRV;

  @NonNull
  public final TextView moreTV;

  @NonNull
  public final EditText searchEDT;

  /**
   * Its type comes from the SmartRefresh library; as with every field, the view with this ID must
   * be of this class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView styleRV;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ImageView toTopIV;

  @NonNull
  public final ImageView webviewX;

  private ActivityWorkCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout baseTitleBar, @NonNull ImageView collectionIV,
      @NonNull RecyclerView contentRV, @NonNull TextView moreTV, @NonNull EditText searchEDT,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView styleRV,
      @NonNull ImageView titleFinish, @NonNull TextView titleName, @NonNull TextView titleRight,
      @NonNull ImageView toTopIV, @NonNull ImageView webviewX) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.collectionIV = collectionIV;
    this.contentRV = contentRV;
    this.moreTV = moreTV;
    this.searchEDT = searchEDT;
    this.smartRefreshLayout = smartRefreshLayout;
    this.styleRV = styleRV;
    this.titleFinish = titleFinish;
    this.titleName = titleName;
    this.titleRight = titleRight;
    this.toTopIV = toTopIV;
    this.webviewX = webviewX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; the parent, when given, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_work_collection, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkCollectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Some resource names differ from field names, such as R.id.base_title_bar feeding
    // baseTitleBar and R.id.title_finish feeding titleFinish, so renaming an ID in the layout
    // needs the matching constant changed here.
    missingId: {
      id = R.id.base_title_bar;
      RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.collectionIV;
      ImageView collectionIV = ViewBindings.findChildViewById(rootView, id);
      if (collectionIV == null) {
        break missingId;
      }

      id = R.id.contentRV;
      RecyclerView contentRV = ViewBindings.findChildViewById(rootView, id);
      if (contentRV == null) {
        break missingId;
      }

      id = R.id.moreTV;
      TextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      id = R.id.searchEDT;
      EditText searchEDT = ViewBindings.findChildViewById(rootView, id);
      if (searchEDT == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.styleRV;
      RecyclerView styleRV = ViewBindings.findChildViewById(rootView, id);
      if (styleRV == null) {
        break missingId;
      }

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      // These two IDs are resolved through com.pellefen.scj.R rather than this module's R. The
      // inflated layout must still contain views carrying exactly those IDs, or bind() reports
      // them as missing.
      id = com.pellefen.scj.R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = com.pellefen.scj.R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.toTopIV;
      ImageView toTopIV = ViewBindings.findChildViewById(rootView, id);
      if (toTopIV == null) {
        break missingId;
      }

      id = R.id.webviewX;
      ImageView webviewX = ViewBindings.findChildViewById(rootView, id);
      if (webviewX == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityWorkCollectionBinding((ConstraintLayout) rootView, baseTitleBar,
          collectionIV, contentRV, moreTV, searchEDT, smartRefreshLayout, styleRV, titleFinish,
          titleName, titleRight, toTopIV, webviewX);
    }
    // id still holds the failing lookup, so a missing title_right view, for example, is reported
    // by its full resource name even though its constant comes from the other R class.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception stops the caller at the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
