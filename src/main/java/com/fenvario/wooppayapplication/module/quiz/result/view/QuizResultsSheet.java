/*
 * Shows quiz results in a full-height bottom sheet. It implements ResultsView and owns the adapter
 * and the QuizResultsLoader created in onViewCreated. It loads the first page there, asks for more
 * as the user nears the end of the list, and refreshes on swipe. The loader's view calls are
 * posted to the activity's UI thread and are dropped when the fragment has no activity. The
 * opening source travels in the arguments to the loader for analytics, and the listener is told
 * when the sheet stops.
 */
package com.fenvario.wooppayapplication.module.quiz.result.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.module.quiz.result.QuizResultsLoader;

import app.ui.binding.QuizResultsBottomSheetBinding;

import java.io.Serializable;

public class QuizResultsSheet extends BottomSheetDialogFragment implements QuizResultsLoader.ResultsView {

    private QuizResultsBottomSheetBinding binding;
    private QuizResultsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private QuizResultsLoader loader;
    private SheetListener listener;

    /**
     * Cancelling also dismisses the dialog; nothing happens when there is no dialog.
     */
    private void dismissSheet() {
        if (getDialog() != null) {
            getDialog().cancel();
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Without an activity the fragment is detached and the call is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> applyLoadingUi(visible));
        }
    }

    @Override
    public void showEmptyState() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showEmptyUi);
        }
    }

    @Override
    public void showResults() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showResultsUi);
        }
    }

    /**
     * Set param from arguments
     *
     * @param from object of {@link QuizResultsLoader.ResultsSource}
     * @return quiz results sheet instance
     */
    public static QuizResultsSheet newInstance(QuizResultsLoader.ResultsSource from,
                                               SheetListener listener) {
        // The source goes into the arguments so it survives recreation; the listener is only a
        // field.
        QuizResultsSheet quizResultsSheet = new QuizResultsSheet();
        quizResultsSheet.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putSerializable("from", from);
        quizResultsSheet.setArguments(bundle);
        return quizResultsSheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the dialog attaches the returned root.
        binding = QuizResultsBottomSheetBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();

        if (dialog != null) {
            // design_bottom_sheet is the Material bottom-sheet container, and setting it to
            // MATCH_PARENT makes the sheet fill the screen.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            final View view = getView();
            if (view!=null) {
                // Posted so the view has been measured before its height is used as the peek
                // height.
                view.post(() -> expandBottomSheet(view, bottomSheet));
            }
        }
    }

    @Override
    public void onStop() {
        // listener is set through newInstance or setListener; it is absent after the system recreates the sheet.
        if (listener != null) {
            listener.onSheetStopped();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // HOME_PAGE is used when no source argument was given.
        QuizResultsLoader.ResultsSource from = QuizResultsLoader.ResultsSource.HOME_PAGE;

        if (getArguments() != null) {
            Serializable source = getArguments().getSerializable("from");

            if (source != null) {
                from = (QuizResultsLoader.ResultsSource) source;
            }
        }

        adapter = new QuizResultsAdapter(getContext());
        binding.recyclerViewQuizResult.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerViewQuizResult.setLayoutManager(layoutManager);
        // A new adapter and loader are made for each created view, tied to this view's swipe
        // layout.
        loader = new QuizResultsLoader(getContext(), binding.swipe, this, adapter, from);

        binding.bottomSheetClose.setOnClickListener(v -> dismissSheet());
        binding.recyclerViewQuizResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads early when fewer than 4 rows remain past the last visible one. For
                // example, with 25 items and last visible index 22, 3 is less than 4, so a load is
                // requested. The loader's state gate absorbs repeated scroll events.
                if (adapter.getItemCount() - layoutManager.findLastVisibleItemPosition() < 4) {
                    loader.loadNextPage();
                }
            }
        });

        binding.swipe.setOnRefreshListener(this::refreshResults);

        // Starting from NONE, this shows the full loader and requests page 1.
        loader.reset();
    }

    private void refreshResults() {
        loader.refresh();
        // The empty layout is hidden during a refresh and comes back through showEmptyState or
        // applyLoadingUi if the results are still empty.
        binding.layoutEmptyQuizHistory.setVisibility(View.GONE);
    }

    private void showEmptyUi() {
        binding.layoutEmptyQuizHistory.setVisibility(View.VISIBLE);
        binding.recyclerViewQuizResult.setVisibility(View.GONE);
    }

    private void showResultsUi() {
        binding.swipe.setVisibility(View.VISIBLE);
        // The loader calls this after failed requests, so the error layout is shown along with the
        // list area.
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.loader.setVisibility(View.GONE);
    }

    private void applyLoadingUi(boolean visible) {
        if (visible) {
            binding.loader.setVisibility(View.VISIBLE);
            binding.swipe.setVisibility(View.GONE);
            binding.layoutEmptyQuizHistory.setVisibility(View.GONE);
            binding.recyclerViewQuizResult.setVisibility(View.GONE);
        } else {
            binding.loader.setVisibility(View.GONE);
            binding.swipe.setVisibility(View.VISIBLE);

            // Once loading ends, the empty layout or the list is chosen by the adapter's item
            // count.
            if (adapter.getItemCount() == 0) {
                binding.layoutEmptyQuizHistory.setVisibility(View.VISIBLE);
                binding.recyclerViewQuizResult.setVisibility(View.GONE);
            } else {
                binding.layoutEmptyQuizHistory.setVisibility(View.GONE);
                binding.recyclerViewQuizResult.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setListener(SheetListener listener) {
        this.listener = listener;
    }

    private static void expandBottomSheet(final View view, View bottomSheet) {
        // The behaviour is taken from the CoordinatorLayout params of the fragment view's parent.
        final BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams)
                ((View) view.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null) {
            // Peeking at the full measured height opens the sheet fully, and the container behind
            // it is made transparent.
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public interface SheetListener {

        void onSheetStopped();
    }
}
