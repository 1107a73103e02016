/*
 * Binds the bottom_menu_widget_layout tree, a LinearLayout root holding three alike groups
 * (comment, like, star), each made of a FrameLayout, an ImageView and a TextView. inflate builds
 * the tree and hands it to bind, which resolves all nine children by ID in a fixed order. It then
 * returns an instance whose public final fields keep those views for the binding's lifetime. A
 * tree with any one child absent yields no binding at all, only an exception.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

/**
 * Each of the nine view fields is set once, in the constructor, from a lookup that never came back
 * null.
 */
public final class BottomMenuWidgetLayoutBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final FrameLayout commentFl;

	@NonNull
	public final ImageView commentIv;

	@NonNull
	public final TextView commentTv;

	@NonNull
	public final FrameLayout likeFl;

	@NonNull
	public final ImageView likeIv;

	@NonNull
	public final TextView likeTv;

	@NonNull
	public final FrameLayout starFl;

	@NonNull
	public final ImageView starIv;

	@NonNull
	public final TextView starTv;

	private BottomMenuWidgetLayoutBinding(@NonNull LinearLayout rootView,
			@NonNull FrameLayout commentFl, @NonNull ImageView commentIv,
			@NonNull TextView commentTv, @NonNull FrameLayout likeFl, @NonNull ImageView likeIv,
			@NonNull TextView likeTv, @NonNull FrameLayout starFl, @NonNull ImageView starIv,
			@NonNull TextView starTv) {
		this.rootView = rootView;
		this.commentFl = commentFl;
		this.commentIv = commentIv;
		this.commentTv = commentTv;
		this.likeFl = likeFl;
		this.likeIv = likeIv;
		this.likeTv = likeTv;
		this.starFl = starFl;
		this.starIv = starIv;
		this.starTv = starTv;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static BottomMenuWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static BottomMenuWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent, when given, only informs layout parameters here. The tree joins it through
		// addView below, and only when attachToParent is true; that case requires a non-null
		// parent.
		View root = inflater.inflate(R.layout.bottom_menu_widget_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static BottomMenuWidgetLayoutBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Lookups run comment, like, star, and within each group frame, icon, text. Because id is
		// set before every lookup, a break leaves it holding the first missing ID in that order.
		// For example, with like_iv and star_tv both absent, the message names like_iv.
		missingId: {
			id = R.id.comment_fl;
			FrameLayout commentFl = ViewBindings.findChildViewById(rootView, id);
			if (commentFl == null) {
				break missingId;
			}

			id = R.id.comment_iv;
			ImageView commentIv = ViewBindings.findChildViewById(rootView, id);
			if (commentIv == null) {
				break missingId;
			}

			id = R.id.comment_tv;
			TextView commentTv = ViewBindings.findChildViewById(rootView, id);
			if (commentTv == null) {
				break missingId;
			}

			id = R.id.like_fl;
			FrameLayout likeFl = ViewBindings.findChildViewById(rootView, id);
			if (likeFl == null) {
				break missingId;
			}

			id = R.id.like_iv;
			ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
			if (likeIv == null) {
				break missingId;
			}

			id = R.id.like_tv;
			TextView likeTv = ViewBindings.findChildViewById(rootView, id);
			if (likeTv == null) {
				break missingId;
			}

			id = R.id.star_fl;
			FrameLayout starFl = ViewBindings.findChildViewById(rootView, id);
			if (starFl == null) {
				break missingId;
			}

			id = R.id.star_iv;
			ImageView starIv = ViewBindings.findChildViewById(rootView, id);
			if (starIv == null) {
				break missingId;
			}

			id = R.id.star_tv;
			TextView starTv = ViewBindings.findChildViewById(rootView, id);
			if (starTv == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the layout's top view is not a
			// LinearLayout, even when all children were found.
			return new BottomMenuWidgetLayoutBinding((LinearLayout) rootView, commentFl, commentIv,
					commentTv, likeFl, likeIv, likeTv, starFl, starIv, starTv);
		}
		// getResourceName turns the int ID back into its "package:id/name" form, so the message
		// reads like "Missing required view with ID: <package>:id/like_iv".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
