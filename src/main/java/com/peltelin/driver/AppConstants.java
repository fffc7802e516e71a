/*
 * Holds build and branding settings for one app flavor: package and flavor names, build type,
 * version, feature switches, numeric identifiers and theme colors. Each member is a static final
 * primitive or string with a constant initializer, so Java inlines it into every class compiled
 * against it, and changing a value needs those users recompiled.
 */
package com.peltelin.driver;

public final class AppConstants {

    public static final String MVP_KEY = "YOUR_MVP_APP_ID";

    public static final String INTERNAL_KEY = "YOUR_INTERNAL_APP_ID";

    public static final String USER_AGREEMENT_URL = "https://pages.example/static/docs/66ba430500a3aeaed3899d00e09cb158/index.html";

    public static final String PRIVACY_URL = "https://pages.example/static/docs/e64d5feb6f979df193d4cd9722eaf02b/index.html";

    public static final String HELP_URL = "https://pages.example/static/docs/66ba430500a3aeaed3899d00e09cb158/index.html";

    /**
     * Matches BUILD_TYPE "release"; together with the three ENABLE_ switches below, debug features
     * stay off in this flavor.
     */
    public static final boolean IS_DEBUG = false;

    public static final String PACKAGE_NAME = "com.peltelin.driver.twentytwo";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "twentytwo";

    public static final int VERSION_CODE = 255;

    public static final String VERSION_NAME = "1.3.1";

    public static final boolean ENABLE_LOGGING = false;

    public static final boolean ENABLE_DEBUG_TOOLS = false;

    public static final boolean ENABLE_TEST_ENV = false;

    public static final String APP_NAME_SHORT = "晨星";

    /**
     * The string and int forms carry the same number, so edit both together.
     */
    public static final String APP_CODE_STR = "140122";

    public static final int APP_CODE = 140122;

    public static final String APP_FULL_NAME = "晨星出行司机端V2";

    public static final String APP_NAME = "出行司机端V2";

    /**
     * Kept equal to SDK_APP_ID below, like the other paired string and int constants.
     */
    public static final String SDK_APP_ID_STR = "60052";

    public static final int SDK_APP_ID = 60052;

    public static final String CHANNEL_STR = "1052";

    public static final int CHANNEL_ID = 1052;

    public static final String ABOUT_URL = "https://pages.example/static/docs/60c8c11deb514de58295f9dd07ab3ad7/index.html";

    public static final String SERVICE_ID = "10001";

    public static final String WL_TAG = ".TWENTYTWO_WL";

    /**
     * Colors are "#RRGGBB" strings, paired with THEME_COLOR_SECONDARY.
     */
    public static final String THEME_COLOR = "#69C22D";

    public static final String LC_TAG = ".TWENTYTWO_LC";

    public static final String DRIVER_KEY = "driver_key";

    public static final String WLOG_TAG = ".TWENTYTWO_WLOG";

    public static final String THEME_COLOR_SECONDARY = "#50B40D";
}
