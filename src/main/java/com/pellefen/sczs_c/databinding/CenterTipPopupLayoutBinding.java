/*
 * Binds the center_tip_popup_layout tree, a ConstraintLayout holding an okBtn TextView and a
 * tipMessage TextView. inflate builds the tree and passes it to bind, which looks up both children
 * by ID and returns the binding. If either child is absent, bind throws a NullPointerException
 * naming the first missing ID.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class CenterTipPopupLayoutBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * okBtn is a TextView rather than a Button, so only TextView members apply to it without a
	 * cast.
	 */
	@NonNull
	public final TextView okBtn;

	@NonNull
	public final TextView tipMessage;

	private CenterTipPopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView okBtn,
			@NonNull TextView tipMessage) {
		this.rootView = rootView;
		this.okBtn = okBtn;
		this.tipMessage = tipMessage;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CenterTipPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CenterTipPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater uses parent only for layout parameters. The tree is added with addView
		// below when attachToParent is true, which then needs a non-null parent.
		View root = inflater.inflate(R.layout.center_tip_popup_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CenterTipPopupLayoutBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// okBtn is checked first, so when both views are missing the message names okBtn.
		missingId: {
			id = R.id.okBtn;
			TextView okBtn = ViewBindings.findChildViewById(rootView, id);
			if (okBtn == null) {
				break missingId;
			}

			id = R.id.tipMessage;
			TextView tipMessage = ViewBindings.findChildViewById(rootView, id);
			if (tipMessage == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the layout's top view is not a
			// ConstraintLayout.
			return new CenterTipPopupLayoutBinding((ConstraintLayout) rootView, okBtn, tipMessage);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
