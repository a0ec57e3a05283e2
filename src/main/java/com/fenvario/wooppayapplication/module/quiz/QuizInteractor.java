/*
 * Loads the quiz list from "/quiz" and posts a user's answer to "/quiz/answer". It turns each
 * network outcome into a QuizInteractorCallback call plus an analytics event. Both requests report
 * through the same inherited onSuccess, onError and onFailure, so firstLoad decides which request
 * a failure belongs to: until the list request completes, any error or failure counts as the list
 * being unavailable. Successes are routed by result type, an answer model versus a List.
 */
package com.fenvario.wooppayapplication.module.quiz;

import android.content.Context;
import android.os.Bundle;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.quiz.Quiz;
import com.fenvario.wooppayapplication.model.quiz.QuizUsersAnswerModel;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.List;

public class QuizInteractor extends AbstractPresenter {

    private QuizInteractorCallback callback;
    private FenvarioApp app;
    private List<Quiz> quizzes;
    /**
     * Id of the last submitted answer, replaced by the id in a successful answer response; error
     * and failure paths rebuild an answer model from it, because those callbacks carry no answer.
     */
    private int lastQuizId;
    /**
     * Id exactly as submitted, kept apart from lastQuizId so the success analytics event reports
     * the quiz the user voted on even after lastQuizId is overwritten from the response.
     */
    private int answeredQuizId;

    // True until the quiz list request has completed
    private boolean firstLoad = true;

    interface QuizInteractorCallback {
        void onQuizzesLoaded(List<Quiz> quizzes);
        void onLoadError(String message);
        void onLoadEmpty();
        void onAnswerResult(QuizUsersAnswerModel answer,
                            boolean isSuccess,
                            boolean isQuizExpiry);
    }

    public QuizInteractor(Context context, QuizInteractorCallback quizInteractorContract) {
        super(context);
        this.callback = quizInteractorContract;
        this.app = (FenvarioApp) getContext().getApplicationContext();
    }

    /**
     * The list result comes back to onSuccess as a List, or to onError/onFailure while firstLoad
     * is still true.
     */
    public void init() {
        httpCallService.getDefaultVersion(null,
                "/quiz",
                this,
                Quiz.class);
    }

    /**
     * Both ids are stored before posting so that whichever callback fires can still name the quiz.
     */
    public void submitAnswer(QuizUsersAnswerModel quizUsersAnswerModel) {
        lastQuizId = quizUsersAnswerModel.getQuizId();
        answeredQuizId = quizUsersAnswerModel.getQuizId();

        httpCallService.postJson(null,
                "/quiz/answer",
                quizUsersAnswerModel,
                this,
                QuizUsersAnswerModel.class);
    }

    @Override
    public void onError(List<RequestError> errors) {
        // While firstLoad is set, the error is treated as a failed list load whatever its
        // contents, and the flag is cleared so later errors are treated as answer errors.
        if (firstLoad) {
            firstLoad = false;
            callback.onLoadEmpty();
            trackHomePage(false);
        } else {
            // Error code 5100 on the first error means the quiz expired: the expiry message is
            // sent first, then a failed result with isQuizExpiry true. The null, empty and
            // null-entry checks keep a missing error list on the plain failure branch.
            if (errors != null && !errors.isEmpty() && errors.get(0) != null && errors.get(0).getErrorCode() == 5100) {
                callback.onLoadError(getContext().getString(R.string.quiz_expired));
                callback.onAnswerResult(new QuizUsersAnswerModel(lastQuizId), false, true);
            } else {
                callback.onAnswerResult(new QuizUsersAnswerModel(lastQuizId), false, false);
            }
            // The first error's message becomes the analytics error type, or an empty string when
            // there is no list or no message.
            trackQuizVote(lastQuizId, false, (errors != null && !errors.isEmpty() && errors.get(0).getMessage() != null) ? errors.get(0).getMessage() : "");
        }
    }

    @Override
    public void onFailure(RequestFailure requestFailure) {
        if (firstLoad) {
            firstLoad = false;
            callback.onLoadEmpty();
            trackHomePage(false);
        } else {
            callback.onAnswerResult(new QuizUsersAnswerModel(lastQuizId), false, false);
            trackQuizVote(lastQuizId, false, (requestFailure != null && requestFailure.getMessage() != null) ? requestFailure.getMessage() : "");
        }
    }

    @Override
    public void onSuccess(Object object) {
        // An answer model can only come from the POST, so it marks a counted vote.
        if (object instanceof QuizUsersAnswerModel) {
            QuizUsersAnswerModel quizUsersAnswerModel = (QuizUsersAnswerModel) object;
            lastQuizId = quizUsersAnswerModel.getQuizId();
            callback.onAnswerResult(quizUsersAnswerModel, true, false);
            trackQuizVote(answeredQuizId, true, "");
        } else if (object instanceof List) {
            firstLoad = false;
            quizzes = (List<Quiz>) object;
            if (!quizzes.isEmpty()) {
                callback.onQuizzesLoaded(quizzes);
                trackHomePage(true);
            } else {
                callback.onLoadEmpty();
                trackHomePage(false);
            }
        } else {
            callback.onLoadEmpty();
            trackHomePage(false);
        }
    }

    /**
     * Sends "home_page" with quiz_loaded telling whether quizzes were shown.
     */
    private void trackHomePage(boolean wasLoaded) {
        Bundle params = new Bundle();

        params.putBoolean("quiz_loaded", wasLoaded);

        AnalyticsLogger.sendEvent2("home_page", params, app);
    }

    /**
     * Sends "quiz_voted"; error_type is added only when the vote was not counted, so successful
     * events lack that key.
     */
    private void trackQuizVote(int quizId, boolean voted, String error) {
        Bundle params = new Bundle();

        params.putInt("quiz_id", quizId);
        params.putBoolean("vote_counted", voted);
        if (!voted) {
            params.putString("error_type", error);
        }

        AnalyticsLogger.sendEvent2("quiz_voted", params, app);
    }
}
