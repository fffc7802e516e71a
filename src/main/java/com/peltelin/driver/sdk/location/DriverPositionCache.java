/*
 * Stores the driver's last position as a small JSON string in the "locate_data" preference file
 * and reads it back only while it is fresh. MvpLocateProxy writes through savePosition on location
 * callbacks, and LocateManager reads through getSavedPosition when the controller has no last fix.
 * One lazily created instance owns the store, and a separate string under its own key shares the
 * same file.
 */
package com.peltelin.driver.sdk.location;

import com.peltelin.driver.model.DriverPosition;
import com.peltelin.driver.sdk.prefs.PreferenceStore;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.TimeUtil;

import org.json.JSONObject;

final class DriverPositionCache {
    /**
     * 1,800,000 ms is 30 minutes; older entries are discarded on read.
     */
    private static final long POSITION_MAX_AGE_MS = 1800000L;
    /**
     * Same text the methods spell out as a literal, so changing one without the other splits reads
     * from writes.
     */
    public static final String DRIVER_POSITION_KEY = "driver_position";
    private final LocateDataStore preferences;

    private DriverPositionCache() {
        this.preferences = new LocateDataStore();
    }

    public static DriverPositionCache getInstance() {
        return DriverPositionCache.InstanceHolder.INSTANCE;
    }

    /**
     * Returns an empty string when nothing has been stored.
     */
    public String getHdnsJson() {
        return this.preferences.get("hdns_json_string", "");
    }

    public void setHdnsJson(String hdns) {
        this.preferences.put("hdns_json_string", hdns);
    }

    /**
     * Overwrites any earlier entry and stamps it with the current time; a JSON error is printed
     * and the old entry stays.
     */
    public void savePosition(double lat, double lng) {
        try {
            JSONObject json = new JSONObject();
            json.put("driver_position_lat", lat);
            json.put("driver_position_lng", lng);
            json.put("driver_position_save_time", TimeUtil.nowMillis());
            this.preferences.put("driver_position", json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns null when nothing is stored, the entry cannot be parsed, or it is stale; stale
     * entries are also blanked so later reads stop at the empty check.
     */
    public DriverPosition getSavedPosition() {
        try {
            String json = this.preferences.get("driver_position", "");
            if(!StringUtils.isEmpty(json)) {
                JSONObject data = new JSONObject(json);
                DriverPosition position = new DriverPosition();
                // saveTime keeps the stored stamp before age is derived from it. Example: saved at
                // 1,000,000 and read at 1,900,000 gives 900,000, under the limit, so the point is
                // returned; a missing stamp reads as 0, so age equals now and the entry is
                // dropped.
                long age = data.optLong("driver_position_save_time", 0L);
                position.saveTime = age;
                age = TimeUtil.nowMillis() - age;
                // A negative age, from a stamp ahead of the current clock, is rejected as well.
                if(age < POSITION_MAX_AGE_MS && age >= 0L) {
                    position.lat = data.optDouble("driver_position_lat", 0.0D);
                    position.lng = data.optDouble("driver_position_lng", 0.0D);
                    return position;
                }

                this.preferences.put("driver_position", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Pins every read and write to the "locate_data" preference file.
     */
    private static final class LocateDataStore {
        private static final String LOCATE_DATA_NAME = "locate_data";
        private final PreferenceStore store;

        public LocateDataStore() {
            this.store = PreferenceStore.create("locate_data");
        }

        public void put(String key, String value) {
            this.store.putString2(key, value);
        }

        public String get(String key, String defaultValue) {
            return this.store.getString(key, defaultValue);
        }
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialization guarantees it is built once.
     */
    private static class InstanceHolder {
        private static final DriverPositionCache INSTANCE = new DriverPositionCache();
    }
}
