/*
 * Shows a bottom-sheet feedback form where the user first picks a rating, then sees
 * rating-specific text and a free-text box, and finally sends the result as an analytics event.
 * newInstance puts the title and description in the arguments and keeps the listener in a field.
 * onViewCreated reads those arguments, expands the sheet and wires the rating, close, send and
 * text-change handlers. The rating callback stores the grade and reveals the form, while the send
 * button marks the dialog as submitted, swaps the form for a thank-you view and logs the event. On
 * dismissal the listener learns whether sending happened.
 */
package com.fenvario.wooppayapplication.module.feedback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.TextWatcherAdapter;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import app.ui.binding.BottomSheetFeedbackBinding;

public class FeedbackDialog extends BottomSheetDialogFragment {
    private static final String TITLE_KEY = "title";
    private static final String DESC_KEY = "desc";

    /**
     * Set in onCreateView and read by every later handler, so no view work may run before the view
     * is created.
     */
    private BottomSheetFeedbackBinding binding;
    /**
     * Assigned only by newInstance, directly on the field rather than through the arguments; when
     * it is null the dismissal is simply not reported.
     */
    private FeedbackListener listener;
    /**
     * One-based grade sent to analytics; it stays 0 until the rating component reports a choice.
     */
    private int rating;
    /**
     * Becomes true only when the send button is pressed, and is the value onDismiss passes to the
     * listener.
     */
    private boolean submitted;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetFeedbackBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener receives false when the sheet is closed by the close button or any other
        // way without pressing send.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed(submitted);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog is null when no dialog is attached, and then the sheet keeps its default state
        // instead of being expanded.
        if (getDialog() != null) {
            expandBottomSheet(getDialog());
        }

        // Title and description come from the arguments written by newInstance, so the dialog is
        // expected to be created through that factory.
        binding.ratingComponent.setTitle(getArguments().getString(TITLE_KEY));
        binding.ratingComponent.setDesc(getArguments().getString(DESC_KEY));
        binding.ratingComponent.setListener(this::onRatingChanged);
        binding.bottomSheetClose.setOnClickListener(v -> dismiss());

        // The text is checked before the form is hidden so the thank-you description stays visible
        // only when something was written; an empty text is still sent, together with the grade
        // chosen earlier.
        binding.send.setOnClickListener(v -> {
            submitted = true;
            setFormVisible(binding.feedback.getText() != null && binding.feedback.getText().toString().length() > 0);
            sendFeedback(rating, binding.feedback.getText().toString());
        });

        binding.feedback.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // A null value is treated as an empty field, so the progress drops to zero.
                if (s == null) {
                    updateProgress(FeedbackDialog.this, 0, R.color.background_grey);
                    return;
                }

                int currentLength = s.toString().length();
                // Percent of a 160-character scale, using integer division: 40 characters give 25
                // and 100 characters give 62.
                int percent = currentLength * 100 / 160;

                /*
                    Set different color depending on the length of the current content
                 */
                if (currentLength <= 40) {
                    // Up to 40 characters uses the small color, 41 to 80 the medium one and
                    // anything longer the large one; for example, 100 characters show 62 percent
                    // in the large color.
                    updateProgress(FeedbackDialog.this, percent, getResources().getColor(R.color.progress_indicator_small));
                } else if (currentLength <= 80) {
                    updateProgress(FeedbackDialog.this, percent, getResources().getColor(R.color.progress_indicator_medium));
                } else {
                    updateProgress(FeedbackDialog.this, percent, getResources().getColor(R.color.progress_indicator_large));
                }
            }
        });
    }

    /**
     * Static entry point used by the text watcher; it only forwards to the instance, which posts
     * the update to the UI thread.
     */
    static void updateProgress(FeedbackDialog dialog, int percentage, int color) {
        dialog.postProgress(percentage, color);
    }

    private void postProgress(int percentage, int color) {
        // Without an attached activity the update is dropped, because runOnUiThread needs one.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showProgress(percentage, color));
        }
    }

    private void showProgress(int percentange, int color) {
        binding.progressIndicator.setProgress(percentange);
        binding.progressIndicator.setIndicatorColor(color);
    }

    /**
     * The component reports a zero-based index, so it is shifted by one: index 3 becomes grade 4
     * with the okay texts, index 4 becomes 5 with the excellent texts, and every other value gets
     * the bad-rating texts. Each call replaces the texts, and rating keeps the latest value.
     */
    private void onRatingChanged(Integer newRating) {
        rating = newRating + 1;
        if (rating == 4) {
            binding.title1.setText(R.string.feedback_okay_rating_title);
            binding.desc1.setText(R.string.feedback_okay_rating_desc);
            binding.feedback.setHint(R.string.feedback_text_hint);
        } else if (rating == 5) {
            binding.title1.setText(R.string.feedback_excellent_rating_title);
            binding.desc1.setText(R.string.feedback_excellent_rating_desc);
            binding.feedback.setHint(R.string.feedback_text_hint_excellent);
        } else {
            binding.title1.setText(R.string.feedback_bad_rating_title);
            binding.desc1.setText(R.string.feedback_bad_rating_desc);
            binding.feedback.setHint(R.string.feedback_text_hint);
        }

        /*
            Display the user feedback dialog form after the rating
         */
        binding.feedbackLayout.setVisibility(View.VISIBLE);
        binding.send.setVisibility(View.VISIBLE);
    }

    /**
     * The title and description go into the arguments bundle, while the listener is set directly
     * on the new instance's field.
     */
    public static FeedbackDialog newInstance(FeedbackListener listener, String title, String desc) {
        FeedbackDialog dialog = new FeedbackDialog();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(DESC_KEY, desc);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    private void sendFeedback(int grade, String description) {
        Bundle params = new Bundle();
        // The event always reports a success result, and an empty description is replaced by a
        // fixed fallback text so the parameter is never empty.
        params.putString("result", "success");
        params.putInt("grade", grade);
        params.putString("description", description.isEmpty() ? "Без причины" : description);
        // Logging needs the application cast to FenvarioApp, so nothing is logged when the
        // fragment has no activity.
        if (getActivity() != null && getActivity().getApplication() != null) {
            AnalyticsLogger.logEvent("received_feedback", params, ((FenvarioApp) getActivity().getApplication()));
        }
    }

    /**
     * Expand the modal window when the main part is visible
     * Otherwise, the user will have to do it by gesture
     */
    private void expandBottomSheet(Dialog dialog) {
        // design_bottom_sheet is the container id of the Material bottom-sheet dialog layout;
        // BottomSheetBehavior.from throws if that view carries no bottom-sheet behavior.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Called from the send button after submitted is set; it hides the rating, form and send
     * button and shows the gratitude block, hiding the gratitude description only when no text was
     * written.
     */
    private void setFormVisible(boolean isUserWriteFeedback) {
        /*
            Display text depending on whether the user writes review or not
         */
        if (!isUserWriteFeedback) {
            binding.gratitudeDesc.setVisibility(View.GONE);
        }
        binding.ratingComponent.setVisibility(View.GONE);
        binding.feedbackLayout.setVisibility(View.GONE);
        binding.send.setVisibility(View.GONE);
        binding.gratitude.setVisibility(View.VISIBLE);
    }
}
