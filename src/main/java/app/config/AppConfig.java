package app.config;

/**
 * Fields from the default config.
 */
public final class AppConfig {

    /**
     * Fields from default config.
     */
    public static final boolean DEBUG = false;
    /**
     * These are compile-time constants, so callers get the values inlined and must be recompiled
     * when they change.
     */
    final public static String APPLICATION_ID = "com.pro100svitlo.nfccardreader";
    final public static String BUILD_TYPE = "release";
    final public static String FLAVOR = "";
    final public static int VERSION_CODE = 2;
    final public static String VERSION_NAME = "1.0.2";
}
