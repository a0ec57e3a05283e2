/*
 * Top qualifier of a Checker Framework hierarchy: it declares no supertypes, and the checker
 * applies it by default to local and resource variables.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * Вершина иерархии; по умолчанию для локальных переменных и переменных ресурсов.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultFor({TypeUseLocation.LOCAL_VARIABLE, TypeUseLocation.RESOURCE_VARIABLE})
@SubtypeOf({})
public @interface ImplicitLowerBound {
    // Optional class argument, Object when omitted; ExplicitLowerBound declares the same element.
    Class<?> value() default Object.class;
}
