/*
 * Declares a qualifier below LocalVariableTypeUse. With no DefaultFor it is never inferred, and
 * with RUNTIME retention reflection can still see it.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf(LocalVariableTypeUse.class)
public @interface TypeUseTag {

}
