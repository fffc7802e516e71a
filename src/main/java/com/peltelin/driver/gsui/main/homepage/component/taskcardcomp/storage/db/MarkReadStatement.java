/*
 * Room shared statement that deletes, rather than updates, a user's cards matching a bound
 * msg_type and msg_sub_type. Its placeholders take the type, the sub type, then the uid, and the
 * msg_type != 0 condition means a bound type of 0 never matches.
 */
package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MarkReadStatement extends SharedSQLiteStatement {
    final BroadcastCardDaoImpl dao;

    MarkReadStatement(BroadcastCardDaoImpl broadcastCardDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = broadcastCardDaoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM broadcastcard WHERE msg_type = ? AND msg_sub_type = ? AND msg_type != 0 AND uid = ?";
    }
}
