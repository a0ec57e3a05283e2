/*
 * Holds the tally for one answer in a quiz result: the answer id from quiz_answer_id, the vote
 * count and the percentage. answerPutSuccess copies the percent onto the OutgoingsQuiz whose
 * answer id matches.
 */
package com.fenvario.wooppayapplication.model.quiz;

import com.google.gson.annotations.SerializedName;

public class QuizAnswersResult {
    @SerializedName("quiz_answer_id")
    private int idAnswer;
    private int votes;
    private double percent;

    public int getIdAnswer() {
        return idAnswer;
    }

    public double getPercent() {
        return percent;
    }

    public int getVotes() {
        return votes;
    }

    public void setIdAnswer(int idAnswer) {
        this.idAnswer = idAnswer;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }
}
