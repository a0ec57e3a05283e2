/*
 * Shows answered quiz results in a vertical list. Each Quiz row shows its question, a description
 * with the date, and one AnswerQuizComponent per answer, with a percent bar coloured for correct
 * or wrong and a check mark on the user's choice. A null entry stands for a trailing loading row:
 * view type 0 renders the progress layout and type 1 a result card. The loader appends pages
 * through addPage, which moves that null marker to the end, and it reads getQuizzes to filter
 * duplicates.
 */
package com.fenvario.wooppayapplication.module.quiz.result.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.AnswerQuizComponent;
import com.fenvario.wooppayapplication.model.quiz.OutgoingsQuiz;
import com.fenvario.wooppayapplication.model.quiz.Quiz;
import com.fenvario.wooppayapplication.util.DatePickerUtils;
import com.fenvario.wooppayapplication.util.OutgoingsQuizNormalizer;

import app.ui.binding.ItemQuizResultBinding;

import java.util.ArrayList;
import java.util.List;

public class QuizResultsAdapter extends RecyclerView.Adapter {

    /**
     * Holds at most one null, as the last element, marking the progress row.
     */
    private List<Quiz> quizzes;
    private final Context context;

    public QuizResultsAdapter(Context context) {
        this.context = context;
        quizzes = new ArrayList<>();
    }

    public void addPage(List<Quiz> newQuizzes, boolean addProgressItem) {
        // Removes the old progress marker before appending. For example, [A, B, null] plus [C, D]
        // with addProgressItem true becomes [A, B, C, D, null], and with false becomes [A, B, C,
        // D].
        quizzes.remove(null);
        quizzes.addAll(newQuizzes);

        if (addProgressItem) {
            quizzes.add(null);
        }
    }

    public void clear() {
        quizzes.clear();
    }

    /**
     * Returns the live list, not a copy, so the loader's contains checks see the current rows.
     */
    public List<Quiz> getQuizzes() {
        return quizzes;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView.
     */
    public void setQuizzes(List<Quiz> quizzes) {
        this.quizzes = quizzes;
    }

    @Override
    public int getItemCount() {
        if (quizzes == null) {
            return 0;
        } else {
            return quizzes.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Codes shared with onCreateViewHolder: 0 for the null progress row and 1 for a quiz.
        return quizzes.get(position) == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            QuizItemViewHolder payHolder = (QuizItemViewHolder) holder;

            Quiz quiz = quizzes.get(position);

            String quizQuestion = quiz.getQuestion();

            // A null question leaves the text view as it was.
            if (quizQuestion != null) {
                payHolder.binding.question.setText(quizQuestion);
            }

            // Description
            String quizDescription = quiz.getDescription();
            String quizDate = quiz.getDate();

            // The description is written only when both parts exist; the date is reformatted from
            // "yyyy-MM-dd HH:mm:ss" to "d MMMM HH:mm".
            if (quizDescription != null && quizDate != null) {
                payHolder.binding.description.setText(context.getString(R.string.description_quiz,
                        quizDescription,
                        DatePickerUtils.convertDateFormat(quizDate, "yyyy-MM-dd HH:mm:ss", "d MMMM HH:mm")));
            }

            // Holders are recycled, so answers from a previously bound quiz must be cleared before
            // new ones are added.
            payHolder.binding.answers.removeAllViews();


            List<OutgoingsQuiz> outgoingsQuiz = quizzes.get(position).getOutgoingsQuiz();
            if (outgoingsQuiz != null && !outgoingsQuiz.isEmpty()) {
                // Percents are read only after normalizePercents has run on this list.
                OutgoingsQuizNormalizer.normalizePercents(outgoingsQuiz);
                for (OutgoingsQuiz answer: outgoingsQuiz) {

                    // A new component is built for each answer on every bind, so the check mark
                    // never needs resetting for unchosen answers.
                    AnswerQuizComponent answerQuizComponent = new AnswerQuizComponent(context);
                    answerQuizComponent.getAnswer().setText(answer.getTitle());
                    answerQuizComponent.getAnswer().setGravity(Gravity.START);
                    answerQuizComponent.getAnswer().setTextColor(context.getResources().getColor(R.color.black));
                    answerQuizComponent.getAnswer().setVisibility(View.VISIBLE);

                    // Green-style or wrong-style colours depend only on whether the answer is
                    // correct, not on what the user chose.
                    if (answer.isCorrect()) {
                        answerQuizComponent.getProgress().setTrackColor(context.getResources().getColor(R.color.quiz_result_right_background_answer));
                        answerQuizComponent.getProgress().setIndicatorColor(context.getResources().getColor(R.color.quiz_result_right_background_answer_progress));
                    } else {
                        answerQuizComponent.getProgress().setTrackColor(context.getResources().getColor(R.color.quiz_result_wrong_background_answer));
                        answerQuizComponent.getProgress().setIndicatorColor(context.getResources().getColor(R.color.quiz_result_wrong_background_answer_progress));
                    }

                    // The same percent drives both the bar and its text label.
                    answerQuizComponent.getProgress().setProgress(answer.getPercent());
                    answerQuizComponent.getPercentSelected().setText(context.getString(R.string.quiz_percent, answer.getPercent()));
                    answerQuizComponent.getPercentSelected().setAlpha(1);

                    // The check mark appears only on the user's choice: black if that choice was
                    // correct, grey if not.
                    if (answer.isChoosed()) {
                        answerQuizComponent.getPercentSelected().setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ResourcesCompat.getDrawable(context.getResources(),
                                        answer.isCorrect() ? R.drawable.ic_quiz_check_mark_black : R.drawable.ic_quiz_check_mark_grey, null),
                                null, null, null);
                    }

                    answerQuizComponent.getPercentSelected().setTextColor(context.getResources().getColor(R.color.black));
                    answerQuizComponent.getPercentSelected().setVisibility(View.VISIBLE);

                    payHolder.binding.answers.addView(answerQuizComponent);
                }

                // Shown only when there are answers; otherwise the container's visibility is left
                // as it was.
                payHolder.binding.answers.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // Type 1 gets a quiz card and any other type gets the shared progress row layout.
        if (viewType == 1) {
            ItemQuizResultBinding binding = ItemQuizResultBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new QuizItemViewHolder(binding);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_history_progress, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    /**
     * Wraps the progress row; it binds no data.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        View progressView;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            progressView = itemView.findViewById(R.id.progressBar);
        }
    }

    public static class QuizItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemQuizResultBinding binding;

        QuizItemViewHolder(ItemQuizResultBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
