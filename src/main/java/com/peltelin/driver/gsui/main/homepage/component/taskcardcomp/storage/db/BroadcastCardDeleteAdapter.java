/*
 * Binds a card's msg_id into a delete statement so Room can remove that row by its primary key.
 */
package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import androidx.room.RoomDatabase;

class BroadcastCardDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<BroadcastCardEntity> {
  final BroadcastCardDaoImpl database;

  BroadcastCardDeleteAdapter(BroadcastCardDaoImpl database, RoomDatabase db) {
    super(db);
    this.database = database;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `broadcastcard` WHERE `msg_id` = ?";
  }

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, BroadcastCardEntity value) {
    // A null id is bound as SQL NULL, and since NULL never equals msg_id, the statement then
    // deletes nothing.
    if (value.mMsgId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.mMsgId);
    }
  }
}
