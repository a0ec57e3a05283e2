/*
 * Represents one answer option of a quiz, with its id, flags for correct and chosen, a title and a
 * vote percentage. Every percent setter rounds the value to a whole number with HALF_UP before
 * storing it.
 */
package com.fenvario.wooppayapplication.model.quiz;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.google.gson.annotations.SerializedName;

public class OutgoingsQuiz {

    @SerializedName("answer_id")
    private int answerId;
    @SerializedName("is_correct")
    private boolean isCorrect;
    @SerializedName("is_choosed")
    private boolean isChoosed;

    private double percent;

    private String title;

    public int getAnswerId() {
        return answerId;
    }

    /**
     * Rounds again with HALF_UP before converting to int, because Gson writes the field directly
     * and skips the setters. For example, a parsed 42.5 is returned as 43.
     */
    public int getPercent() {
        return BigDecimal.valueOf(percent).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    public String getTitle() {
        return title;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setCorrect(boolean correct) {
        isCorrect = correct;
    }

    public void setPercent(double percent) {
        this.percent = BigDecimal.valueOf(percent).setScale(0, RoundingMode.HALF_UP).doubleValue();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Calls setScale on the argument, so passing null throws NullPointerException.
     */
    public void setPercent(BigDecimal percent) {
        this.percent = percent.setScale(0, RoundingMode.HALF_UP).doubleValue();
    }
}
