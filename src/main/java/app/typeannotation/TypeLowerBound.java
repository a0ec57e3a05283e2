package app.typeannotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.BoundKind;
import app.meta.ContainerClass;
import app.meta.TargetKind;
import app.meta.TargetList;

/**
 * It applies to type uses and type parameters and stays visible at runtime; its ContainerClass
 * names TypeParameterNullable.
 */
@TargetKind(BoundKind.LOWER_BOUND)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TargetList({BoundKind.EXPLICIT_LOWER_BOUND, BoundKind.EXPLICIT_UPPER_BOUND})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@ContainerClass(TypeParameterNullable.class)
public @interface TypeLowerBound {}
