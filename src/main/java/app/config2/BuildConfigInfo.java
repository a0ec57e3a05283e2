package app.config2;

/**
 * The Constant BuildConfig.
 */
public final class BuildConfigInfo {

    /**
     * Defines whether is debug version.
     */
    public static final boolean DEBUG = false;

    /**
     * Package name of library.
     */
    public static final String LIBRARY_PACKAGE = "com.huawei.secure.android.common.encrypt";

    /**
     * Package name of library.
     */
    @Deprecated
    public static final String LIBRARY_PACKAGE_DEPRECATED = "com.huawei.secure.android.common.encrypt";

    /**
     * Build type. Can be debug or release.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Build flavor.
     */
    public static final String FLAVOR = "";

    /**
     * The version code.
     */
    public static final int VERSION_CODE = 10200309;

    /**
     * The version name.
     */
    public static final String VERSION_NAME = "1.2.0.309";

}
