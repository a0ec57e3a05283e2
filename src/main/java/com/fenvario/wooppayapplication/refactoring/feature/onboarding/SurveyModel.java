/*
 * Immutable value of three ints with Kotlin data-class style members: copy, component1 to
 * component3 for destructuring, and value-based equals and hashCode over all three fields. Two
 * instances with equal fields are therefore interchangeable as map keys or set entries.
 */
package com.fenvario.wooppayapplication.refactoring.feature.onboarding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final /* data */ class SurveyModel {

    private final int id;
    private final int label;
    private final int actionLabel;

    public SurveyModel(int id, int label, int actionLabel) {
        this.id = id;
        this.label = label;
        this.actionLabel = actionLabel;
    }

    public final int getId() {
        return id;
    }

    public final int getLabel() {
        return label;
    }

    public final int getActionLabel() {
        return actionLabel;
    }

    /**
     * Every value must be passed and none is taken from this instance, so copy(getId(),
     * getLabel(), x) changes only actionLabel.
     */
    @NotNull
    public final SurveyModel copy(
            int id,
            int label,
            int actionLabel) {
        return new SurveyModel(id, label, actionLabel);
    }

    public final int component1() {
        return getId();
    }

    public final int component2() {
        return getLabel();
    }

    public final int component3() {
        return getActionLabel();
    }

    @NotNull
    @Override
    public String toString() {
        return "SurveyModel(" +
                "id=" + getId() +
                ", label=" + getLabel() +
                ", actionLabel=" + getActionLabel() +
                ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so id 1, label 2, actionLabel 3 gives
        // (1*31+2)*31+3 = 1026; the field order changes the result.
        return (((Integer.hashCode(
                getId()) * 31 +
                Integer.hashCode(getLabel())) * 31) +
                Integer.hashCode(getActionLabel()))
                ;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (
                this == other) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof SurveyModel))
            return false;
        SurveyModel surveyModel = (SurveyModel) other;
        if (
                getId() != surveyModel
                .getId()) return false;
        if (
                getLabel() != surveyModel
                .getLabel()) return false;
        return getActionLabel() == surveyModel.getActionLabel()
                ;
    }
}
