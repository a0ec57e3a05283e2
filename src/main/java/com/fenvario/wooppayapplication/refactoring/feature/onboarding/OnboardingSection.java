/*
 * Fixed set of three onboarding sections; ordinals follow declaration order.
 */
package com.fenvario.wooppayapplication.refactoring.feature.onboarding;

public enum OnboardingSection {
    TRANSFER,
    BK,
    GAMES
}
