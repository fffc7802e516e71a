/*
 * Column names for stored track points, extending BaseColumns so the _ID and _COUNT names are
 * inherited. Many names match TrackPoint fields: ax/ay/az for acceleration, o_y/o_r/o_p for yaw,
 * roll and pitch, and f_upload for the upload flag.
 */
package com.peltelin.driver.track;

import android.provider.BaseColumns;

public interface TrackColumns extends BaseColumns {
    String TRACK_ID = "track_id";
    String DRIVER_ID = "driver_id";
    String UPLOAD_ID = "upload_id";
    String LATITUDE = "lat";
    String LONGITUDE = "lng";
    String GPS_TIME = "gps_time";
    String ACCURACY = "accuracy";
    String SPEED = "speed";
    String DIRECTION = "direction";
    String GPS_TYPE = "gps_type";
    String ACCEL_X = "ax";
    String ACCEL_Y = "ay";
    String ACCEL_Z = "az";
    String ORIENTATION_YAW = "o_y";
    String ORIENTATION_ROLL = "o_r";
    String ORIENTATION_PITCH = "o_p";
    String FILE_UPLOADED = "f_upload";
    @Deprecated
    String STATUS = "status";
    @Deprecated
    String MAP_EXTRA_MESSAGE_DATA = "map_extra_message_data";
}
