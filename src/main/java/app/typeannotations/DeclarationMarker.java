package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Qualifier with no targets, declared as a subtype of {@link NonNullType}.
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@InvisibleQualifier
@Target({})
@DefaultQualifierInHierarchy
@SubtypeOf({NonNullType.class})
public @interface DeclarationMarker {

}
