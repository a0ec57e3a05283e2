/*
 * A dialog fragment that inflates whatever layout id newInstance stores in its arguments and wires
 * up to four optional buttons: favorite, receipt, ok and support. Each found button gets the
 * caller's listener when one was set, or else a handler that only dismisses. Missing arguments or
 * a zero layout id dismiss the dialog with a toast. onStart stretches the window to full width.
 */
package com.fenvario.wooppayapplication.module.transfer;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenvario.wooppayapplication.R;

public class TransferResultDialog extends DialogFragment {
    /**
     * Argument key for the layout resource id; newInstance writes it and onCreateView reads it.
     */
    private static final String LAYOUT_KEY = "LAYOUT";

    private static final String MESSAGE_KEY = "MESSAGE";
    /**
     * Optional caller listeners; each replaces the default dismiss handler for its button and is
     * read only in onCreateView, so it must be set before the view is created.
     */
    private View.OnClickListener toFavoriteListener;
    private View.OnClickListener toHistoryListener;
    private View.OnClickListener okListener;
    private View.OnClickListener supportListener;

    /**
     * Dismisses, shows a toast if still attached to an activity, and returns null so no view is
     * created.
     */
    private View showChangeFailed() {
        dismiss();
        if (getActivity() != null)
            Toast.makeText(getActivity(), R.string.change_failed, Toast.LENGTH_SHORT).show();
        return null;
    }

    private void onFavoriteClicked(View view) {
        dismiss();
    }

    private void onReceiptClicked(View view) {
        dismiss();
    }

    private void onOkClicked(View view) {
        dismiss();
    }

    private void onSupportClicked(View view) {
        dismiss();
    }

    /**
     * Only the layout id goes into the arguments; the listeners are kept in plain fields.
     */
    public static TransferResultDialog newInstance(int layout) {
        Bundle args = new Bundle();
        args.putInt(LAYOUT_KEY, layout);
        TransferResultDialog fragment = new TransferResultDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOkListener(View.OnClickListener listener) {
        this.okListener = listener;
    }

    public void setSupportListener(View.OnClickListener listener) {
        this.supportListener = listener;
    }

    public void setToFavoriteListener(View.OnClickListener listener) {
        this.toFavoriteListener = listener;
    }

    public void setToHistoryListener(View.OnClickListener listener) {
        this.toHistoryListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args == null)
            return showChangeFailed();

        int layout = args.getInt(LAYOUT_KEY);
        // getInt returns 0 for a missing key, so arguments without a layout also fail here.
        if (layout == 0)
            return showChangeFailed();

        View view = inflater.inflate(layout, container, false);

        // Any of the four buttons may be absent from the given layout, and only views that are
        // found get a listener.
        View favorite = view.findViewById(R.id.favorite);
        View receipt = view.findViewById(R.id.receipt);
        View ok = view.findViewById(R.id.ok);
        View support = view.findViewById(R.id.support);

        if (favorite != null) {
            favorite.setOnClickListener(toFavoriteListener != null
                    ? toFavoriteListener
                    : this::onFavoriteClicked
            );
        }

        if (receipt != null) {
            receipt.setOnClickListener(toHistoryListener != null
                    ? toHistoryListener
                    : this::onReceiptClicked
            );
        }

        if (ok != null) {
            ok.setOnClickListener(okListener != null
                    ? okListener
                    : this::onOkClicked
            );
        }

        if (support != null) {
            support.setOnClickListener(supportListener != null
                    ? supportListener
                    : this::onSupportClicked
            );
        }

        // A transparent window background leaves only the inflated layout visible.
        if (getDialog() != null)
            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT)
            );

        return view;
    }

    @Override
    public void onStart() {
        // Sets full width with the height wrapping the content before super.onStart runs.
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        super.onStart();
    }
}
