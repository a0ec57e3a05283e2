package app.config;

public final class AppResources {
    /**
     * Private constructors keep these holders static-only, so outside code cannot create
     * instances.
     */
    private AppResources() {
        // This class is not publicly instantiable
    }

    public static final class AppStyles {
        public static final int appTheme = 2132148226;
        private AppStyles() {
            // This class is not publicly instantiable
        }
    }
}
