/*
 * Binds the card_tab_item_layout tree, a FrameLayout root holding a background ImageView and a
 * TextView. inflate creates the tree and passes it to bind, which finds both children by ID and
 * returns the binding. The root is exposed twice: privately as rootLayout for getRoot and publicly
 * as rootView.
 */
package com.pellefen.sczs_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.sczs_c.R;

public final class CardTabItemLayoutBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootLayout;

	@NonNull
	public final ImageView cardTabBg;

	@NonNull
	public final TextView cardTabText;

	/**
	 * Refers to the same FrameLayout as rootLayout, because bind passes the root for both
	 * arguments.
	 */
	@NonNull
	public final FrameLayout rootView;

	private CardTabItemLayoutBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView cardTabBg,
			@NonNull TextView cardTabText, @NonNull FrameLayout rootView) {
		this.rootLayout = rootLayout;
		this.cardTabBg = cardTabBg;
		this.cardTabText = cardTabText;
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		// Returns rootLayout, which is the same object as the public rootView field.
		return rootLayout;
	}

	@NonNull
	public static CardTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CardTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is done by addView below rather than by the inflater. attachToParent true
		// therefore requires a non-null parent.
		View root = inflater.inflate(R.layout.card_tab_item_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CardTabItemLayoutBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// A break leaves id holding the first missing ID, either card_tab_bg or card_tab_text.
		missingId: {
			id = R.id.card_tab_bg;
			ImageView cardTabBg = ViewBindings.findChildViewById(rootView, id);
			if (cardTabBg == null) {
				break missingId;
			}

			id = R.id.card_tab_text;
			TextView cardTabText = ViewBindings.findChildViewById(rootView, id);
			if (cardTabText == null) {
				break missingId;
			}

			// A root that is not a FrameLayout throws ClassCastException here, after both children
			// were found.
			FrameLayout rootView1 = (FrameLayout) rootView;

			return new CardTabItemLayoutBinding((FrameLayout) rootView, cardTabBg, cardTabText,
					rootView1);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
