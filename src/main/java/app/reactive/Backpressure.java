/*
 * A runtime-retained, documented annotation for methods and types that records the one
 * BackpressureStrategy they require.
 */
package app.reactive;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Backpressure {
    BackpressureStrategy value();
}
