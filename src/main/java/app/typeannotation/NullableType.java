/*
 * Checker Framework qualifier with no supertype, so it is a top qualifier, and marked as the
 * hierarchy's default for types written without a qualifier; runtime retention leaves it visible
 * to reflection.
 */
package app.typeannotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import app.marker2.MarkerAnnotation;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;

@MarkerAnnotation
@DefaultQualifierInHierarchy
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf({})
public @interface NullableType {}
