package app.still.tracker;

public final class BuildConfig {
    public static final boolean CATALOG_REVIEW = false;
    public static final boolean DEBUG = false;
    public static final String UPDATE_CHANNEL = "alpha";
    public static final int VERSION_CODE = 200005;
    public static final String VERSION_NAME = "0.2.0-alpha.5";
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "app.still.tracker.alpha";
    public static final String HOSTED_TEST_CATALOG_KEY = "";
    public static final String API_ORIGIN = "https://service.example";
}
