/*
 * Shows a dialog with an optional icon, title, body and up to two buttons. newInstance puts the
 * texts, icon resource, button visibility flags and type code into the arguments Bundle. The click
 * listeners are held only in instance fields. onViewCreated reads the Bundle back and binds each
 * part to views found by id in the inflated layout. Subclasses swap only the layout by overriding
 * onCreateView and reuse this binding. A button click runs its listener and then dismisses the
 * dialog.
 */
package com.fenvario.wooppayapplication.common.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenvario.wooppayapplication.R;

public class IconButtonDialogFragment extends DialogFragment {

	public final static String TAG = "DialogFragmentWithIcon";

	protected static final String KEY_TITLE = "TITLE";
	protected static final String KEY_BODY = "BODY";
	protected static final String KEY_ICON = "ICON";
	protected static final String KEY_TYPE = "TYPE";

	protected static final String KEY_SHOW_POSITIVE_BUTTON = "SHOW_POSITIVE_BUTTON";
	protected static final String KEY_POSITIVE_BUTTON_TEXT = "POSITIVE_BUTTON_TEXT";

	protected static final String KEY_SHOW_NEGATIVE_BUTTON = "SHOW_NEGATIVE_BUTTON";
	protected static final String KEY_NEGATIVE_BUTTON_TEXT = "NEGATIVE_BUTTON_TEXT";

	private DialogButtonListener positiveListener;
	private DialogButtonListener negativeListener;

	private Dialog dialog;
	private Button positiveButton;

