/*
 * Room database declaring one table of broadcast card entities at schema version 1, stored in
 * homepage.db and opened lazily as a single shared instance built from the application object.
 */
package com.peltelin.driver.database.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardDao;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;
import com.peltelin.driver.sdk.DriverApplication;

@Database(entities = {BroadcastCardEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String dbName = "homepage.db";

    private static volatile AppDatabase instance;

    public static AppDatabase getInstance() {
        // Double-checked locking: the volatile field makes the built instance visible to all
        // threads, and the second null check inside the lock stops two threads that both saw null
        // from building two databases on the same file.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room
                            .databaseBuilder(DriverApplication.getInstance(), AppDatabase.class, dbName)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract BroadcastCardDao broadcastCardDao();
}
