/*
 * Checker Framework qualifier declared a subtype of NonNullType and the supertype of
 * TypeLowerBound; it sets no default or bound rule of its own.
 */
package app.typeannotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(NonNullType.class)
public @interface TypeParameterNullable {}
