package com.fenvario.wooppayapplication.refactoring.domain.di;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Map key for multibinding: the annotated method's ViewModel class becomes the key its binding is
 * stored under.
 */
@dd.MapKey
@md.Target(allowedTargets = {md.AnnotationTarget.FUNCTION, md.AnnotationTarget.PROPERTY_GETTER, md.AnnotationTarget.PROPERTY_SETTER})
@md.Retention(md.AnnotationRetention.RUNTIME)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ViewModelKey {

    // The ViewModel subclass used as the map key.
    Class<? extends ViewModel> value();
}
