/*
 * Declares string keys that name remote toggles and configuration values for the driver app,
 * extending the SDK ToggleKeys set. Each constant is only a lookup key and carries no value
 * itself.
 */
package com.peltelin.driver.gsui;

import com.peltelin.driver.sdk.ToggleKeys;

/**
 * Interface fields are implicitly public static final, so these keys are compile-time constants
 * that callers inline, and renaming a string changes the key every caller sends.
 */
public interface DriverConfigKeys extends ToggleKeys {

    String FLOAT_VIEW_TOGGLE = "driver_float_view_toggle";

    String RECOVERY_TRAVEL = "driver_recovery_travel";

    String CHECK_LOCATION_PERMISSION_TOGGLE = "driver_check_location_permission_toggle";

    String LOGIN_UID_JUDGE = "driver_login_uid_judge";

    String START_TARGET_ACTIVITY = "driver_start_target_activity";

    String UPLOAD_URL_CHECK_TOGGLE = "driver_upload_url_check_toggle";

    String ORDER_SERVING_FINISH = "driver_order_serving_finish";

    String MAP_BASEMAP_GS_QUALIFICATION = "Map_basemap_GS_Qualification";

    String GS_QUALIFICATION_TEXT = "GS_Qualification_Text_simple";

    String DATA_TEXT = "Data_Text_simple";

    String SAVE_POWER_MODE_ENTRY_TIME = "time_of_entry_save_power_mode";

    String ENTRANCE_ACTIVITY = "driver_entrance_activity";

    String H5_ENTRANCE_URL = "h5_entrance_url";

    String MICROPHONE_NOPERMISSION_ALERT_TOGGLE = "driver_microphone_nopermission_alertText_toggle";

    String NO_WRITE_SDCARD_PERMISSION_ALERT_TEXT = "no_write_sdcard_permission_alertText";

    String NOPERMISSION_ALERT_TEXT = "nopermission_alertText";

    String ANDROID_AUDIO_UPLOAD_SERVICE = "driver_android_audio_upload_service";

    String RECORDING_CUT_IMMEDIATELY_TOGGLE = "DiDriver_RecordingCutImmediately_Toggle";

    String IS_UPLOAD_NOW = "is_uploadNow";

    String IS_RECORD_CYCLE = "is_recordCycle";

}
