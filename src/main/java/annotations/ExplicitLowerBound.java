/*
 * Checker Framework type qualifier that sits directly below ImplicitLowerBound and is itself a
 * supertype of ExplicitBounds.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({ImplicitLowerBound.class})
public @interface ExplicitLowerBound {
    // Optional class argument, Object when omitted.
    Class<?> value() default Object.class;
}
