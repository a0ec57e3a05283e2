/*
 * Drives the horizontal quiz carousel. attachRecyclerView sizes the cards, installs the adapter
 * with a shimmer placeholder and starts the list request through QuizInteractor. Interactor
 * callbacks post each UI change onto the activity through UiThreadHelper.runOnUiThread. Answers
 * picked in the adapter go to interactor.submitAnswer, and their results return to the adapter.
 * Loading state and requests to open results go to the WalletView passed in. Because adapter and
 * recyclerView are set only in attachRecyclerView, it must run before any interactor callback.
 */
package com.fenvario.wooppayapplication.module.quiz;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.snackbar.Snackbar;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.quiz.Quiz;
import com.fenvario.wooppayapplication.model.quiz.QuizUsersAnswerModel;
import com.fenvario.wooppayapplication.module.quiz.result.QuizResultsLoader;
import com.fenvario.wooppayapplication.module.wallet.WalletPresenter;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.List;

import adapter.QuizListAdapter;

public class QuizPresenter implements QuizInteractor.QuizInteractorCallback, QuizListAdapter.QuizListCallback {

    private Context context;
    private Activity activity;
    private RecyclerView recyclerView;
    private QuizListAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Receives setLoading, onListReady and openResults for the carousel.
     */
    WalletPresenter.WalletView walletView;
    private QuizInteractor interactor;

    /**
     * Callback for quizzes loading
     */
    public interface QuizPresenterView {
        void setLoading(boolean isLoading);
        void onListReady();

        void openResults(QuizResultsLoader.ResultsSource parent);
    }

    public QuizPresenter(Context context, Activity activity, WalletPresenter.WalletView callback) {
        this.context = context;
        this.activity = activity;
        this.walletView = callback;

        // Only creates the interactor; no request is sent until attachRecyclerView calls init.
        interactor = new QuizInteractor(context, this);
    }

    /**
     * Attach recycler view to presenter
     * @param recyclerView recycler view for quizzes
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        // The view must be a ShimmerRecyclerView, because it is cast to one here and in
        // showQuizzes.
        this.recyclerView = recyclerView;

        // Card width is the screen width less two standard margins, and height is 1.37 times that
        // width. For example, a 360 screen width with margins adding to 24 gives width 336 and
        // height (int)(336 * 1.37) = 460, and both go through dpToPx.
        float horizontalMargins = context.getResources().getDimension(R.dimen.horizontal_margin_standard)
                + context.getResources().getDimension(R.dimen.horizontal_margin_xxsmall);

        int screenWidth = (int)(context.getResources().getConfiguration().screenWidthDp - horizontalMargins);

        int slideShowWidth = UiThreadHelper.dpToPx(context, screenWidth);
        int slideShowHeight = UiThreadHelper.dpToPx(context, (int) (screenWidth * 1.37));

        adapter = new QuizListAdapter(context, this, slideShowWidth, slideShowHeight);
        recyclerView.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) recyclerView;
        // The shimmer placeholder stays until showQuizzes hides it; on an empty load,
        // hideRecyclerView removes the whole list instead.
        shimmerRecyclerView.showShimmerAdapter();

        // The request starts only after the adapter is attached, so the loaded callback always has
        // an adapter to fill.
        interactor.init();
        // Called straight after the request is sent, not when quizzes arrive.
        walletView.onListReady();
    }

    /**
     * Call when quizzes was loaded. Next actions:
     *  - Change UI.
     */
    private void showQuizzes(List quizzes) {
        // The whole list is replaced, so a full data-set notification is used instead of ranged
        // ones.
        adapter.setQuizzes(quizzes);
        adapter.notifyDataSetChanged();

        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) recyclerView;
        shimmerRecyclerView.hideShimmerAdapter();
    }

    /**
     * Show the answer result in the quiz list
     */
    private void showAnswerResult(QuizUsersAnswerModel model,
                                  boolean isSuccess,
                                  boolean isQuizExpiry) {
        adapter.setAnswerResult(model, isSuccess, isQuizExpiry);
    }

    /**
     * Hide recyclerView
     */
    private void hideRecyclerView() {
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Call when quiz list can not be shown. Hides recyclerView.
     */
    @Override
    public void onLoadEmpty() {
        // Reports false here, while onQuizzesLoaded reports true.
        walletView.setLoading(false);
        UiThreadHelper.runOnUiThread(activity, () -> hideRecyclerView());
    }

    /**
     * Call if load quizzes successfully
     *
     * @param quizList quizzes
     */
    @Override
    public void onQuizzesLoaded(List<Quiz> quizList) {
        // Passes true to setLoading, the opposite of onLoadEmpty.
        walletView.setLoading(true);
        UiThreadHelper.runOnUiThread(activity, () -> showQuizzes(quizList));
    }

    /**
     * Shows the error message with an action to open the results
     *
     * @param message Error message
     */
    @Override
    public void onLoadError(String message) {
        // The interactor calls this only for the expired-quiz error code, just before the failed
        // answer result.
        UiThreadHelper.runOnUiThread(activity, () -> showExpiredSnackbar(message));
    }

    /**
     * @param quizUsersAnswerModel answer model
     * @param isSuccess true if result was successfully received
     * @param isQuizExpiry true if the quiz has expired
     */
    @Override
    public void onAnswerResult(QuizUsersAnswerModel quizUsersAnswerModel,
                               boolean isSuccess,
                               boolean isQuizExpiry) {
        UiThreadHelper.runOnUiThread(activity, () -> showAnswerResult(quizUsersAnswerModel, isSuccess, isQuizExpiry));
    }

    /**
     * Adapter callback when the user picks an answer; the outcome arrives later through
     * onAnswerResult.
     */
    @Override
    public void onAnswerSelected(QuizUsersAnswerModel quizUsersAnswerModel) {
        interactor.submitAnswer(quizUsersAnswerModel);
    }

    /**
     * Opens the results with ALERT as the source, which QuizResultsLoader sends as the "from"
     * analytics value.
     */
    private void onExpiredResultsClicked(View view) {
        walletView.openResults(QuizResultsLoader.ResultsSource.ALERT);
    }

    /**
     * The snackbar is anchored to the quiz list, and its action opens the results sheet.
     */
    private void showExpiredSnackbar(String message) {
        Snackbar
                .make(context, recyclerView, message, Snackbar.LENGTH_LONG)
                .setAction(R.string.quiz_expired_go_to_result, this::onExpiredResultsClicked)
                .show();
    }
}
