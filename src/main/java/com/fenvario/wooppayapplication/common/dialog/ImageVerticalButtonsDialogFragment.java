/*
 * Shows the icon, title, body and button dialog of IconButtonDialogFragment, inflated from the
 * dialog_fragment_image_with_vertical_buttons layout. The factory repeats the parent's argument
 * packing so that the returned object is this subclass. The inherited onViewCreated binds the
 * views, so the layout needs the same view ids as the parent's layout. This variant also closes
 * itself when it is restored from saved state.
 */
package com.fenvario.wooppayapplication.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;

public class ImageVerticalButtonsDialogFragment extends IconButtonDialogFragment {

	/**
	 * Packs the arguments the same way as the parent's newInstance. The listeners are set on the
	 * new instance and are not stored in the Bundle.
	 */
	public static ImageVerticalButtonsDialogFragment newImageVerticalButtonsInstance(
			String title, String body, int iconRes,
			DialogButton positiveButton, DialogButton negativeButton,
			DialogType type) {
		ImageVerticalButtonsDialogFragment dialogFragment = new ImageVerticalButtonsDialogFragment();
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
		// Only the layout differs from the parent. Binding happens afterwards in the inherited
		// onViewCreated.
		return inflater.inflate(
				R.layout.dialog_fragment_image_with_vertical_buttons, parent,
				false);
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// A non-null bundle means the fragment is being recreated from saved state, for example
		// after a configuration change. The dialog then dismisses itself instead of reappearing.
		if (savedInstanceState != null) {
			dismiss();
		}
	}
}
