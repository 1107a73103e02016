/*
 * Binds the bottom_menu_item_layout tree, a ConstraintLayout root with an icon ImageView and a
 * TextView, so callers reach both children through fields. Either inflate overload builds the tree
 * and passes it to bind, which looks up each required child by ID and builds the instance; bind
 * also works on a tree inflated elsewhere.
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

public final class BottomMenuItemLayoutBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView menuIcon;

	@NonNull
	public final TextView menuItemNum;

	private BottomMenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView menuIcon, @NonNull TextView menuItemNum) {
		this.rootView = rootView;
		this.menuIcon = menuIcon;
		this.menuItemNum = menuItemNum;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static BottomMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static BottomMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent while not attaching lets the inflater use it for layout parameters.
		// Attaching happens separately below, so attachToParent true needs a non-null parent, or
		// addView throws NullPointerException.
		View root = inflater.inflate(R.layout.bottom_menu_item_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static BottomMenuItemLayoutBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Each step sets id before its lookup, so a break leaves id naming the first absent view.
		// If both views are missing, the error names menu_icon.
		missingId: {
			id = R.id.menu_icon;
			ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
			if (menuIcon == null) {
				break missingId;
			}

			id = R.id.menu_item_num;
			TextView menuItemNum = ViewBindings.findChildViewById(rootView, id);
			if (menuItemNum == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the root is not a ConstraintLayout.
			return new BottomMenuItemLayoutBinding((ConstraintLayout) rootView, menuIcon,
					menuItemNum);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
