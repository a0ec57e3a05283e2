/*
 * Models one quiz as Gson reads it: question and description text, start and end dates kept as raw
 * strings, a banner address, a numeric id, and the list of answer options read from the outgoings
 * key.
 */
package com.fenvario.wooppayapplication.model.quiz;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Quiz {

    private String question;

    private String description;

    @SerializedName("date")
    private String date;

    @SerializedName("end_date")
    private String endDate;

    /**
     * QuizUsersAnswerPending pairs this list by index with the children of the answers container,
     * so the two must be in the same order.
     */
    @SerializedName("outgoings")
    private List<OutgoingsQuiz> outgoingsQuiz;

    /**
     * Because it is a primitive int, a missing quiz_id reads as 0.
     */
    @SerializedName("quiz_id")
    private int quizId;

    @SerializedName("banner_url")
    private String bannerUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<OutgoingsQuiz> getOutgoingsQuiz() {
        return outgoingsQuiz;
    }

    public String getQuestion() {
        return question;
    }

    public int getQuizId() {
        return quizId;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOutgoingsQuiz(List<OutgoingsQuiz> outgoingsQuiz) {
        this.outgoingsQuiz = outgoingsQuiz;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }
}
