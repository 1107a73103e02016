/*
 * Binds the card_tab_layout tree, a ConstraintLayout holding a RecyclerView and a title TextView.
 * Either inflate overload builds the tree and hands it to bind, which resolves both children by
 * ID. bind returns the binding on success, or throws naming the first ID it could not find.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class CardTabLayoutBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final RecyclerView recyclerview;

	@NonNull
	public final TextView titleTv;

	private CardTabLayoutBinding(@NonNull ConstraintLayout rootView,
			@NonNull RecyclerView recyclerview, @NonNull TextView titleTv) {
		this.rootView = rootView;
		this.recyclerview = recyclerview;
		this.titleTv = titleTv;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CardTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CardTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used only for layout parameters here. Attaching happens just below, and
		// only when asked, so a null parent is allowed only with attachToParent false.
		View root = inflater.inflate(R.layout.card_tab_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CardTabLayoutBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// recyclerview is checked before title_tv. If both are absent, the error names
		// recyclerview.
		missingId: {
			id = R.id.recyclerview;
			RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
			if (recyclerview == null) {
				break missingId;
			}

			id = R.id.title_tv;
			TextView titleTv = ViewBindings.findChildViewById(rootView, id);
			if (titleTv == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
			return new CardTabLayoutBinding((ConstraintLayout) rootView, recyclerview, titleTv);
		}
		// getResourceName maps the failed ID back to a "package:id/name" string for the exception
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
