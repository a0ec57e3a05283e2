package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qual.DefaultFor;
import qual.DefaultQualifierInHierarchy;
import qual.SubtypeOf;
import qual.TypeUseLocation;

/**
 * Аннотация по умолчанию в иерархии; применяется к неявным границам и параметрам исключений.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultFor({TypeUseLocation.IMPLICIT_UPPER_BOUND, TypeUseLocation.IMPLICIT_LOWER_BOUND, TypeUseLocation.EXCEPTION_PARAMETER})
@SubtypeOf({ImplicitLowerBound.class})
@DefaultQualifierInHierarchy
public @interface ImplicitBounds {
}
