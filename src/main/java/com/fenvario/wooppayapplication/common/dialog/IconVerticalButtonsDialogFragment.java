/*
 * Shows the same icon, title, body and button dialog as IconButtonDialogFragment, inflated from
 * the dialog_fragment_icon_with_vertical_buttons layout. The factory repeats the parent's argument
 * packing so that the returned object is this subclass. All binding comes from the inherited
 * onViewCreated, so the layout needs views with the ids icon, title, body, positive_button and
 * negative_button.
 */
package com.fenvario.wooppayapplication.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;

public class IconVerticalButtonsDialogFragment extends IconButtonDialogFragment {

	/**
	 * Uses the same keys, null-button rules and null-type default of SUCCESS as the parent's
	 * newInstance, because the inherited onViewCreated reads these exact keys.
	 */
	public static IconVerticalButtonsDialogFragment newIconVerticalButtonsInstance(
			String title, String body, int iconRes,
			DialogButton positiveButton, DialogButton negativeButton,
			DialogType type) {
		IconVerticalButtonsDialogFragment dialogFragment = new IconVerticalButtonsDialogFragment();
		Bundle arguments = new Bundle();
		arguments.putString(KEY_TITLE, title);
		arguments.putString(KEY_BODY, body);
		arguments.putInt(KEY_ICON, iconRes);

		if (positiveButton != null) {
			arguments.putBoolean(KEY_SHOW_POSITIVE_BUTTON, true);
			arguments.putString(KEY_POSITIVE_BUTTON_TEXT,
					positiveButton.getTitle());
			dialogFragment
					.setPositiveButtonListener(positiveButton.getClickListener());
		}

		if (negativeButton != null) {
			arguments.putBoolean(KEY_SHOW_NEGATIVE_BUTTON, true);
			arguments.putString(KEY_NEGATIVE_BUTTON_TEXT,
					negativeButton.getTitle());
			dialogFragment
					.setNegativeButtonListener(negativeButton.getClickListener());
		}

		if (type == null) {
			arguments.putInt(KEY_TYPE, DialogType.SUCCESS.getType());
		} else {
			arguments.putInt(KEY_TYPE, type.getType());
		}

		dialogFragment.setArguments(arguments);
		return dialogFragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			@Nullable Bundle savedInstanceState) {
		// Only the layout differs from the parent. Every view binding happens afterwards in
		// onViewCreated.
		return inflater.inflate(
				R.layout.dialog_fragment_icon_with_vertical_buttons, parent,
				false);
	}
}
