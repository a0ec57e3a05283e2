/*
 * A single-method callback that signals onboarding has completed.
 */
package com.fenvario.wooppayapplication.module.identification.onboarding;

public interface OnboardingCallback {
    void onComplete();
}
