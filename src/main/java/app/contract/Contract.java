package app.contract;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface Contract {

  @TextFormat
  String value() default "";

  @TextFormat
  String mutates() default "";

  // pure defaults to false, so each use must set it explicitly to declare a method pure.
  boolean pure() default false;
}
