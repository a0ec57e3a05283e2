/*
 * Map-key annotation for Dagger multibindings: the ViewModel class given as value becomes the key
 * under which an @IntoMap binding is stored. Runtime retention and method targets are declared for
 * both Java and Kotlin.
 */
package com.fenvario.wooppayapplication.refactoring.domain.di;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@dagger.MapKey
@kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.FUNCTION, kotlin.annotation.AnnotationTarget.PROPERTY_GETTER, kotlin.annotation.AnnotationTarget.PROPERTY_SETTER})
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.RUNTIME)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ViewModelKey {

    Class<? extends ViewModel> value();
}
