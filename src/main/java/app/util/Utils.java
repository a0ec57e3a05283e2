package app.util;

/**
 * Utils class.
 */
public final class Utils {
    /**
     * Not meant to be instantiated.
     */
    private Utils() {

    }
}
