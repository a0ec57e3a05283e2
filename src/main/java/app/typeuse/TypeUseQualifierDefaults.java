/*
 * A Checker Framework type qualifier declared a direct subtype of the root TypeUseQualifier. It
 * sits between that root and TypeUseQualifierDefault.
 */
package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(TypeUseQualifier.class)
public @interface TypeUseQualifierDefaults {}
