/*
 * Annotates methods and constructors with two optional strings, value and mutates, and a pure
 * flag; CLASS retention keeps it in class files but not for runtime reflection.
 */
package app.contract;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.jetbrains.annotations.NonNls;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface Contract {

  @NonNls
  String value() default "";

  @NonNls
  String mutates() default "";

  boolean pure() default false;
}
