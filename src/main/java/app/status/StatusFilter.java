/*
 * Runtime-retained meta-annotation, placed only on annotation types, that carries one StatusType
 * value.
 */
package app.status;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface StatusFilter {
    StatusType status();
}
