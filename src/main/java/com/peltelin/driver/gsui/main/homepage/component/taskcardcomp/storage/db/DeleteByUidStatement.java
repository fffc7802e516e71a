/*
 * Room shared statement that caps a user's msg_type 0 cards by pushTime. All three of its
 * placeholders must be bound to the same uid.
 */
package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteByUidStatement extends SharedSQLiteStatement {
    final BroadcastCardDaoImpl dao;

    DeleteByUidStatement(BroadcastCardDaoImpl broadcastCardDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = broadcastCardDaoImpl;
    }

    // Deletes all but the five newest type-0 cards of a user.
    @Override
    public String createQuery() {
        // With 8 such cards, the count test passes, the subquery sorts them by pushTime newest
        // first, skips 5 and deletes the other 3. With 5 or fewer cards, nothing is removed.
        return "DELETE FROM broadcastcard WHERE (SELECT count(msg_id) FROM broadcastcard WHERE msg_type  = 0 AND uid = ?) > 5 \nAND msg_id in (SELECT msg_id from broadcastcard WHERE msg_type  = 0 AND uid = ? ORDER BY pushTime DESC \nlimit (select count(msg_id) from broadcastcard WHERE msg_type  = 0 AND uid = ?) offset 5)";
    }
}
