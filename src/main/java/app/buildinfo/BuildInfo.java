/*
 * Compile-time build constants: debug off, a library package under a current and a deprecated
 * name, a release build type, an empty flavor, and a numeric and a dotted version.
 */
package app.buildinfo;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.huawei.secure.android.common.base";
    @Deprecated
    public static final String LEGACY_PACKAGE = "com.huawei.secure.android.common.base";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 10200309;
    public static final String VERSION_NAME = "1.2.0.309";
}
