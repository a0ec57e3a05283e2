package app.typeannotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.ContainerClass;
import app.meta.ForPrimitiveKinds;
import app.meta.PrimitiveKind;

/**
 * The listed kinds are int, long, float, double and boolean; char, byte and short are not among
 * them.
 */
@ForPrimitiveKinds({
  PrimitiveKind.INT,
  PrimitiveKind.LONG,
  PrimitiveKind.FLOAT,
  PrimitiveKind.DOUBLE,
  PrimitiveKind.BOOLEAN
})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@ContainerClass(NullableType.class)
public @interface PrimitiveBounds {}
