/*
 * Declares the top qualifier of a Checker Framework hierarchy, since its SubtypeOf list is empty.
 * It is applied by default to local and resource variables, and it may be written explicitly only
 * on explicit lower and upper bounds. Most qualifiers in this package sit below it, either
 * directly or through TypeUseRepeatable.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
@TargetLocations({
    TypeUseLocation.EXPLICIT_LOWER_BOUND,
    TypeUseLocation.EXPLICIT_UPPER_BOUND
})
@DefaultFor({TypeUseLocation.LOCAL_VARIABLE,TypeUseLocation.RESOURCE_VARIABLE})
@SubtypeOf({})
public @interface LocalVariableTypeUse {
}
