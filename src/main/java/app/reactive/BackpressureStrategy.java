/*
 * Six backpressure modes, the only values the Backpressure annotation accepts.
 */
package app.reactive;

public enum BackpressureStrategy {

    PASS_THROUGH,

    FULL,

    SPECIAL,

    UNBOUNDED_IN,

    ERROR,

    NONE

}
