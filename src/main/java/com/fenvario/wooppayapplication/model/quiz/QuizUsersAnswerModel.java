/*
 * Pairs a quiz id with a chosen answer id. When read from a reply, it also carries a results list
 * of per-answer tallies, which answerPutSuccess merges into the quiz.
 */
package com.fenvario.wooppayapplication.model.quiz;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QuizUsersAnswerModel {

    @SerializedName("quiz_id")
    private int quizId;

    @SerializedName("answer_id")
    private int answerId;

    /**
     * Stays null when the reply has no results key. answerPutSuccess checks for null before
     * iterating.
     */
    @SerializedName("results")
    private List<QuizAnswersResult> quizAnswersResultList;


    public QuizUsersAnswerModel() {
    }

    /**
     * Leaves answerId at its default of 0. Use the two-argument form when an answer has been
     * chosen.
     */
    public QuizUsersAnswerModel(int quizId) {
        this.quizId = quizId;
    }

    public QuizUsersAnswerModel(int quizId, int answerId) {
        this.quizId = quizId;
        this.answerId = answerId;
    }

    public int getAnswerId() {
        return answerId;
    }

    public List<QuizAnswersResult> getQuizAnswersResultList() {
        return quizAnswersResultList;
    }

    public int getQuizId() {
        return quizId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setQuizAnswersResultList(List<QuizAnswersResult> quizAnswersResultList) {
        this.quizAnswersResultList = quizAnswersResultList;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }
}
