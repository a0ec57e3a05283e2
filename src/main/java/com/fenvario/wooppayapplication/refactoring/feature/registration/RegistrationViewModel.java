/*
 * AndroidX ViewModel subclass that adds no state or methods beyond what ViewModel provides.
 */
package com.fenvario.wooppayapplication.refactoring.feature.registration;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

@StabilityInferred(
        parameters = 0
)
public final class RegistrationViewModel extends ViewModel {

}
