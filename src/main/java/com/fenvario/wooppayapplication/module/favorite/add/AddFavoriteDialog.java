/*
 * Shows a dialog for naming a new favorite and passes the typed name to a registered listener.
 * newInstance packs the title into the arguments and onCreateView reads it back. onCreateView also
 * wires cancel, confirm and the keyboard Done action, and onStart widens the window. The listener
 * must be set through setListener before the user confirms, or the dialog closes with a failure
 * toast.
 */
package com.fenvario.wooppayapplication.module.favorite.add;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public class AddFavoriteDialog extends DialogFragment {

    protected static final String TITLE_ARG = "TITLE";
    protected static final String HINT_ARG = "HINT";
    protected EditText nameEditText;
    protected Button confirmButton;
    private Dialog dialog;

    public interface AddFavoriteListener {
        void onNameEntered(String name);
    }

    private AddFavoriteListener listener;

    private void onCancelClicked(View view) {
        this.dismiss();
    }

    /**
     * The order matters. With no listener, the dialog closes and shows the change-failed toast.
     * Null or empty text keeps the dialog open and marks the field with an error. Only a non-empty
     * name reaches the listener, and then the dialog is dismissed. A single space counts as
     * non-empty.
     */
    private void onConfirmClicked(TextFieldComponent component, View view) {
        if (listener == null) {
            this.dismiss();
            Toast.makeText(getActivity(), R.string.change_failed, Toast.LENGTH_SHORT).show();
            return;
        }

        if (nameEditText.getText() == null || nameEditText.getText().toString().isEmpty()) {
            if (getActivity() != null) {
                component.setError(getActivity().getString(R.string.field_can_not_be_empty));
            }
            return;
        }

        listener.onNameEntered(nameEditText.getText().toString());
        this.dismiss();
    }

    /**
     * Routes the keyboard Done key through the confirm button, so typing and tapping share the
     * same validation. Returning false leaves other actions to their default handling.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            confirmButton.performClick();
            return true;
        }
        return false;
    }

    /**
     * Passing values as arguments lets the title survive fragment re-creation. The second value is
     * stored under HINT_ARG.
     */
    public static AddFavoriteDialog newInstance(String title, String pointText) {
        AddFavoriteDialog fragment = new AddFavoriteDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_ARG, title);
        bundle.putString(HINT_ARG, pointText);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(AddFavoriteListener favoriteClickListener) {
        this.listener = favoriteClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_favorite_add, container, false);
        final TextFieldComponent component = view.findViewById(R.id.name_layout);
        nameEditText = component.getTextInputEditText();

        final Bundle args = getArguments();
        if (args != null) {
            final String title = args.getString(TITLE_ARG);
            // A null or empty title leaves whatever text the layout already has.
            if (title != null && !title.isEmpty()) {
                TextView textView = view.findViewById(R.id.title);
                textView.setText(title);
            }
        }

        view.findViewById(R.id.cancel).setOnClickListener((v) -> this.onCancelClicked(v));

        this.confirmButton = view.findViewById(R.id.confirm);
        this.confirmButton.setOnClickListener((v) -> this.onConfirmClicked(component, v));

        this.nameEditText.setOnEditorActionListener((v, actionId, event) -> this.onEditorAction(v, actionId, event));

        // The dialog reference is saved here for onStart, which runs after onCreateView. The
        // transparent background removes the window's default frame behind the layout.
        this.dialog = this.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
