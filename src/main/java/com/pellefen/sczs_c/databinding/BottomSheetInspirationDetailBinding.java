/*
 * Binds the bottom_sheet_inspiration_detail tree, a ConstraintLayout holding an author block,
 * title and time texts, dividers, a RecyclerView and several text and image views. inflate builds
 * the tree and calls bind, which resolves fourteen children by ID one after another. It stops at
 * the first one absent and throws; otherwise it returns a binding whose public fields expose every
 * view. The root shows up twice: once as the private rootView behind getRoot and once as the
 * public bottomSheetParent. Both refer to one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class BottomSheetInspirationDetailBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView allInsTV;

	@NonNull
	public final ConstraintLayout authorCSL;

	/**
	 * Holds the same object as rootView, not a separate child, so changes made through either
	 * field affect the one root view.
	 */
	@NonNull
	public final ConstraintLayout bottomSheetParent;

	@NonNull
	public final TextView followUser;

	/**
	 * line2 and line3 are typed as plain View, so only View members are available on them without
	 * a cast.
	 */
	@NonNull
	public final View line2;

	@NonNull
	public final View line3;

	@NonNull
	public final LinearLayout linearLayout;

	@NonNull
	public final TextView makeTimeTV;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Despite its name, this field is an ImageView, matching the type the lookup below asks for.
	 */
	@NonNull
	public final ImageView seeAllInsTV;

	@NonNull
	public final TextView titleTV;

	@NonNull
	public final ImageView userAvatar;

	@NonNull
	public final TextView userDesTV;

	@NonNull
	public final TextView userNameTV;

	@NonNull
	public final TextView userProTagTV;

	private BottomSheetInspirationDetailBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView allInsTV, @NonNull ConstraintLayout authorCSL,
			@NonNull ConstraintLayout bottomSheetParent, @NonNull TextView followUser,
			@NonNull View line2, @NonNull View line3, @NonNull LinearLayout linearLayout,
			@NonNull TextView makeTimeTV, @NonNull RecyclerView recyclerView,
			@NonNull ImageView seeAllInsTV, @NonNull TextView titleTV, @NonNull ImageView userAvatar,
			@NonNull TextView userDesTV, @NonNull TextView userNameTV,
			@NonNull TextView userProTagTV) {
		this.rootView = rootView;
		this.allInsTV = allInsTV;
		this.authorCSL = authorCSL;
		this.bottomSheetParent = bottomSheetParent;
		this.followUser = followUser;
		this.line2 = line2;
		this.line3 = line3;
		this.linearLayout = linearLayout;
		this.makeTimeTV = makeTimeTV;
		this.recyclerView = recyclerView;
		this.seeAllInsTV = seeAllInsTV;
		this.titleTV = titleTV;
		this.userAvatar = userAvatar;
		this.userDesTV = userDesTV;
		this.userNameTV = userNameTV;
		this.userProTagTV = userProTagTV;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static BottomSheetInspirationDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static BottomSheetInspirationDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout parameters during inflation. Attaching, if requested, is
		// done by addView next and needs a non-null parent.
		View root = inflater.inflate(R.layout.bottom_sheet_inspiration_detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static BottomSheetInspirationDetailBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// id is reassigned before each lookup, so when a lookup returns null and breaks out, id
		// still names that view. The thrown message therefore points at the first missing view in
		// this order, which runs from allInsTV to userProTagTV.
		missingId: {
			id = R.id.allInsTV;
			TextView allInsTV = ViewBindings.findChildViewById(rootView, id);
			if (allInsTV == null) {
				break missingId;
			}

			id = R.id.authorCSL;
			ConstraintLayout authorCSL = ViewBindings.findChildViewById(rootView, id);
			if (authorCSL == null) {
				break missingId;
			}

			// bottomSheetParent needs no lookup because it is the root itself. A cast failure here
			// throws ClassCastException before any later child is checked. It is not caught by the
			// missing-ID path.
			ConstraintLayout bottomSheetParent = (ConstraintLayout) rootView;

			id = R.id.followUser;
			TextView followUser = ViewBindings.findChildViewById(rootView, id);
			if (followUser == null) {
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

			id = R.id.linearLayout;
			LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout == null) {
				break missingId;
			}

			id = R.id.makeTimeTV;
			TextView makeTimeTV = ViewBindings.findChildViewById(rootView, id);
			if (makeTimeTV == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.seeAllInsTV;
			ImageView seeAllInsTV = ViewBindings.findChildViewById(rootView, id);
			if (seeAllInsTV == null) {
				break missingId;
			}

			id = R.id.titleTV;
			TextView titleTV = ViewBindings.findChildViewById(rootView, id);
			if (titleTV == null) {
				break missingId;
			}

			id = R.id.userAvatar;
			ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
			if (userAvatar == null) {
				break missingId;
			}

			id = R.id.userDesTV;
			TextView userDesTV = ViewBindings.findChildViewById(rootView, id);
			if (userDesTV == null) {
				break missingId;
			}

			id = R.id.userNameTV;
			TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
			if (userNameTV == null) {
				break missingId;
			}

			id = R.id.userProTagTV;
			TextView userProTagTV = ViewBindings.findChildViewById(rootView, id);
			if (userProTagTV == null) {
				break missingId;
			}

			// The root is cast a second time for the private rootView, so rootView and
			// bottomSheetParent hold the same reference.
			return new BottomSheetInspirationDetailBinding((ConstraintLayout) rootView, allInsTV,
					authorCSL, bottomSheetParent, followUser, line2, line3, linearLayout,
					makeTimeTV, recyclerView, seeAllInsTV, titleTV, userAvatar, userDesTV,
					userNameTV, userProTagTV);
		}
		// The resource name of the failing ID, such as "<package>:id/titleTV", is appended to a
		// fixed prefix and thrown as NullPointerException.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
