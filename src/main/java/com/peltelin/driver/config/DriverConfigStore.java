package com.peltelin.driver.config;

/**
 * The logged-in driver: phone, token, id, access state and the profile values the server sends
 * (car type, role, city, business id). One file, "driver_info", read through DriverInfo,
 * DriverPreferences and Preferences as well.
 */
public class DriverConfigStore extends BasePreferences {
    /**
     * Shared by DriverInfo, DriverPreferences and Preferences, which all return the one instance.
     */
    private static final String NAME = "driver_info";

    public static final String KEY_PHONE = "driver_phone";
    public static final String KEY_TOKEN = "login_token";
    public static final String KEY_DRIVER_ID = "driver_id";
    public static final String KEY_ACCESS_STATE = "access_state";
    public static final String KEY_LOG_ENABLE = "log_enable";
    public static final String KEY_INDEX_MENU = "index_menu_info";
    public static final String KEY_CAR_TYPE = "car_type";
    public static final String KEY_DRIVER_ROLE = "driver_role";

    /**
     * Guarded by the class lock of applyOrCommit.
     */
    private static DriverConfigStore instance;

    protected DriverConfigStore() {
    }

    /**
     * The one shared instance, made on the first call; despite the name, this writes nothing.
     */
    public static synchronized DriverConfigStore applyOrCommit() {
        if (instance == null) {
            instance = new DriverConfigStore();
        }
        return instance;
    }

    @Override
    protected String getPreferenceName() {
        return NAME;
    }

    public String getDriverPhone() {
        // "" while no phone is stored, the same as an empty stored one.
        return getString(KEY_PHONE, "");
    }

    public void setDriverPhone(String phone) {
        putString(KEY_PHONE, phone);
    }

    public String getLoginToken() {
        return getString(KEY_TOKEN, "");
    }

    public void setLoginToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public long getDriverId() {
        return getLong(KEY_DRIVER_ID, 0L);
    }

    /** The id as text, or null while no driver is stored. */
    public String getDriverIdString() {
        long driverId = getDriverId();
        // 0 stands for none, so a stored id of 0 also reads as null.
        return driverId == 0L ? null : String.valueOf(driverId);
    }

    public void setDriverId(long driverId) {
        putLong(KEY_DRIVER_ID, driverId);
    }

    public boolean isAccessState() {
        return getBoolean(KEY_ACCESS_STATE, false);
    }

    public void setAccessState(boolean accessState) {
        putBoolean(KEY_ACCESS_STATE, accessState);
    }

    public int getLogEnable() {
        // 0 when never set.
        return getInt(KEY_LOG_ENABLE, 0);
    }

    public void setLogEnable(int logEnable) {
        putInt(KEY_LOG_ENABLE, logEnable);
    }

    public String getIndexMenuInfo() {
        return getString(KEY_INDEX_MENU, "");
    }

    public void setIndexMenuInfo(String indexMenuInfo) {
        putString(KEY_INDEX_MENU, indexMenuInfo);
    }

    public String getCarType() {
        return getString(KEY_CAR_TYPE, "");
    }

    public int getDriverRole() {
        return getInt(KEY_DRIVER_ROLE, 0);
    }

    /** Forgets the driver: every value of the file goes, the login ones included. */
    public void clearInfo() {
        // Empties the whole driver_info file: log_enable, menu info, car type and role go with the
        // login keys.
        clear();
    }
}
