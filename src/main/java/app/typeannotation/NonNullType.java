/*
 * Checker Framework qualifier for type uses and type parameters: an empty SubtypeOf list puts it
 * at the top of its hierarchy, and DefaultQualifierInHierarchy makes it apply to unannotated
 * types.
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
public @interface NonNullType {}
