/*
 * Tells Room how to insert one Converters row. The SQL names eighteen columns, and bind fills
 * their placeholders by position, flattening the nested order info, point and sensor objects into
 * plain columns and writing NULL for every column of a missing part.
 */
package com.peltelin.driver.ntrack;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class TrackInsertionAdapter extends EntityInsertionAdapter<com.peltelin.driver.ntrack.Converters> {

	final TrackDaoImpl dao;

	TrackInsertionAdapter(TrackDaoImpl trackDaoImpl, RoomDatabase database) {
		super(database);
		dao = trackDaoImpl;
	}

	@Override
	public String createQuery() {
		// OR ABORT makes a conflicting row abort the statement rather than replace or skip it; the
		// column order here fixes the bind indexes below.
		return "INSERT OR ABORT INTO `track`(`id`,`phone`,`map_extra_point_data`,`order_status`,`track_id`,`lat`,`lng`,`timestamp`,`accuracy`,`speed`,`direction`,`provider`,`accelerometer_x`,`accelerometer_y`,`accelerometer_z`,`orientation_pitch`,`orientation_yaw`,`orientation_roll`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public void bind(SupportSQLiteStatement stmt, com.peltelin.driver.ntrack.Converters value) {
		// A null id is bound as NULL rather than 0.
		if (value.id == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindLong(1, value.id.longValue());
		}
		if (value.phone == null) {
			stmt.bindNull(2);
		} else {
			stmt.bindString(2, value.phone);
		}
		// The extra point data is stored as a blob; a null result from Track.serialize is written
		// as NULL.
		byte[] _tmp = Track.serialize(value.mapExtraPointData);
		if (_tmp == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindBlob(3, _tmp);
		}
		com.peltelin.driver.ntrack.Converters.TrackOrderInfo orderInfo = value.orderInfo;
		// A missing order info writes NULL to both of its columns, which the DAO reads back as a
		// null orderInfo.
		if (orderInfo != null) {
			stmt.bindLong(4, orderInfo.orderStatus);
			if (orderInfo.trackId == null) {
				stmt.bindNull(5);
			} else {
				stmt.bindString(5, orderInfo.trackId);
			}
		} else {
			stmt.bindNull(4);
			stmt.bindNull(5);
		}
		com.peltelin.driver.ntrack.Converters.TrackPoint point = value.point;
		// Point columns use indexes 6 to 12; a present point always writes numbers to the first
		// six, so only provider can be NULL.
		if (point != null) {
			stmt.bindDouble(6, point.latitude);
			stmt.bindDouble(7, point.longitude);
			stmt.bindLong(8, point.timestamp);
			stmt.bindDouble(9, point.accuracy);
			stmt.bindDouble(10, point.speed);
			stmt.bindDouble(11, point.direction);
			if (point.provider == null) {
				stmt.bindNull(12);
			} else {
				stmt.bindString(12, point.provider);
			}
		} else {
			stmt.bindNull(6);
			stmt.bindNull(7);
			stmt.bindNull(8);
			stmt.bindNull(9);
			stmt.bindNull(10);
			stmt.bindNull(11);
			stmt.bindNull(12);
		}
		com.peltelin.driver.ntrack.Converters.TrackSensor sensor = value.sensor;
		// Float sensor values are widened to double for binding.
		if (sensor != null) {
			stmt.bindDouble(13, sensor.accelerometerX);
			stmt.bindDouble(14, sensor.accelerometerY);
			stmt.bindDouble(15, sensor.accelerometerZ);
			stmt.bindDouble(16, sensor.orientationPitch);
			stmt.bindDouble(17, sensor.orientationYaw);
			stmt.bindDouble(18, sensor.orientationRoll);
			// Returning here skips the NULL bindings below once all six sensor columns are set.
			return;
		}
		stmt.bindNull(13);
		stmt.bindNull(14);
		stmt.bindNull(15);
		stmt.bindNull(16);
		stmt.bindNull(17);
		stmt.bindNull(18);
	}
}
