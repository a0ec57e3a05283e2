/*
 * A Checker Framework type qualifier declared a subtype of TypeUseQualifierDefaults. The chain
 * therefore runs TypeUseQualifier, then TypeUseQualifierDefaults, then this one.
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
@SubtypeOf(TypeUseQualifierDefaults.class)
public @interface TypeUseQualifierDefault {}
