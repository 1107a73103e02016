/*
 * Binds the comment_bottom_popup_layout tree, a ConstraintLayout holding a title, a divider, a
 * SmartRefreshLayout with a RecyclerView, and an input row with an EditText and a send TextView.
 * inflate builds the tree and calls bind, which resolves seven children by ID in a fixed order.
 * bind returns the binding with every field set, or throws at the first absent child. etRoot is
 * its own ConstraintLayout found by ID, separate from the root that getRoot returns.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.sczs_c.R;

public final class CommentBottomPopupLayoutBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final EditText commentReplyEt;

	@NonNull
	public final TextView commentSendTv;

	/**
	 * A child ConstraintLayout found by ID, distinct from the private rootView that getRoot
	 * returns.
	 */
	@NonNull
	public final ConstraintLayout etRoot;

	@NonNull
	public final RecyclerView popupRlv;

	/**
	 * SmartRefreshLayout comes from the scwang smart-refresh library. The lookup below casts the
	 * found view to it, so the layout must declare that type under popup_smart_refresh_layout.
	 */
	@NonNull
	public final SmartRefreshLayout popupSmartRefreshLayout;

	@NonNull
	public final TextView popupTitle;

	@NonNull
	public final View topLine;

	private CommentBottomPopupLayoutBinding(@NonNull ConstraintLayout rootView,
			@NonNull EditText commentReplyEt, @NonNull TextView commentSendTv,
			@NonNull ConstraintLayout etRoot, @NonNull RecyclerView popupRlv,
			@NonNull SmartRefreshLayout popupSmartRefreshLayout, @NonNull TextView popupTitle,
			@NonNull View topLine) {
		this.rootView = rootView;
		this.commentReplyEt = commentReplyEt;
		this.commentSendTv = commentSendTv;
		this.etRoot = etRoot;
		this.popupRlv = popupRlv;
		this.popupSmartRefreshLayout = popupSmartRefreshLayout;
		this.popupTitle = popupTitle;
		this.topLine = topLine;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CommentBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CommentBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with the parent but without attaching gives the root correct layout
		// parameters. The addView call below then attaches it only on request, and needs a
		// non-null parent.
		View root = inflater.inflate(R.layout.comment_bottom_popup_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CommentBottomPopupLayoutBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// The lookup order is reply field, send button, input row, list, refresh layout, title,
		// divider. Since id is set before each lookup, the first null one is the ID reported; with
		// et_root and top_line both missing, the message names et_root.
		missingId: {
			id = R.id.comment_reply_et;
			EditText commentReplyEt = ViewBindings.findChildViewById(rootView, id);
			if (commentReplyEt == null) {
				break missingId;
			}

			id = R.id.comment_send_tv;
			TextView commentSendTv = ViewBindings.findChildViewById(rootView, id);
			if (commentSendTv == null) {
				break missingId;
			}

			id = R.id.et_root;
			ConstraintLayout etRoot = ViewBindings.findChildViewById(rootView, id);
			if (etRoot == null) {
				break missingId;
			}

			id = R.id.popup_rlv;
			RecyclerView popupRlv = ViewBindings.findChildViewById(rootView, id);
			if (popupRlv == null) {
				break missingId;
			}

			id = R.id.popup_smart_refresh_layout;
			// The result is cast to the declared type. A view under this ID of another class
			// throws ClassCastException rather than taking the missing-ID path.
			SmartRefreshLayout popupSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (popupSmartRefreshLayout == null) {
				break missingId;
			}

			id = R.id.popup_title;
			TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
			if (popupTitle == null) {
				break missingId;
			}

			id = R.id.top_line;
			View topLine = ViewBindings.findChildViewById(rootView, id);
			if (topLine == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the top view is not a ConstraintLayout.
			return new CommentBottomPopupLayoutBinding((ConstraintLayout) rootView, commentReplyEt,
					commentSendTv, etRoot, popupRlv, popupSmartRefreshLayout, popupTitle, topLine);
		}
		// The failing ID is turned into its "package:id/name" resource name and appended to a
		// fixed prefix before being thrown.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
