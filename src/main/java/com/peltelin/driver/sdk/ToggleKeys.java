/*
 * String keys for toggles and parameters; each value is the exact key that is looked up, so
 * editing a value changes which toggle the code reads.
 */
package com.peltelin.driver.sdk;

/**
 * Interface fields are implicitly public static final, so these are shared constants.
 */
public interface ToggleKeys {
    String AUDIO_PLAY_TIMEOUT_PARAM = "DComponet_Audio_play_timeout_param";
    String API_LOG = "api_log";
    String TIME_SPEED_PARAM = "timeSpeedParam";
    String DB_WAL_MODE_TOGGLE = "driver_db_wal_mode_toggle";
    String DAEMON_TOGGLE = "driver_daemon_toggle";
    String IDC_DEGRADE_TOGGLE = "driver_idcDegrade_toggle";
    String PREFERENCES_OPTIMIZATION = "driver_preferences_optimization";
    String UPDATE_CITY_ID_CONFIG = "driver_update_city_id_config";
    String TIME_INTERVAL = "time_interval";
    String UPLOAD_LOCATION_MAX_NUMBER = "driver_upload_location_max_number";
}
