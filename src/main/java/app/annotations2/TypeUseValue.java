/*
 * Declares a qualifier below LocalVariableTypeUse that carries a required String element with no
 * default, so each written use must supply a value.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
@SubtypeOf(LocalVariableTypeUse.class)
public @interface TypeUseValue {
    String value();
}
