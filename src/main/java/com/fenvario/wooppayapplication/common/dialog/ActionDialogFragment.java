/*
 * Dialog fragment that inflates a caller-chosen layout, fills its optional message view and wires
 * up to three optional buttons. The layout id and message travel in the arguments set by
 * newInstance. The click listeners are plain fields, so they must be set before the view is
 * created, and a fragment the system recreates starts without them; in that case each button just
 * dismisses. A missing argument bundle or a zero layout id dismisses at once and shows a short
 * toast.
 */
package com.fenvario.wooppayapplication.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenvario.wooppayapplication.R;

public class ActionDialogFragment extends DialogFragment {
    private static final String LAYOUT_ARG = "LAYOUT";
    private static final String MESSAGE_ARG = "MESSAGE";

    private View.OnClickListener positiveListener;
    private View.OnClickListener neutralListener;
    private View.OnClickListener negativeListener;

    /**
     * Returns null so that onCreateView can hand it back directly as the absent view.
     */
    private View showErrorAndDismiss() {
        dismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.change_failed, Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    private void onPositiveDefaultClick(View view) {
        dismiss();
    }

    private void onNegativeDefaultClick(View view) {
        dismiss();
    }

    private void onNeutralDefaultClick(View view) {
        dismiss();
    }

    public static ActionDialogFragment newInstance(int layoutResId, String message) {
        Bundle arguments = new Bundle();
        arguments.putInt(LAYOUT_ARG, layoutResId);
        arguments.putString(MESSAGE_ARG, message);
        ActionDialogFragment fragment = new ActionDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setNegativeListener(View.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setNeutralListener(View.OnClickListener neutralListener) {
        this.neutralListener = neutralListener;
    }

    public void setPositiveListener(View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return showErrorAndDismiss();
        }
        int layoutResId = arguments.getInt(LAYOUT_ARG);
        if (layoutResId == 0) {
            return showErrorAndDismiss();
        }
        View result = inflater.inflate(layoutResId, container, false);
        // A null or missing message falls back to empty, which keeps the layout's own text. A
        // non-empty message requires the layout to contain R.id.message.
        String message = arguments.getString(MESSAGE_ARG, "");
        if (!message.isEmpty()) {
            TextView messageView = result.findViewById(R.id.message);
            messageView.setText(message);
        }
        View positiveButton = result.findViewById(R.id.positive_button);
        View negativeButton = result.findViewById(R.id.negative_button);
        View neutralButton = result.findViewById(R.id.neutral_button);
        // Buttons are optional in the layout; a button with no supplied listener only dismisses
        // the dialog.
        if (positiveButton != null) {
            positiveButton.setOnClickListener(positiveListener != null ? positiveListener : this::onPositiveDefaultClick);
        }
        if (negativeButton != null) {
            negativeButton.setOnClickListener(negativeListener != null ? negativeListener : this::onNegativeDefaultClick);
        }
        if (neutralButton != null) {
            neutralButton.setOnClickListener(neutralListener != null ? neutralListener : this::onNeutralDefaultClick);
        }
        if (this.getDialog() != null) {
            // Clears the window background so that only the inflated layout's own background
            // shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return result;
    }
}
