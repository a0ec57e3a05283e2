/*
 * Type-use annotation that carries two long bounds, from and to, both required since neither has a
 * default.
 */
package app.contract;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface Range {

  long from();

  long to();
}
