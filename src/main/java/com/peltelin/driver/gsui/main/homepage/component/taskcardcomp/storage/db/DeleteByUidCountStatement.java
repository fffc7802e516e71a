/*
 * Room shared statement that deletes every broadcast card with msg_type 1 belonging to one user.
 * Its single placeholder takes the uid, and msg_type is fixed in the SQL.
 */
package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteByUidCountStatement extends SharedSQLiteStatement {
    final BroadcastCardDaoImpl dao;

    DeleteByUidCountStatement(BroadcastCardDaoImpl broadcastCardDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = broadcastCardDaoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM broadcastcard WHERE msg_type = 1 AND uid = ?";
    }
}
