/*
 * Declares a Checker Framework qualifier that can't be written in source, since its Target list is
 * empty. It is the hierarchy's default for unannotated types and for exception parameters, and it
 * sits below LocalVariableTypeUse.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@DefaultQualifierInHierarchy
@DefaultFor(TypeUseLocation.EXCEPTION_PARAMETER)
@SubtypeOf(LocalVariableTypeUse.class)
public @interface ExceptionParamMarker {
}