	/**
	 * Used when the fragment has no arguments to bind. The toast is skipped if the fragment is no
	 * longer attached to an activity.
	 */
	private void dismissWithFailureToast() {
		dismiss();
		if (getActivity() != null) {
			Toast.makeText(getActivity(), R.string.change_failed,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The listener runs before dismiss. With no listener the click only closes the dialog.
	 */
	private void onNegativeClicked(View v) {
		if (negativeListener != null) {
			negativeListener.onClick();
		}
		dismiss();
	}

	private void onPositiveClicked(View v) {
		if (positiveListener != null) {
			positiveListener.onClick();
		}
		dismiss();
	}

	/**
	 * A null button leaves its show flag unset, which getBoolean reads as false, so that button is
	 * hidden. An iconRes of 0 selects the default icon for the type. The listener is copied from
	 * the DialogButton at this point, so later changes to that DialogButton do not reach this
	 * fragment.
	 */
	public static IconButtonDialogFragment newInstance(String title,
			String body, int iconRes, DialogButton positiveButton,
			DialogButton negativeButton, DialogType type) {
		IconButtonDialogFragment dialogFragment = new IconButtonDialogFragment();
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

		// A null type is stored as SUCCESS's code, 1.
		if (type == null) {
			arguments.putInt(KEY_TYPE, DialogType.SUCCESS.getType());
		} else {
			arguments.putInt(KEY_TYPE, type.getType());
		}

		dialogFragment.setArguments(arguments);
		return dialogFragment;
	}

	private void bindBody(String body, View rootView, DialogType type) {
		TextView bodyView = (TextView) rootView.findViewById(R.id.body);
		// body is never null here, because onViewCreated passes "" as the default and getString
		// returns that default for a missing or null value.
		if (!body.isEmpty()) {
			bodyView.setVisibility(View.VISIBLE);

			Resources resources;
			if (getContext() != null) {
				resources = getContext().getResources();
			}

			bodyView.setText(body);
		} else {
			// An empty body is GONE and takes no space, unlike an empty title, which stays
			// INVISIBLE and keeps its space.
			bodyView.setVisibility(View.GONE);
		}
	}

	/**
	 * Any type other than ERROR gets the success icon. NO_ICON never reaches here because bindIcon
	 * hides the view first.
	 */
	private void setDefaultIcon(ImageView iconView, DialogType type) {
		if (type == DialogType.ERROR) {
			iconView.setImageResource(R.drawable.ic_dialog_default_error);
		} else {
			iconView.setImageResource(R.drawable.ic_dialog_default_success);
		}
	}

	/**
	 * NO_ICON hides the view whatever iconRes is. For example, ERROR with iconRes 0 shows the
	 * default error icon. A resource id that throws NotFoundException also falls back to the
	 * default for the type.
	 */
	private void bindIcon(int iconRes, DialogType type, View rootView) {
		ImageView iconView = (ImageView) rootView.findViewById(R.id.icon);
		if (type == DialogType.NO_ICON) {
			iconView.setVisibility(View.GONE);
		} else if (iconRes == 0) {
			setDefaultIcon(iconView, type);
		} else {
			try {
				iconView.setImageResource(iconRes);
			} catch (Resources.NotFoundException e) {
				setDefaultIcon(iconView, type);
			}
		}
	}

	private void bindNegativeButton(final String negativeButtonText,
			boolean showNegativeButton, View rootView) {
		Button negativeButton = (Button) rootView
				.findViewById(R.id.negative_button);
		if (showNegativeButton) {
			negativeButton.setText(negativeButtonText);
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setOnClickListener(v -> onNegativeClicked(v));
		} else {
			negativeButton.setVisibility(View.GONE);
		}
	}

	private void bindPositiveButton(final String positiveButtonText,
			boolean showPositiveButton, View rootView) {
		// Stored in a field so getPositiveButton can return it. It stays null until onViewCreated
		// has run.
		positiveButton = (Button) rootView.findViewById(R.id.positive_button);
		if (showPositiveButton) {
			positiveButton.setText(positiveButtonText);
			positiveButton.setVisibility(View.VISIBLE);
			// The button text may be null when the show flag is false, but it is only used when
			// the flag is true.
			positiveButton.setOnClickListener(v -> onPositiveClicked(v));
		} else {
			positiveButton.setVisibility(View.GONE);
		}
	}

	private void bindTitle(String title, View rootView) {
		TextView titleView = (TextView) rootView.findViewById(R.id.title);
		// title is "" when the title was null or missing, because of the default passed in
		// onViewCreated.
		if (!title.isEmpty()) {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		} else {
			titleView.setVisibility(View.INVISIBLE);
		}
	}

	public Button getPositiveButton() {
		return positiveButton;
	}

	public void setNegativeButtonListener(
			DialogButtonListener negativeButtonListener) {
		this.negativeListener = negativeButtonListener;
	}

	public void setPositiveButtonListener(
			DialogButtonListener positiveButtonListener) {
		positiveListener = positiveButtonListener;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
							 @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dialog_fragment_icon_with_buttons,
				parent, false);
	}

	@Override
	public void onStart() {
		super.onStart();

		// dialog is assigned in onViewCreated, which runs before onStart. The window is set to
		// full width and to a height that wraps its content.
		if (dialog != null && dialog.getWindow() != null) {
			int width = WindowManager.LayoutParams.MATCH_PARENT; // this is where
																	// you set
																	// the
																	// width of
																	// the
																	// dialog
			int height = WindowManager.LayoutParams.WRAP_CONTENT;
			dialog.getWindow().setLayout(width, height);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Bundle arguments = getArguments();
		if (arguments == null) {
			dismissWithFailureToast();
			return;
		}

		// Unknown codes map to SUCCESS, matching the default newInstance stores for a null type.
		DialogType type = DialogType.fromInt(arguments.getInt(KEY_TYPE));

		bindIcon(arguments.getInt(KEY_ICON), type, view);
		bindTitle(arguments.getString(KEY_TITLE, ""), view);
		bindBody(arguments.getString(KEY_BODY, ""), view, type);
		bindPositiveButton(arguments.getString(KEY_POSITIVE_BUTTON_TEXT),
				arguments.getBoolean(KEY_SHOW_POSITIVE_BUTTON), view);
		bindNegativeButton(arguments.getString(KEY_NEGATIVE_BUTTON_TEXT),
				arguments.getBoolean(KEY_SHOW_NEGATIVE_BUTTON), view);

		dialog = getDialog();
		if (dialog != null) {
			// A transparent window background lets the inflated layout's own background define the
			// dialog's visible shape.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
					android.graphics.Color.TRANSPARENT));
		}
	}

	/**
	 * getType gives the int code stored in the Bundle, and fromInt turns it back into a constant.
	 */
	public enum DialogType {
		ERROR(0), SUCCESS(1), NO_ICON(2);

		public int getType() {
			return type;
		}

		private final int type;

		DialogType(int type) {
			this.type = type;
		}

		/**
		 * For example, 1 or any unlisted value such as 7 returns SUCCESS.
		 */
		public static DialogType fromInt(int value) {
			switch (value) {
				case 0: {
					return DialogType.ERROR;
				}
				case 2: {
					return DialogType.NO_ICON;
				}
				default:
					return DialogType.SUCCESS;
			}
		}
	}

	/**
	 * Pairs a button's text with its click callback. The factory methods split these, putting the
	 * text into the Bundle and the callback into a fragment field.
	 */
	public static class DialogButton {

		private String title;
		private DialogButtonListener clickListener;

		public DialogButton(String title, DialogButtonListener buttonListener) {
			this.title = title;
			clickListener = buttonListener;
		}

		public DialogButtonListener getClickListener() {
			return clickListener;
		}

		public String getTitle() {
			return title;
		}

		public void setClickListener(DialogButtonListener clickListener) {
			this.clickListener = clickListener;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}

	/**
	 * Called on click, just before the dialog is dismissed.
	 */
	public interface DialogButtonListener {
		void onClick();
	}
}
