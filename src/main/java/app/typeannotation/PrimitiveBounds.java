/*
 * Checker Framework qualifier declared a subtype of NullableType; UpperBoundFor makes it the
 * implicit upper bound of only the int, long, float, double and boolean type kinds.
 */
package app.typeannotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.UpperBoundFor;
import org.checkerframework.framework.qual.TypeKind;

@UpperBoundFor(typeKinds = {
  TypeKind.INT,
  TypeKind.LONG,
  TypeKind.FLOAT,
  TypeKind.DOUBLE,
  TypeKind.BOOLEAN
})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(NullableType.class)
public @interface PrimitiveBounds {}
