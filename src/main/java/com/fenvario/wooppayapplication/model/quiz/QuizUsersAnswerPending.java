/*
 * Holds the state of one quiz answer while its server call is pending, so the list can react when
 * the call ends. It bundles the chosen option, that option's view, the quiz, the adapter's view
 * holder and the list position. answerPutError switches the card to an error state with a retry
 * button. answerPutSuccess merges server percentages into the quiz, normalizes them, marks the
 * option as chosen and animates each answer's bar and label. removeItem asks the adapter to drop
 * the stored position, so setPosition must be kept current if items shift.
 */
package com.fenvario.wooppayapplication.model.quiz;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.AnswerQuizComponent;
import com.fenvario.wooppayapplication.util.OutgoingsQuizNormalizer;

import java.util.List;

import adapter.QuizListAdapter;

public class QuizUsersAnswerPending {

    private Quiz quiz;

    private OutgoingsQuiz outgoingsQuiz;
    private AnswerQuizComponent answerQuizComponent;
    private QuizListAdapter.ViewHolder holder;
    private Context context;
    private QuizListAdapter adapter;
    private int position;

    public QuizUsersAnswerPending() {
    }

    public QuizUsersAnswerPending(OutgoingsQuiz outgoingsQuiz, AnswerQuizComponent answerQuizComponent, Quiz quiz, QuizListAdapter.ViewHolder holder, Context context, QuizListAdapter adapter, int position) {
        this.outgoingsQuiz = outgoingsQuiz;
        this.answerQuizComponent = answerQuizComponent;
        this.quiz = quiz;
        this.holder = holder;
        this.context = context;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Hides the loading and answer views, then shows the error widgets over an error background.
     * The retry button passes the same holder and quiz back to the adapter.
     */
    public void answerPutError() {
        holder.loadingView.setVisibility(View.GONE);
        holder.answersContainer.setVisibility(View.GONE);
        holder.backgroundImage.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.quiz_background_error, null));
        holder.errorIcon.setVisibility(View.VISIBLE);
        holder.errorTitle.setVisibility(View.VISIBLE);
        holder.retryButton.setVisibility(View.VISIBLE);
        holder.errorText.setVisibility(View.VISIBLE);
        holder.retryButton.setOnClickListener(v -> {
            adapter.retry(holder, quiz);
        });
    }


    /**
     * Matches results to options with a nested loop on answer id, and ignores results with no
     * matching option. A null response or null results list skips the merge, but the current
     * percents are still normalized and animated.
     */
    public void answerPutSuccess(QuizUsersAnswerModel response) {
        holder.loadingView.setVisibility(View.GONE);
        if (response != null && response.getQuizAnswersResultList() != null) {
            for (QuizAnswersResult quizAnswersResult : response.getQuizAnswersResultList()) {
                for (OutgoingsQuiz outgoingsQuiz : quiz.getOutgoingsQuiz()) {
                    if (outgoingsQuiz.getAnswerId() == quizAnswersResult.getIdAnswer()) {
                        outgoingsQuiz.setPercent(quizAnswersResult.getPercent());
                    }
                }
            }
        }
        // Runs after the merge so that normalization works on the values from the server.
        OutgoingsQuizNormalizer.normalizePercents(quiz.getOutgoingsQuiz());
        outgoingsQuiz.setChoosed(true);
        // Only the chosen option's percent label gets the check mark, placed at its start.
        answerQuizComponent.getPercentSelected().setCompoundDrawablesRelativeWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_quiz_check_mark_white, null), null, null, null);
        List<OutgoingsQuiz> outs = quiz.getOutgoingsQuiz();
        for (int i = 0; i < outs.size(); i++) {
            // Assumes the container holds one AnswerQuizComponent per option, in list order. Over
            // one second the bar animates from 0 to the rounded percent, so 42.5 is shown as 43.
            ObjectAnimator animationProgress = ObjectAnimator.ofInt(((AnswerQuizComponent) holder.answersContainer.getChildAt(i)).getProgress(), "progress", 0, outs.get(i).getPercent());
            animationProgress.setDuration(1000);
            animationProgress.setInterpolator(new LinearInterpolator());
            animationProgress.start();


            TextView percentSelected = ((AnswerQuizComponent) holder.answersContainer.getChildAt(i)).getPercentSelected();
            percentSelected.setText(context.getString(R.string.quiz_percent, outs.get(i).getPercent()));
            percentSelected.setVisibility(View.VISIBLE);

            // Only an end value is given, so the fade starts from the label's current alpha and
            // ends fully opaque.
            ObjectAnimator animationAlpha = ObjectAnimator.ofFloat(percentSelected, View.ALPHA, 1f);
            animationAlpha.setDuration(1000);
            animationAlpha.setInterpolator(new LinearInterpolator());
            animationAlpha.start();

            ((AnswerQuizComponent) holder.answersContainer.getChildAt(i)).getAnswer().setGravity(Gravity.START);
        }
    }

    public AnswerQuizComponent getAnswerQuizComponent() {
        return answerQuizComponent;
    }

    public OutgoingsQuiz getOutgoingsQuiz() {
        return outgoingsQuiz;
    }

    public int getPosition() {
        return position;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public void removeItem() {
        adapter.removeAt(position);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
    }
}
