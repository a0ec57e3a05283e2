package app.typeannotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.ContainerClass;
import app.meta.MarkerAnnotation;
import app.meta.MarkerQualifier;

/**
 * Unlike TypeParameterNullable and TypeLowerBound, it names no ContainerClass, because the array
 * given is empty.
 */
@MarkerAnnotation
@MarkerQualifier
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@ContainerClass({})
public @interface NonNullType {}
