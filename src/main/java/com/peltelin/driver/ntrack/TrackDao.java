/*
 * Declares the Room operations on the track table: inserts that return row ids, reads filtered by
 * phone, and deletes either up to an id bound or of every row.
 */
package com.peltelin.driver.ntrack;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TrackDao {
    /**
     * Value TrackManager.insertTrack returns for a null track, without touching the database.
     */
    int INVALID_ID = -1;

    @Insert
    long insert(Converters track);

    @Insert
    long[] insertAll(List<Converters> tracks);

    @Query("SELECT * FROM track  WHERE phone == :phone LIMIT :limit")
    List<Converters> queryByPhone(String phone, long limit);

    @Query("SELECT * FROM track  WHERE phone == :phone ORDER BY id DESC LIMIT 1")
    Converters queryLatestByPhone(String phone);

    @Query("DELETE  FROM track WHERE id <= :lastOldestId")
    int deleteOlderThan(long lastOldestId);

    @Query("DELETE  FROM track")
    int deleteAll();
}
