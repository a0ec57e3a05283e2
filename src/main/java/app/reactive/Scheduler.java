/*
 * A runtime-retained annotation for constructors, methods and types that carries one scheduler
 * name. The constants list the expected names: none, custom, and five in the RxJava namespace.
 * value() accepts any string, so the constants are not enforced.
 */
package app.reactive;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE})
public @interface Scheduler {
    String SCHEDULER_NONE = "none";
    String SCHEDULER_CUSTOM = "custom";
    String SCHEDULER_COMPUTATION = "io.reactivex:computation";
    String SCHEDULER_IO = "io.reactivex:io";
    String SCHEDULER_NEW_THREAD = "io.reactivex:new-thread";
    String SCHEDULER_TRAMPOLINE = "io.reactivex:trampoline";
    String SCHEDULER_SINGLE = "io.reactivex:single";

    String value();
}
