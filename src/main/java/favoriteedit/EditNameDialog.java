/*
 * Reuses AddFavoriteDialog's layout and arguments, adding a name argument that is put into the
 * text field once the base view exists. newInstance puts the title, hint and name into the
 * arguments bundle, so they survive recreation of the fragment.
 */
package favoriteedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.module.favorite.add.AddFavoriteDialog;

/**
 * The add-favorite name dialog, opened with the current name filled in.
 */
public class EditNameDialog extends AddFavoriteDialog {

    private static final String NAME_ARG = "NAME";

    public static EditNameDialog newInstance(String title, String hint, String name) {
        EditNameDialog fragment = new EditNameDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_ARG, title);
        bundle.putString(HINT_ARG, hint);
        bundle.putString(NAME_ARG, name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Typed as EditNameListener, so callers must supply a listener that also handles the edit
     * outcomes.
     */
    public void setListener(EditNameListener listener) {
        super.setListener(listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null && getArguments().getString(NAME_ARG) != null) {
            nameEditText.setText(getArguments().getString(NAME_ARG));
            // The cursor goes to the end of the prefilled name, so typing appends to it.
            nameEditText.setSelection(nameEditText.length());
        }
        return view;
    }
}
