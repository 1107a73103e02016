/*
 * Binds the comment_children_item_layout tree, a ConstraintLayout holding an avatar ImageView and
 * three TextViews for content, time and user name. Either inflate overload builds the tree and
 * passes it to bind, which resolves all four children by ID. bind returns a binding whose public
 * final fields keep those views, or throws a NullPointerException naming the first missing one.
 * Nothing is looked up again after bind, so the fields stay fixed to the views found at that
 * moment.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class CommentChildrenItemLayoutBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Set once from a lookup that did not return null. The same holds for the three TextView
	 * fields below.
	 */
	@NonNull
	public final ImageView commentChildrenAvatar;

	@NonNull
	public final TextView commentChildrenContent;

	@NonNull
	public final TextView commentChildrenTime;

	@NonNull
	public final TextView commentChildrenUserName;

	private CommentChildrenItemLayoutBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView commentChildrenAvatar, @NonNull TextView commentChildrenContent,
			@NonNull TextView commentChildrenTime, @NonNull TextView commentChildrenUserName) {
		this.rootView = rootView;
		this.commentChildrenAvatar = commentChildrenAvatar;
		this.commentChildrenContent = commentChildrenContent;
		this.commentChildrenTime = commentChildrenTime;
		this.commentChildrenUserName = commentChildrenUserName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CommentChildrenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CommentChildrenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only lends layout parameters during inflation. The tree is attached by
		// addView below when attachToParent is true, which then requires a non-null parent.
		View root = inflater.inflate(R.layout.comment_children_item_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CommentChildrenItemLayoutBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Lookups go avatar, content, time, user name, each preceded by setting id. A break
		// therefore reports the earliest missing view; with content and user name both absent, the
		// message names comment_children_content.
		missingId: {
			id = R.id.comment_children_avatar;
			ImageView commentChildrenAvatar = ViewBindings.findChildViewById(rootView, id);
			if (commentChildrenAvatar == null) {
				break missingId;
			}

			id = R.id.comment_children_content;
			TextView commentChildrenContent = ViewBindings.findChildViewById(rootView, id);
			if (commentChildrenContent == null) {
				break missingId;
			}

			id = R.id.comment_children_time;
			TextView commentChildrenTime = ViewBindings.findChildViewById(rootView, id);
			if (commentChildrenTime == null) {
				break missingId;
			}

			id = R.id.comment_children_user_name;
			TextView commentChildrenUserName = ViewBindings.findChildViewById(rootView, id);
			if (commentChildrenUserName == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the top view is not a ConstraintLayout,
			// even after every child was found.
			return new CommentChildrenItemLayoutBinding((ConstraintLayout) rootView,
					commentChildrenAvatar, commentChildrenContent, commentChildrenTime,
					commentChildrenUserName);
		}
		// getResourceName converts the int ID into a readable "package:id/name" string. The
		// exception message uses that string, such as "Missing required view with ID:
		// <package>:id/comment_children_time".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
