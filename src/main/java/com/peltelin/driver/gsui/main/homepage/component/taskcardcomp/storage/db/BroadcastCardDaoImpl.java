/*
 * Stores and reads broadcast card rows in the SQLite table `broadcastcard` through Room, mapping
 * each BroadcastCardEntity to 45 columns, with its four nested parts (Tag, ActionButton, Bottom,
 * DisappearStrategy) flattened into the last eleven. All write statements are built once in the
 * constructor and reused. Each write runs inside its own transaction that commits only if the
 * statement finishes without throwing. Reads bind their arguments into a pooled RoomSQLiteQuery,
 * walk the cursor, rebuild each entity and its nested parts, then close the cursor and release the
 * query in a finally block. Most filtering by uid, msg_type, expiry and push time happens in SQL,
 * while the read and unread views filter the normal-card query's result in memory.
 */
package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BroadcastCardDao over one RoomDatabase. The three entity adapters and three shared
 * statements are final fields created in the constructor and reused by every call, so one instance
 * of this class compiles each write statement's SQL at most once per reuse cycle instead of once
 * per call. Every query and bulk statement limits itself to one uid, while insertCard, updateCard
 * and deleteCard act on the row named by the entity itself.
 */
public final class BroadcastCardDaoImpl implements BroadcastCardDao {
  /**
   * Database that every transaction and query in this class goes through; the same instance is
   * handed to each adapter and shared statement in the constructor, so their writes and the
   * transactions opened here act on the same connection.
   */
  private final RoomDatabase database;

  /**
   * Writes one entity as a full 45-column row with INSERT OR REPLACE; insertCard is its only
   * caller here.
   */
  private final EntityInsertionAdapter insertAdapter;

  /**
   * Deletes the single row whose msg_id equals the entity's mMsgId; no other column takes part in
   * the match.
   */
  private final EntityDeletionOrUpdateAdapter deleteAdapter;

  /**
   * Rewrites every column of the row whose msg_id equals the entity's mMsgId, using UPDATE OR
   * REPLACE with 46 placeholders.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Sets read to 1 for all of one user's rows that share a msg_type and msg_sub_type; used only by
   * markReadByType.
   */
  private final SharedSQLiteStatement markReadStatement;

  /**
   * Prunes one user's msg_type 0 rows down to the newest 100 while leaving that user's rows of
   * every other type alone; used only by trimOldNormalCards.
   */
  private final SharedSQLiteStatement trimStatement;

  /**
   * Removes every row of one uid regardless of type, expiry or read state; used only by
   * deleteByUid.
   */
  private final SharedSQLiteStatement deleteByUidStatement;

  /**
   * Only builds the adapter and statement objects and stores the database; no SQL is executed
   * here, so construction does no database work.
   */
  public BroadcastCardDaoImpl(RoomDatabase database) {
    this.database = database;
    // The anonymous subclass supplies two things Room needs: the SQL text from createQuery and the
    // bind method that fills its 45 placeholders from one entity.
    this.insertAdapter = new EntityInsertionAdapter<BroadcastCardEntity>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row would break a uniqueness constraint on the table,
        // SQLite deletes the clashing row and inserts this one instead of failing. The column
        // order here fixes the placeholder order, so bind must use index 1 for msg_id through
        // index 45 for disappear_type; adding or moving a column means changing both this list and
        // every index in bind.
        return "INSERT OR REPLACE INTO `broadcastcard` (`msg_id`,`uid`,`read`,`scene_type`,`title`,`sub_title`,`tts_text`,`disappear_time`,`text`,`sub_text`,`msg_type`,`msg_sub_type`,`left_pic_url`,`could_cancel`,`mShowInMsgList`,`source`,`posType`,`showType`,`pushTime`,`expireTime`,`voiceUrl`,`portalType`,`portalUrl`,`urgent`,`picUrl`,`redirect_type`,`announceType`,`bc_type`,`h5_text`,`needPublicParams`,`needShow`,`extendValue`,`oid`,`statistics_content`,`tag_color`,`tag_text`,`pic_url`,`button_type`,`button_text`,`button_url`,`bottom_type`,`bottom_text`,`bottom_url`,`disappear_msg_id`,`disappear_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BroadcastCardEntity entity) {
        // msg_id is the column that deleteCard and updateCard later match on, so a card inserted
        // with a null mMsgId stores NULL here and cannot be found by those two methods, because
        // `msg_id = NULL` matches no row in SQL.
        if (entity.mMsgId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.mMsgId);
        }
        if (entity.mUid == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.mUid);
        }
        // The read flag is stored as a plain number; markReadByType writes 1 into it, and
        // filterByRead later treats any nonzero value as read.
        statement.bindLong(3, entity.mRead);
        statement.bindLong(4, entity.mSceneType);
        if (entity.mTitle == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.mTitle);
        }
        if (entity.mSubTitle == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.mSubTitle);
        }
        if (entity.mTtsText == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.mTtsText);
        }
        // disappear_time is bound as a long and read back with getLong, so it round-trips at full
        // 64-bit width.
        statement.bindLong(8, entity.mDisappearTime);
        if (entity.mText == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.mText);
        }
        if (entity.mSubText == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.mSubText);
        }
        statement.bindLong(11, entity.mMsgType);
        statement.bindLong(12, entity.mMsgSubType);
        if (entity.mLeftPicUrl == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.mLeftPicUrl);
        }
        statement.bindLong(14, entity.mCouldCancel);
        statement.bindLong(15, entity.mShowInMsgList);
        if (entity.mSource == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.mSource);
        }
        statement.bindLong(17, entity.mPosType);
        statement.bindLong(18, entity.mShowType);
        // pushTime is the column every list query sorts on (newest first) and compares against
        // minPushTime, and it is also the ordering that trimOldNormalCards uses to decide which
        // cards survive.
        statement.bindLong(19, entity.mPushTime);
        // expireTime follows two rules in the queries: the normal and limit queries treat 0 as a
        // card that never expires, while the popup, paid and by-msg-id queries require it to be
        // nonzero, so a card saved with 0 here is invisible to those three.
        statement.bindLong(20, entity.mExpireTime);
        if (entity.mVoiceUrl == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.mVoiceUrl);
        }
        statement.bindLong(22, entity.mPortalType);
        if (entity.mPortalUrl == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.mPortalUrl);
        }
        statement.bindLong(24, entity.mUrgent);
        if (entity.mPicUrl == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.mPicUrl);
        }
        statement.bindLong(26, entity.mRedirectType);
        statement.bindLong(27, entity.mAnnounceType);
        statement.bindLong(28, entity.mBcType);
        if (entity.mH5Text == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.mH5Text);
        }
        statement.bindLong(30, entity.mNeedPublicParams);
        statement.bindLong(31, entity.mNeedShow);
        if (entity.mExtendValue == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.mExtendValue);
        }
        if (entity.mOid == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.mOid);
        }
        if (entity.mStatisticsContent == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.mStatisticsContent);
        }
        // Tag is stored flat in columns 35 to 37. When the Tag object is missing, all three get
        // NULL; when it is present, each of its fields is bound separately. The read side builds a
        // Tag again only if at least one of these three columns is non-null, so a present Tag
        // whose fields are all null is written as three NULLs and comes back as a null Tag.
        if (entity.mTag != null) {
          if (entity.mTag.mColor == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, entity.mTag.mColor);
          }
          if (entity.mTag.mText == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, entity.mTag.mText);
          }
          if (entity.mTag.mPicUrl == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, entity.mTag.mPicUrl);
          }
        } else {
          // Both branches give a value to every index from 35 to 37, so each of the 45
          // placeholders is bound for every entity whether or not the nested object exists.
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
        }
        // ActionButton fills columns 38 to 40. Its mType is a primitive and is always bound as a
        // number when the button exists, so a button with type 0 and null text and url is stored
        // as (0, NULL, NULL) and is rebuilt as a non-null button on read, because the type column
        // is not NULL.
        if (entity.mActionButton != null) {
          statement.bindLong(38, entity.mActionButton.mType);
          if (entity.mActionButton.mText == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, entity.mActionButton.mText);
          }
          if (entity.mActionButton.mUrl == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, entity.mActionButton.mUrl);
          }
        } else {
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
        }
        // Bottom uses the same layout as ActionButton in columns 41 to 43, with its primitive type
        // in 41; a present Bottom therefore always leaves a non-null bottom_type and reads back as
        // present.
        if (entity.mBottom != null) {
          statement.bindLong(41, entity.mBottom.mType);
          if (entity.mBottom.mText == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, entity.mBottom.mText);
          }
          if (entity.mBottom.mUrl == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, entity.mBottom.mUrl);
          }
        } else {
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
        }
        // DisappearStrategy fills the last two columns. Because mDisappearType is a primitive, a
        // present strategy always writes a number to column 45 and is rebuilt on read even when
        // its message id is null; an absent strategy writes two NULLs and reads back as null.
        if (entity.mDisappearStrategy != null) {
          if (entity.mDisappearStrategy.mDisappearMsgId == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, entity.mDisappearStrategy.mDisappearMsgId);
          }
          statement.bindLong(45, entity.mDisappearStrategy.mDisappearType);
        } else {
          statement.bindNull(44);
          statement.bindNull(45);
        }
      }
    };
    // The delete adapter only needs the key, so its bind method fills one placeholder from mMsgId
    // and ignores every other field of the entity.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<BroadcastCardEntity>(database) {
      @Override
      public String createQuery() {
        // The match is on msg_id alone and not on uid, so deleting a card removes the row with
        // that id whichever user it was stored for.
        return "DELETE FROM `broadcastcard` WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BroadcastCardEntity entity) {
        // A null mMsgId binds NULL, and since `msg_id = NULL` is never true in SQL, the delete
        // then removes nothing rather than failing.
        if (entity.mMsgId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.mMsgId);
        }
      }
    };
    // The update adapter binds all 45 column values exactly as the insert adapter does and then
    // adds the key as a 46th parameter for the WHERE clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BroadcastCardEntity>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to conflicts caused by the new values: if the updated row would clash
        // with another row's unique value, SQLite deletes that other row. When no row has the
        // given msg_id, the UPDATE changes nothing and does not insert a row.
        return "UPDATE OR REPLACE `broadcastcard` SET `msg_id` = ?,`uid` = ?,`read` = ?,`scene_type` = ?,`title` = ?,`sub_title` = ?,`tts_text` = ?,`disappear_time` = ?,`text` = ?,`sub_text` = ?,`msg_type` = ?,`msg_sub_type` = ?,`left_pic_url` = ?,`could_cancel` = ?,`mShowInMsgList` = ?,`source` = ?,`posType` = ?,`showType` = ?,`pushTime` = ?,`expireTime` = ?,`voiceUrl` = ?,`portalType` = ?,`portalUrl` = ?,`urgent` = ?,`picUrl` = ?,`redirect_type` = ?,`announceType` = ?,`bc_type` = ?,`h5_text` = ?,`needPublicParams` = ?,`needShow` = ?,`extendValue` = ?,`oid` = ?,`statistics_content` = ?,`tag_color` = ?,`tag_text` = ?,`pic_url` = ?,`button_type` = ?,`button_text` = ?,`button_url` = ?,`bottom_type` = ?,`bottom_text` = ?,`bottom_url` = ?,`disappear_msg_id` = ?,`disappear_type` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BroadcastCardEntity entity) {
        // The SET value for msg_id comes from the same field as the WHERE value bound at index 46,
        // so an update rewrites every other column but leaves the row's key as it was.
        if (entity.mMsgId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.mMsgId);
        }
        if (entity.mUid == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.mUid);
        }
        statement.bindLong(3, entity.mRead);
        statement.bindLong(4, entity.mSceneType);
        if (entity.mTitle == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.mTitle);
        }
        if (entity.mSubTitle == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.mSubTitle);
        }
        if (entity.mTtsText == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.mTtsText);
        }
        statement.bindLong(8, entity.mDisappearTime);
        if (entity.mText == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.mText);
        }
        if (entity.mSubText == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.mSubText);
        }
        statement.bindLong(11, entity.mMsgType);
        statement.bindLong(12, entity.mMsgSubType);
        if (entity.mLeftPicUrl == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.mLeftPicUrl);
        }
        statement.bindLong(14, entity.mCouldCancel);
        statement.bindLong(15, entity.mShowInMsgList);
        if (entity.mSource == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.mSource);
        }
        statement.bindLong(17, entity.mPosType);
        statement.bindLong(18, entity.mShowType);
        statement.bindLong(19, entity.mPushTime);
        statement.bindLong(20, entity.mExpireTime);
        if (entity.mVoiceUrl == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.mVoiceUrl);
        }
        statement.bindLong(22, entity.mPortalType);
        if (entity.mPortalUrl == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.mPortalUrl);
        }
        statement.bindLong(24, entity.mUrgent);
        if (entity.mPicUrl == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.mPicUrl);
        }
        statement.bindLong(26, entity.mRedirectType);
        statement.bindLong(27, entity.mAnnounceType);
        statement.bindLong(28, entity.mBcType);
        if (entity.mH5Text == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.mH5Text);
        }
        statement.bindLong(30, entity.mNeedPublicParams);
        statement.bindLong(31, entity.mNeedShow);
        if (entity.mExtendValue == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.mExtendValue);
        }
        if (entity.mOid == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.mOid);
        }
        if (entity.mStatisticsContent == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.mStatisticsContent);
        }
        if (entity.mTag != null) {
          if (entity.mTag.mColor == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, entity.mTag.mColor);
          }
          if (entity.mTag.mText == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, entity.mTag.mText);
          }
          if (entity.mTag.mPicUrl == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, entity.mTag.mPicUrl);
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
        }
        if (entity.mActionButton != null) {
          statement.bindLong(38, entity.mActionButton.mType);
          if (entity.mActionButton.mText == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, entity.mActionButton.mText);
          }
          if (entity.mActionButton.mUrl == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, entity.mActionButton.mUrl);
          }
        } else {
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
        }
        if (entity.mBottom != null) {
          statement.bindLong(41, entity.mBottom.mType);
          if (entity.mBottom.mText == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, entity.mBottom.mText);
          }
          if (entity.mBottom.mUrl == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, entity.mBottom.mUrl);
          }
        } else {
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
        }
        if (entity.mDisappearStrategy != null) {
          if (entity.mDisappearStrategy.mDisappearMsgId == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, entity.mDisappearStrategy.mDisappearMsgId);
          }
          statement.bindLong(45, entity.mDisappearStrategy.mDisappearType);
        } else {
          statement.bindNull(44);
          statement.bindNull(45);
        }
        // Index 46 is the WHERE `msg_id = ?` placeholder. It must stay the last binding and use
        // the same null handling as index 1, otherwise the statement would look up a different row
        // than the one whose key it writes.
        if (entity.mMsgId == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.mMsgId);
        }
      }
    };
    // Shared statements are compiled once and handed out through acquire and release; the three
    // below each take only uid and type values as arguments.
    this.markReadStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Every row of the given uid whose msg_type and msg_sub_type both equal the arguments gets
        // read = 1; rows already at 1 are simply set again. The doubled space before `=` has no
        // effect on the SQL.
        return "UPDATE broadcastcard SET read = 1 WHERE msg_type  = ? AND msg_sub_type = ? AND uid = ?";
      }
    };
    // The statement has three placeholders and all three take the same uid. The final `uid = ?`
    // keeps other users' rows out of the delete. Example: a user with 130 type 0 cards and 5 type
    // 1 cards keeps the 100 type 0 cards with the largest pushTime plus all 5 others, so 30 rows
    // are deleted. When several cards share the pushTime at the cutoff, SQL gives no fixed order
    // among them, so which of the tied cards survive is not defined. With a null uid every `uid =
    // ?` is unknown and nothing is deleted.
    this.trimStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes the user's normal cards beyond the newest 100, keeping cards of other types.
        return "DELETE FROM broadcastcard WHERE msg_id NOT IN (SELECT msg_id FROM broadcastcard WHERE msg_type  = 0 AND uid = ? ORDER BY pushTime DESC LIMIT 100) AND msg_id NOT IN (SELECT msg_id FROM broadcastcard WHERE msg_type  != 0 AND uid = ?) AND uid = ?";
      }
    };
    // One placeholder for the uid; a null uid binds NULL and matches no row.
    this.deleteByUidStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM broadcastcard WHERE uid = ?";
      }
    };
  }

  /**
   * Returns the row id that SQLite assigns to the inserted row, as reported by insertAndReturnId.
   */
  @Override
  public long insertCard(BroadcastCardEntity card) {
    // The insert runs in its own transaction. If a caller already holds a transaction, this one
    // nests inside it, and a failure here that skips setTransactionSuccessful makes the whole
    // outer transaction roll back when it ends.
    database.beginTransaction();
    try {
      long _result = insertAdapter.insertAndReturnId(card);
      // Marking the transaction successful must come after the insert and before the return; if
      // insertAndReturnId throws, this line is skipped and endTransaction rolls the insert back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally so the transaction is closed on both the success path and
      // the exception path; without it the connection would stay inside an open transaction.
      database.endTransaction();
    }
  }

  /**
   * Removes the row whose msg_id matches the card's mMsgId; the other fields of the passed entity
   * play no part.
   */
  @Override
  public void deleteCard(BroadcastCardEntity card) {
    database.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here, so the caller cannot
      // tell whether any row matched.
      deleteAdapter.handle(card);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Overwrites every stored column of the card's row with the entity's current values. A card
   * whose msg_id is not in the table produces no change and no error.
   */
  @Override
  public void updateCard(BroadcastCardEntity card) {
    database.beginTransaction();
    try {
      // As with deleteCard, the affected-row count from handle is dropped; the same begin,
      // mark-successful, end pattern means a thrown exception leaves the table as it was.
      updateAdapter.handle(card);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Marks all of one user's cards of a given type and sub-type as read in a single UPDATE, so a
   * later queryUnreadCards no longer returns them and queryReadCards does.
   */
  @Override
  public void markReadByType(int msgType, int msgSubType, String uid) {
    // The statement is acquired before the transaction starts and released only after it ends.
    // Every acquire must be matched by the release in finally, or the shared statement is not
    // handed back for reuse.
    final SupportSQLiteStatement _stmt = markReadStatement.acquire();
    database.beginTransaction();
    try {
      // Parameters are bound in the order the placeholders appear in the SQL: msg_type first, then
      // msg_sub_type, then uid.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, msgType);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, msgSubType);
      _argIndex = 3;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      // executeUpdateDelete returns the number of rows changed, but this method does not pass that
      // count back to its caller.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release comes after endTransaction inside the same finally, so the statement is returned
      // even when binding or execution throws.
      markReadStatement.release(_stmt);
    }
  }

  /**
   * Caps one user's type 0 cards at the 100 newest by pushTime and deletes the rest, leaving that
   * user's other card types and all other users untouched.
   */
  @Override
  public void trimOldNormalCards(String uid) {
    final SupportSQLiteStatement _stmt = trimStatement.acquire();
    database.beginTransaction();
    try {
      // The same uid fills all three placeholders in order: the kept-normal-cards subquery, the
      // kept-other-types subquery, and the outer filter on uid. Dropping or reordering any one
      // would widen or narrow the delete.
      int _argIndex = 1;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      _argIndex = 2;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      _argIndex = 3;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      // The count of deleted rows is not returned; callers cannot learn how many cards were
      // pruned.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      trimStatement.release(_stmt);
    }
  }

  /**
   * Deletes all rows for the uid and returns how many were removed, which is 0 for a null uid or a
   * uid with no cards.
   */
  @Override
  public int deleteByUid(String uid) {
    final SupportSQLiteStatement _stmt = deleteByUidStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      // The result is read before the transaction is marked successful, so the returned count
      // reflects a delete that is then committed when endTransaction runs.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteByUidStatement.release(_stmt);
    }
  }

  /**
   * Returns at most 100 type 0 cards for the uid, newest pushTime first, skipping cards that have
   * expired at currentTime and cards pushed before minPushTime. queryUnreadCards and
   * queryReadCards build on this list.
   */
  @Override
  public List<BroadcastCardEntity> queryNormalCards(long currentTime,
      long minPushTime, String uid) {
    // Expiry test: a card passes when expireTime is 0 or currentTime is strictly less than
    // expireTime. Example: with expireTime 1000, currentTime 999 includes the card and 1000
    // excludes it. The push test is inclusive, so pushTime equal to minPushTime passes.
    final String _sql = "SELECT * FROM broadcastcard WHERE msg_type  = 0 AND ((expireTime != 0 AND ? < expireTime ) OR expireTime == 0) AND pushTime >= ? AND uid = ? ORDER BY pushTime DESC LIMIT 100";
    // The 3 passed to acquire is the number of placeholders in the SQL; RoomSQLiteQuery instances
    // come from a pool, so the release in finally must always run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minPushTime);
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The query runs without a transaction; each read method here only reads, and the cursor is
    // closed in finally whether the mapping loop succeeds or throws.
    final Cursor _cursor = database.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the column, so
      // the names here must match the insert column list exactly.
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfSceneType = _cursor.getColumnIndexOrThrow("scene_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("sub_title");
      final int _cursorIndexOfTtsText = _cursor.getColumnIndexOrThrow("tts_text");
      final int _cursorIndexOfDisappearTime = _cursor.getColumnIndexOrThrow("disappear_time");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfSubText = _cursor.getColumnIndexOrThrow("sub_text");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfMsgSubType = _cursor.getColumnIndexOrThrow("msg_sub_type");
      final int _cursorIndexOfLeftPicUrl = _cursor.getColumnIndexOrThrow("left_pic_url");
      final int _cursorIndexOfCouldCancel = _cursor.getColumnIndexOrThrow("could_cancel");
      final int _cursorIndexOfShowInMsgList = _cursor.getColumnIndexOrThrow("mShowInMsgList");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfPosType = _cursor.getColumnIndexOrThrow("posType");
      final int _cursorIndexOfShowType = _cursor.getColumnIndexOrThrow("showType");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfExpireTime = _cursor.getColumnIndexOrThrow("expireTime");
      final int _cursorIndexOfVoiceUrl = _cursor.getColumnIndexOrThrow("voiceUrl");
      final int _cursorIndexOfPortalType = _cursor.getColumnIndexOrThrow("portalType");
      final int _cursorIndexOfPortalUrl = _cursor.getColumnIndexOrThrow("portalUrl");
      final int _cursorIndexOfUrgent = _cursor.getColumnIndexOrThrow("urgent");
      final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
      final int _cursorIndexOfRedirectType = _cursor.getColumnIndexOrThrow("redirect_type");
      final int _cursorIndexOfAnnounceType = _cursor.getColumnIndexOrThrow("announceType");
      final int _cursorIndexOfBcType = _cursor.getColumnIndexOrThrow("bc_type");
      final int _cursorIndexOfH5Text = _cursor.getColumnIndexOrThrow("h5_text");
      final int _cursorIndexOfNeedPublicParams = _cursor.getColumnIndexOrThrow("needPublicParams");
      final int _cursorIndexOfNeedShow = _cursor.getColumnIndexOrThrow("needShow");
      final int _cursorIndexOfExtendValue = _cursor.getColumnIndexOrThrow("extendValue");
      final int _cursorIndexOfOid = _cursor.getColumnIndexOrThrow("oid");
      final int _cursorIndexOfStatisticsContent = _cursor.getColumnIndexOrThrow("statistics_content");
      final int _cursorIndexOfTagColor = _cursor.getColumnIndexOrThrow("tag_color");
      final int _cursorIndexOfTagText = _cursor.getColumnIndexOrThrow("tag_text");
      // pic_url is the Tag's picture column and is separate from picUrl looked up above; the two
      // differ only by the underscore, so mixing them would move a value between the card and its
      // tag.
      final int _cursorIndexOfTagPicUrl = _cursor.getColumnIndexOrThrow("pic_url");
      final int _cursorIndexOfActionButtonType = _cursor.getColumnIndexOrThrow("button_type");
      final int _cursorIndexOfActionButtonText = _cursor.getColumnIndexOrThrow("button_text");
      final int _cursorIndexOfActionButtonUrl = _cursor.getColumnIndexOrThrow("button_url");
      final int _cursorIndexOfBottomType = _cursor.getColumnIndexOrThrow("bottom_type");
      final int _cursorIndexOfBottomText = _cursor.getColumnIndexOrThrow("bottom_text");
      final int _cursorIndexOfBottomUrl = _cursor.getColumnIndexOrThrow("bottom_url");
      final int _cursorIndexOfDisappearMsgId = _cursor.getColumnIndexOrThrow("disappear_msg_id");
      final int _cursorIndexOfDisappearType = _cursor.getColumnIndexOrThrow("disappear_type");
      // The list is presized to the cursor's row count, which is at most 100 here because of the
      // LIMIT.
      final List<BroadcastCardEntity> _result = new ArrayList<BroadcastCardEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BroadcastCardEntity.Tag _tmpTag;
        // A Tag is created only when at least one of tag_color, tag_text and pic_url is non-null;
        // a row with all three NULL gives the entity a null mTag, matching how the insert stores a
        // missing Tag.
        if (!(_cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfTagText) && _cursor.isNull(_cursorIndexOfTagPicUrl))) {
          _tmpTag = new BroadcastCardEntity.Tag();
          _tmpTag.mColor = _cursor.getString(_cursorIndexOfTagColor);
          _tmpTag.mText = _cursor.getString(_cursorIndexOfTagText);
          _tmpTag.mPicUrl = _cursor.getString(_cursorIndexOfTagPicUrl);
        }  else  {
          _tmpTag = null;
        }
        final BroadcastCardEntity.ActionButton _tmpActionButton;
        // The ActionButton is rebuilt under the same any-column-not-null rule. Because the write
        // side always stores a number in button_type for a present button, any card saved with a
        // button returns one here.
        if (!(_cursor.isNull(_cursorIndexOfActionButtonType) && _cursor.isNull(_cursorIndexOfActionButtonText) && _cursor.isNull(_cursorIndexOfActionButtonUrl))) {
          _tmpActionButton = new BroadcastCardEntity.ActionButton();
          _tmpActionButton.mType = _cursor.getInt(_cursorIndexOfActionButtonType);
          _tmpActionButton.mText = _cursor.getString(_cursorIndexOfActionButtonText);
          _tmpActionButton.mUrl = _cursor.getString(_cursorIndexOfActionButtonUrl);
        }  else  {
          _tmpActionButton = null;
        }
        final BroadcastCardEntity.Bottom _tmpBottom;
        if (!(_cursor.isNull(_cursorIndexOfBottomType) && _cursor.isNull(_cursorIndexOfBottomText) && _cursor.isNull(_cursorIndexOfBottomUrl))) {
          _tmpBottom = new BroadcastCardEntity.Bottom();
          _tmpBottom.mType = _cursor.getInt(_cursorIndexOfBottomType);
          _tmpBottom.mText = _cursor.getString(_cursorIndexOfBottomText);
          _tmpBottom.mUrl = _cursor.getString(_cursorIndexOfBottomUrl);
        }  else  {
          _tmpBottom = null;
        }
        final BroadcastCardEntity.DisappearStrategy _tmpDisappearStrategy;
        // DisappearStrategy uses only two columns, so its presence test checks disappear_msg_id
        // and disappear_type.
        if (!(_cursor.isNull(_cursorIndexOfDisappearMsgId) && _cursor.isNull(_cursorIndexOfDisappearType))) {
          _tmpDisappearStrategy = new BroadcastCardEntity.DisappearStrategy();
          _tmpDisappearStrategy.mDisappearMsgId = _cursor.getString(_cursorIndexOfDisappearMsgId);
          _tmpDisappearStrategy.mDisappearType = _cursor.getInt(_cursorIndexOfDisappearType);
        }  else  {
          _tmpDisappearStrategy = null;
        }
        final BroadcastCardEntity _item;
        // The nested parts are built first and attached after the plain fields; each row gets a
        // fresh entity, so entities in the returned list share no objects.
        _item = new BroadcastCardEntity();
        _item.mMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.mUid = _cursor.getString(_cursorIndexOfUid);
        _item.mRead = _cursor.getInt(_cursorIndexOfRead);
        _item.mSceneType = _cursor.getInt(_cursorIndexOfSceneType);
        _item.mTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.mSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _item.mTtsText = _cursor.getString(_cursorIndexOfTtsText);
        _item.mDisappearTime = _cursor.getLong(_cursorIndexOfDisappearTime);
        _item.mText = _cursor.getString(_cursorIndexOfText);
        _item.mSubText = _cursor.getString(_cursorIndexOfSubText);
        _item.mMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.mMsgSubType = _cursor.getInt(_cursorIndexOfMsgSubType);
        _item.mLeftPicUrl = _cursor.getString(_cursorIndexOfLeftPicUrl);
        _item.mCouldCancel = _cursor.getInt(_cursorIndexOfCouldCancel);
        _item.mShowInMsgList = _cursor.getInt(_cursorIndexOfShowInMsgList);
        _item.mSource = _cursor.getString(_cursorIndexOfSource);
        _item.mPosType = _cursor.getInt(_cursorIndexOfPosType);
        _item.mShowType = _cursor.getInt(_cursorIndexOfShowType);
        _item.mPushTime = _cursor.getInt(_cursorIndexOfPushTime);
        _item.mExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
        _item.mVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        _item.mPortalType = _cursor.getInt(_cursorIndexOfPortalType);
        _item.mPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
        _item.mUrgent = _cursor.getInt(_cursorIndexOfUrgent);
        _item.mPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _item.mRedirectType = _cursor.getInt(_cursorIndexOfRedirectType);
        _item.mAnnounceType = _cursor.getInt(_cursorIndexOfAnnounceType);
        _item.mBcType = _cursor.getInt(_cursorIndexOfBcType);
        _item.mH5Text = _cursor.getString(_cursorIndexOfH5Text);
        _item.mNeedPublicParams = _cursor.getInt(_cursorIndexOfNeedPublicParams);
        _item.mNeedShow = _cursor.getInt(_cursorIndexOfNeedShow);
        _item.mExtendValue = _cursor.getString(_cursorIndexOfExtendValue);
        _item.mOid = _cursor.getString(_cursorIndexOfOid);
        _item.mStatisticsContent = _cursor.getString(_cursorIndexOfStatisticsContent);
        _item.mTag = _tmpTag;
        _item.mActionButton = _tmpActionButton;
        _item.mBottom = _tmpBottom;
        _item.mDisappearStrategy = _tmpDisappearStrategy;
        _result.add(_item);
      }
      // The list holds the rows in cursor order, newest pushTime first, and is empty rather than
      // null when nothing matches.
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen on every exit,
      // including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like queryNormalCards but across all message types and with a caller-chosen row cap instead of
   * a fixed 100.
   */
  @Override
  public List<BroadcastCardEntity> queryCardsLimit(long currentTime,
      long minPushTime, String uid, int limit) {
    // No msg_type filter is applied, so normal, popup and paid cards are mixed in one list ordered
    // by pushTime; expiry and push-time rules are the same as in queryNormalCards, including
    // treating expireTime 0 as never expiring.
    final String _sql = "SELECT * FROM broadcastcard WHERE ((expireTime != 0 AND ? < expireTime ) OR expireTime == 0) AND pushTime >= ? AND uid = ? ORDER BY pushTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minPushTime);
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 4;
    // The limit is bound as a number for the LIMIT placeholder. In SQLite a LIMIT of 0 returns no
    // rows and a negative LIMIT means no upper bound.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfSceneType = _cursor.getColumnIndexOrThrow("scene_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("sub_title");
      final int _cursorIndexOfTtsText = _cursor.getColumnIndexOrThrow("tts_text");
      final int _cursorIndexOfDisappearTime = _cursor.getColumnIndexOrThrow("disappear_time");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfSubText = _cursor.getColumnIndexOrThrow("sub_text");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfMsgSubType = _cursor.getColumnIndexOrThrow("msg_sub_type");
      final int _cursorIndexOfLeftPicUrl = _cursor.getColumnIndexOrThrow("left_pic_url");
      final int _cursorIndexOfCouldCancel = _cursor.getColumnIndexOrThrow("could_cancel");
      final int _cursorIndexOfShowInMsgList = _cursor.getColumnIndexOrThrow("mShowInMsgList");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfPosType = _cursor.getColumnIndexOrThrow("posType");
      final int _cursorIndexOfShowType = _cursor.getColumnIndexOrThrow("showType");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfExpireTime = _cursor.getColumnIndexOrThrow("expireTime");
      final int _cursorIndexOfVoiceUrl = _cursor.getColumnIndexOrThrow("voiceUrl");
      final int _cursorIndexOfPortalType = _cursor.getColumnIndexOrThrow("portalType");
      final int _cursorIndexOfPortalUrl = _cursor.getColumnIndexOrThrow("portalUrl");
      final int _cursorIndexOfUrgent = _cursor.getColumnIndexOrThrow("urgent");
      final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
      final int _cursorIndexOfRedirectType = _cursor.getColumnIndexOrThrow("redirect_type");
      final int _cursorIndexOfAnnounceType = _cursor.getColumnIndexOrThrow("announceType");
      final int _cursorIndexOfBcType = _cursor.getColumnIndexOrThrow("bc_type");
      final int _cursorIndexOfH5Text = _cursor.getColumnIndexOrThrow("h5_text");
      final int _cursorIndexOfNeedPublicParams = _cursor.getColumnIndexOrThrow("needPublicParams");
      final int _cursorIndexOfNeedShow = _cursor.getColumnIndexOrThrow("needShow");
      final int _cursorIndexOfExtendValue = _cursor.getColumnIndexOrThrow("extendValue");
      final int _cursorIndexOfOid = _cursor.getColumnIndexOrThrow("oid");
      final int _cursorIndexOfStatisticsContent = _cursor.getColumnIndexOrThrow("statistics_content");
      final int _cursorIndexOfTagColor = _cursor.getColumnIndexOrThrow("tag_color");
      final int _cursorIndexOfTagText = _cursor.getColumnIndexOrThrow("tag_text");
      final int _cursorIndexOfTagPicUrl = _cursor.getColumnIndexOrThrow("pic_url");
      final int _cursorIndexOfActionButtonType = _cursor.getColumnIndexOrThrow("button_type");
      final int _cursorIndexOfActionButtonText = _cursor.getColumnIndexOrThrow("button_text");
      final int _cursorIndexOfActionButtonUrl = _cursor.getColumnIndexOrThrow("button_url");
      final int _cursorIndexOfBottomType = _cursor.getColumnIndexOrThrow("bottom_type");
      final int _cursorIndexOfBottomText = _cursor.getColumnIndexOrThrow("bottom_text");
      final int _cursorIndexOfBottomUrl = _cursor.getColumnIndexOrThrow("bottom_url");
      final int _cursorIndexOfDisappearMsgId = _cursor.getColumnIndexOrThrow("disappear_msg_id");
      final int _cursorIndexOfDisappearType = _cursor.getColumnIndexOrThrow("disappear_type");
      final List<BroadcastCardEntity> _result = new ArrayList<BroadcastCardEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BroadcastCardEntity.Tag _tmpTag;
        // The row-to-entity mapping from here to the return is a copy of the one in
        // queryNormalCards; a column added to the table has to be added to every such copy as well
        // as to the insert and update bind methods.
        if (!(_cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfTagText) && _cursor.isNull(_cursorIndexOfTagPicUrl))) {
          _tmpTag = new BroadcastCardEntity.Tag();
          _tmpTag.mColor = _cursor.getString(_cursorIndexOfTagColor);
          _tmpTag.mText = _cursor.getString(_cursorIndexOfTagText);
          _tmpTag.mPicUrl = _cursor.getString(_cursorIndexOfTagPicUrl);
        }  else  {
          _tmpTag = null;
        }
        final BroadcastCardEntity.ActionButton _tmpActionButton;
        if (!(_cursor.isNull(_cursorIndexOfActionButtonType) && _cursor.isNull(_cursorIndexOfActionButtonText) && _cursor.isNull(_cursorIndexOfActionButtonUrl))) {
          _tmpActionButton = new BroadcastCardEntity.ActionButton();
          _tmpActionButton.mType = _cursor.getInt(_cursorIndexOfActionButtonType);
          _tmpActionButton.mText = _cursor.getString(_cursorIndexOfActionButtonText);
          _tmpActionButton.mUrl = _cursor.getString(_cursorIndexOfActionButtonUrl);
        }  else  {
          _tmpActionButton = null;
        }
        final BroadcastCardEntity.Bottom _tmpBottom;
        if (!(_cursor.isNull(_cursorIndexOfBottomType) && _cursor.isNull(_cursorIndexOfBottomText) && _cursor.isNull(_cursorIndexOfBottomUrl))) {
          _tmpBottom = new BroadcastCardEntity.Bottom();
          _tmpBottom.mType = _cursor.getInt(_cursorIndexOfBottomType);
          _tmpBottom.mText = _cursor.getString(_cursorIndexOfBottomText);
          _tmpBottom.mUrl = _cursor.getString(_cursorIndexOfBottomUrl);
        }  else  {
          _tmpBottom = null;
        }
        final BroadcastCardEntity.DisappearStrategy _tmpDisappearStrategy;
        if (!(_cursor.isNull(_cursorIndexOfDisappearMsgId) && _cursor.isNull(_cursorIndexOfDisappearType))) {
          _tmpDisappearStrategy = new BroadcastCardEntity.DisappearStrategy();
          _tmpDisappearStrategy.mDisappearMsgId = _cursor.getString(_cursorIndexOfDisappearMsgId);
          _tmpDisappearStrategy.mDisappearType = _cursor.getInt(_cursorIndexOfDisappearType);
        }  else  {
          _tmpDisappearStrategy = null;
        }
        final BroadcastCardEntity _item;
        _item = new BroadcastCardEntity();
        _item.mMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.mUid = _cursor.getString(_cursorIndexOfUid);
        _item.mRead = _cursor.getInt(_cursorIndexOfRead);
        _item.mSceneType = _cursor.getInt(_cursorIndexOfSceneType);
        _item.mTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.mSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _item.mTtsText = _cursor.getString(_cursorIndexOfTtsText);
        _item.mDisappearTime = _cursor.getLong(_cursorIndexOfDisappearTime);
        _item.mText = _cursor.getString(_cursorIndexOfText);
        _item.mSubText = _cursor.getString(_cursorIndexOfSubText);
        _item.mMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.mMsgSubType = _cursor.getInt(_cursorIndexOfMsgSubType);
        _item.mLeftPicUrl = _cursor.getString(_cursorIndexOfLeftPicUrl);
        _item.mCouldCancel = _cursor.getInt(_cursorIndexOfCouldCancel);
        _item.mShowInMsgList = _cursor.getInt(_cursorIndexOfShowInMsgList);
        _item.mSource = _cursor.getString(_cursorIndexOfSource);
        _item.mPosType = _cursor.getInt(_cursorIndexOfPosType);
        _item.mShowType = _cursor.getInt(_cursorIndexOfShowType);
        _item.mPushTime = _cursor.getInt(_cursorIndexOfPushTime);
        _item.mExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
        _item.mVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        _item.mPortalType = _cursor.getInt(_cursorIndexOfPortalType);
        _item.mPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
        _item.mUrgent = _cursor.getInt(_cursorIndexOfUrgent);
        _item.mPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _item.mRedirectType = _cursor.getInt(_cursorIndexOfRedirectType);
        _item.mAnnounceType = _cursor.getInt(_cursorIndexOfAnnounceType);
        _item.mBcType = _cursor.getInt(_cursorIndexOfBcType);
        _item.mH5Text = _cursor.getString(_cursorIndexOfH5Text);
        _item.mNeedPublicParams = _cursor.getInt(_cursorIndexOfNeedPublicParams);
        _item.mNeedShow = _cursor.getInt(_cursorIndexOfNeedShow);
        _item.mExtendValue = _cursor.getString(_cursorIndexOfExtendValue);
        _item.mOid = _cursor.getString(_cursorIndexOfOid);
        _item.mStatisticsContent = _cursor.getString(_cursorIndexOfStatisticsContent);
        _item.mTag = _tmpTag;
        _item.mActionButton = _tmpActionButton;
        _item.mBottom = _tmpBottom;
        _item.mDisappearStrategy = _tmpDisappearStrategy;
        _result.add(_item);
      }
      // Empty list when no row matches; the size never exceeds the bound limit when that limit is
      // zero or positive.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 100 of the user's type 0 cards that have not expired at currentTime, newest
   * first, with no lower bound on push time.
   */
  @Override
  public List<BroadcastCardEntity> queryUnexpiredNormal(long currentTime, String uid) {
    // Same filters as queryNormalCards minus the `pushTime >= ?` test. Example: a card pushed long
    // ago with expireTime 0 appears here even though queryNormalCards would drop it for any
    // minPushTime greater than its pushTime.
    final String _sql = "SELECT * FROM broadcastcard WHERE msg_type  = 0 AND ((expireTime != 0 AND ? < expireTime ) OR expireTime == 0) AND uid = ? ORDER BY pushTime DESC LIMIT 100";
    // Two placeholders, currentTime then uid, so the argument count passed to acquire is 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfSceneType = _cursor.getColumnIndexOrThrow("scene_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("sub_title");
      final int _cursorIndexOfTtsText = _cursor.getColumnIndexOrThrow("tts_text");
      final int _cursorIndexOfDisappearTime = _cursor.getColumnIndexOrThrow("disappear_time");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfSubText = _cursor.getColumnIndexOrThrow("sub_text");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfMsgSubType = _cursor.getColumnIndexOrThrow("msg_sub_type");
      final int _cursorIndexOfLeftPicUrl = _cursor.getColumnIndexOrThrow("left_pic_url");
      final int _cursorIndexOfCouldCancel = _cursor.getColumnIndexOrThrow("could_cancel");
      final int _cursorIndexOfShowInMsgList = _cursor.getColumnIndexOrThrow("mShowInMsgList");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfPosType = _cursor.getColumnIndexOrThrow("posType");
      final int _cursorIndexOfShowType = _cursor.getColumnIndexOrThrow("showType");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfExpireTime = _cursor.getColumnIndexOrThrow("expireTime");
      final int _cursorIndexOfVoiceUrl = _cursor.getColumnIndexOrThrow("voiceUrl");
      final int _cursorIndexOfPortalType = _cursor.getColumnIndexOrThrow("portalType");
      final int _cursorIndexOfPortalUrl = _cursor.getColumnIndexOrThrow("portalUrl");
      final int _cursorIndexOfUrgent = _cursor.getColumnIndexOrThrow("urgent");
      final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
      final int _cursorIndexOfRedirectType = _cursor.getColumnIndexOrThrow("redirect_type");
      final int _cursorIndexOfAnnounceType = _cursor.getColumnIndexOrThrow("announceType");
      final int _cursorIndexOfBcType = _cursor.getColumnIndexOrThrow("bc_type");
      final int _cursorIndexOfH5Text = _cursor.getColumnIndexOrThrow("h5_text");
      final int _cursorIndexOfNeedPublicParams = _cursor.getColumnIndexOrThrow("needPublicParams");
      final int _cursorIndexOfNeedShow = _cursor.getColumnIndexOrThrow("needShow");
      final int _cursorIndexOfExtendValue = _cursor.getColumnIndexOrThrow("extendValue");
      final int _cursorIndexOfOid = _cursor.getColumnIndexOrThrow("oid");
      final int _cursorIndexOfStatisticsContent = _cursor.getColumnIndexOrThrow("statistics_content");
      final int _cursorIndexOfTagColor = _cursor.getColumnIndexOrThrow("tag_color");
      final int _cursorIndexOfTagText = _cursor.getColumnIndexOrThrow("tag_text");
      final int _cursorIndexOfTagPicUrl = _cursor.getColumnIndexOrThrow("pic_url");
      final int _cursorIndexOfActionButtonType = _cursor.getColumnIndexOrThrow("button_type");
      final int _cursorIndexOfActionButtonText = _cursor.getColumnIndexOrThrow("button_text");
      final int _cursorIndexOfActionButtonUrl = _cursor.getColumnIndexOrThrow("button_url");
      final int _cursorIndexOfBottomType = _cursor.getColumnIndexOrThrow("bottom_type");
      final int _cursorIndexOfBottomText = _cursor.getColumnIndexOrThrow("bottom_text");
      final int _cursorIndexOfBottomUrl = _cursor.getColumnIndexOrThrow("bottom_url");
      final int _cursorIndexOfDisappearMsgId = _cursor.getColumnIndexOrThrow("disappear_msg_id");
      final int _cursorIndexOfDisappearType = _cursor.getColumnIndexOrThrow("disappear_type");
      final List<BroadcastCardEntity> _result = new ArrayList<BroadcastCardEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BroadcastCardEntity.Tag _tmpTag;
        if (!(_cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfTagText) && _cursor.isNull(_cursorIndexOfTagPicUrl))) {
          _tmpTag = new BroadcastCardEntity.Tag();
          _tmpTag.mColor = _cursor.getString(_cursorIndexOfTagColor);
          _tmpTag.mText = _cursor.getString(_cursorIndexOfTagText);
          _tmpTag.mPicUrl = _cursor.getString(_cursorIndexOfTagPicUrl);
        }  else  {
          _tmpTag = null;
        }
        final BroadcastCardEntity.ActionButton _tmpActionButton;
        if (!(_cursor.isNull(_cursorIndexOfActionButtonType) && _cursor.isNull(_cursorIndexOfActionButtonText) && _cursor.isNull(_cursorIndexOfActionButtonUrl))) {
          _tmpActionButton = new BroadcastCardEntity.ActionButton();
          _tmpActionButton.mType = _cursor.getInt(_cursorIndexOfActionButtonType);
          _tmpActionButton.mText = _cursor.getString(_cursorIndexOfActionButtonText);
          _tmpActionButton.mUrl = _cursor.getString(_cursorIndexOfActionButtonUrl);
        }  else  {
          _tmpActionButton = null;
        }
        final BroadcastCardEntity.Bottom _tmpBottom;
        if (!(_cursor.isNull(_cursorIndexOfBottomType) && _cursor.isNull(_cursorIndexOfBottomText) && _cursor.isNull(_cursorIndexOfBottomUrl))) {
          _tmpBottom = new BroadcastCardEntity.Bottom();
          _tmpBottom.mType = _cursor.getInt(_cursorIndexOfBottomType);
          _tmpBottom.mText = _cursor.getString(_cursorIndexOfBottomText);
          _tmpBottom.mUrl = _cursor.getString(_cursorIndexOfBottomUrl);
        }  else  {
          _tmpBottom = null;
        }
        final BroadcastCardEntity.DisappearStrategy _tmpDisappearStrategy;
        if (!(_cursor.isNull(_cursorIndexOfDisappearMsgId) && _cursor.isNull(_cursorIndexOfDisappearType))) {
          _tmpDisappearStrategy = new BroadcastCardEntity.DisappearStrategy();
          _tmpDisappearStrategy.mDisappearMsgId = _cursor.getString(_cursorIndexOfDisappearMsgId);
          _tmpDisappearStrategy.mDisappearType = _cursor.getInt(_cursorIndexOfDisappearType);
        }  else  {
          _tmpDisappearStrategy = null;
        }
        final BroadcastCardEntity _item;
        _item = new BroadcastCardEntity();
        _item.mMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.mUid = _cursor.getString(_cursorIndexOfUid);
        _item.mRead = _cursor.getInt(_cursorIndexOfRead);
        _item.mSceneType = _cursor.getInt(_cursorIndexOfSceneType);
        _item.mTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.mSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _item.mTtsText = _cursor.getString(_cursorIndexOfTtsText);
        _item.mDisappearTime = _cursor.getLong(_cursorIndexOfDisappearTime);
        _item.mText = _cursor.getString(_cursorIndexOfText);
        _item.mSubText = _cursor.getString(_cursorIndexOfSubText);
        _item.mMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.mMsgSubType = _cursor.getInt(_cursorIndexOfMsgSubType);
        _item.mLeftPicUrl = _cursor.getString(_cursorIndexOfLeftPicUrl);
        _item.mCouldCancel = _cursor.getInt(_cursorIndexOfCouldCancel);
        _item.mShowInMsgList = _cursor.getInt(_cursorIndexOfShowInMsgList);
        _item.mSource = _cursor.getString(_cursorIndexOfSource);
        _item.mPosType = _cursor.getInt(_cursorIndexOfPosType);
        _item.mShowType = _cursor.getInt(_cursorIndexOfShowType);
        _item.mPushTime = _cursor.getInt(_cursorIndexOfPushTime);
        _item.mExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
        _item.mVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        _item.mPortalType = _cursor.getInt(_cursorIndexOfPortalType);
        _item.mPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
        _item.mUrgent = _cursor.getInt(_cursorIndexOfUrgent);
        _item.mPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _item.mRedirectType = _cursor.getInt(_cursorIndexOfRedirectType);
        _item.mAnnounceType = _cursor.getInt(_cursorIndexOfAnnounceType);
        _item.mBcType = _cursor.getInt(_cursorIndexOfBcType);
        _item.mH5Text = _cursor.getString(_cursorIndexOfH5Text);
        _item.mNeedPublicParams = _cursor.getInt(_cursorIndexOfNeedPublicParams);
        _item.mNeedShow = _cursor.getInt(_cursorIndexOfNeedShow);
        _item.mExtendValue = _cursor.getString(_cursorIndexOfExtendValue);
        _item.mOid = _cursor.getString(_cursorIndexOfOid);
        _item.mStatisticsContent = _cursor.getString(_cursorIndexOfStatisticsContent);
        _item.mTag = _tmpTag;
        _item.mActionButton = _tmpActionButton;
        _item.mBottom = _tmpBottom;
        _item.mDisappearStrategy = _tmpDisappearStrategy;
        _result.add(_item);
      }
      // Empty list, not null, when the user has no unexpired type 0 cards.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 100 of the user's cards of every type, newest first, with no expiry or push-time
   * filter, so expired cards are included.
   */
  @Override
  public List<BroadcastCardEntity> queryAllByUid(String uid) {
    // The only filter is uid; with a null uid the query binds NULL and returns an empty list
    // because `uid = NULL` matches no row.
    final String _sql = "SELECT * FROM broadcastcard WHERE uid = ? ORDER BY pushTime DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfSceneType = _cursor.getColumnIndexOrThrow("scene_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("sub_title");
      final int _cursorIndexOfTtsText = _cursor.getColumnIndexOrThrow("tts_text");
      final int _cursorIndexOfDisappearTime = _cursor.getColumnIndexOrThrow("disappear_time");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfSubText = _cursor.getColumnIndexOrThrow("sub_text");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfMsgSubType = _cursor.getColumnIndexOrThrow("msg_sub_type");
      final int _cursorIndexOfLeftPicUrl = _cursor.getColumnIndexOrThrow("left_pic_url");
      final int _cursorIndexOfCouldCancel = _cursor.getColumnIndexOrThrow("could_cancel");
      final int _cursorIndexOfShowInMsgList = _cursor.getColumnIndexOrThrow("mShowInMsgList");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfPosType = _cursor.getColumnIndexOrThrow("posType");
      final int _cursorIndexOfShowType = _cursor.getColumnIndexOrThrow("showType");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfExpireTime = _cursor.getColumnIndexOrThrow("expireTime");
      final int _cursorIndexOfVoiceUrl = _cursor.getColumnIndexOrThrow("voiceUrl");
      final int _cursorIndexOfPortalType = _cursor.getColumnIndexOrThrow("portalType");
      final int _cursorIndexOfPortalUrl = _cursor.getColumnIndexOrThrow("portalUrl");
      final int _cursorIndexOfUrgent = _cursor.getColumnIndexOrThrow("urgent");
      final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
      final int _cursorIndexOfRedirectType = _cursor.getColumnIndexOrThrow("redirect_type");
      final int _cursorIndexOfAnnounceType = _cursor.getColumnIndexOrThrow("announceType");
      final int _cursorIndexOfBcType = _cursor.getColumnIndexOrThrow("bc_type");
      final int _cursorIndexOfH5Text = _cursor.getColumnIndexOrThrow("h5_text");
      final int _cursorIndexOfNeedPublicParams = _cursor.getColumnIndexOrThrow("needPublicParams");
      final int _cursorIndexOfNeedShow = _cursor.getColumnIndexOrThrow("needShow");
      final int _cursorIndexOfExtendValue = _cursor.getColumnIndexOrThrow("extendValue");
      final int _cursorIndexOfOid = _cursor.getColumnIndexOrThrow("oid");
      final int _cursorIndexOfStatisticsContent = _cursor.getColumnIndexOrThrow("statistics_content");
      final int _cursorIndexOfTagColor = _cursor.getColumnIndexOrThrow("tag_color");
      final int _cursorIndexOfTagText = _cursor.getColumnIndexOrThrow("tag_text");
      final int _cursorIndexOfTagPicUrl = _cursor.getColumnIndexOrThrow("pic_url");
      final int _cursorIndexOfActionButtonType = _cursor.getColumnIndexOrThrow("button_type");
      final int _cursorIndexOfActionButtonText = _cursor.getColumnIndexOrThrow("button_text");
      final int _cursorIndexOfActionButtonUrl = _cursor.getColumnIndexOrThrow("button_url");
      final int _cursorIndexOfBottomType = _cursor.getColumnIndexOrThrow("bottom_type");
      final int _cursorIndexOfBottomText = _cursor.getColumnIndexOrThrow("bottom_text");
      final int _cursorIndexOfBottomUrl = _cursor.getColumnIndexOrThrow("bottom_url");
      final int _cursorIndexOfDisappearMsgId = _cursor.getColumnIndexOrThrow("disappear_msg_id");
      final int _cursorIndexOfDisappearType = _cursor.getColumnIndexOrThrow("disappear_type");
      final List<BroadcastCardEntity> _result = new ArrayList<BroadcastCardEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BroadcastCardEntity.Tag _tmpTag;
        if (!(_cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfTagText) && _cursor.isNull(_cursorIndexOfTagPicUrl))) {
          _tmpTag = new BroadcastCardEntity.Tag();
          _tmpTag.mColor = _cursor.getString(_cursorIndexOfTagColor);
          _tmpTag.mText = _cursor.getString(_cursorIndexOfTagText);
          _tmpTag.mPicUrl = _cursor.getString(_cursorIndexOfTagPicUrl);
        }  else  {
          _tmpTag = null;
        }
        final BroadcastCardEntity.ActionButton _tmpActionButton;
        if (!(_cursor.isNull(_cursorIndexOfActionButtonType) && _cursor.isNull(_cursorIndexOfActionButtonText) && _cursor.isNull(_cursorIndexOfActionButtonUrl))) {
          _tmpActionButton = new BroadcastCardEntity.ActionButton();
          _tmpActionButton.mType = _cursor.getInt(_cursorIndexOfActionButtonType);
          _tmpActionButton.mText = _cursor.getString(_cursorIndexOfActionButtonText);
          _tmpActionButton.mUrl = _cursor.getString(_cursorIndexOfActionButtonUrl);
        }  else  {
          _tmpActionButton = null;
        }
        final BroadcastCardEntity.Bottom _tmpBottom;
        if (!(_cursor.isNull(_cursorIndexOfBottomType) && _cursor.isNull(_cursorIndexOfBottomText) && _cursor.isNull(_cursorIndexOfBottomUrl))) {
          _tmpBottom = new BroadcastCardEntity.Bottom();
          _tmpBottom.mType = _cursor.getInt(_cursorIndexOfBottomType);
          _tmpBottom.mText = _cursor.getString(_cursorIndexOfBottomText);
          _tmpBottom.mUrl = _cursor.getString(_cursorIndexOfBottomUrl);
        }  else  {
          _tmpBottom = null;
        }
        final BroadcastCardEntity.DisappearStrategy _tmpDisappearStrategy;
        if (!(_cursor.isNull(_cursorIndexOfDisappearMsgId) && _cursor.isNull(_cursorIndexOfDisappearType))) {
          _tmpDisappearStrategy = new BroadcastCardEntity.DisappearStrategy();
          _tmpDisappearStrategy.mDisappearMsgId = _cursor.getString(_cursorIndexOfDisappearMsgId);
          _tmpDisappearStrategy.mDisappearType = _cursor.getInt(_cursorIndexOfDisappearType);
        }  else  {
          _tmpDisappearStrategy = null;
        }
        final BroadcastCardEntity _item;
        _item = new BroadcastCardEntity();
        _item.mMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.mUid = _cursor.getString(_cursorIndexOfUid);
        _item.mRead = _cursor.getInt(_cursorIndexOfRead);
        _item.mSceneType = _cursor.getInt(_cursorIndexOfSceneType);
        _item.mTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.mSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _item.mTtsText = _cursor.getString(_cursorIndexOfTtsText);
        _item.mDisappearTime = _cursor.getLong(_cursorIndexOfDisappearTime);
        _item.mText = _cursor.getString(_cursorIndexOfText);
        _item.mSubText = _cursor.getString(_cursorIndexOfSubText);
        _item.mMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.mMsgSubType = _cursor.getInt(_cursorIndexOfMsgSubType);
        _item.mLeftPicUrl = _cursor.getString(_cursorIndexOfLeftPicUrl);
        _item.mCouldCancel = _cursor.getInt(_cursorIndexOfCouldCancel);
        _item.mShowInMsgList = _cursor.getInt(_cursorIndexOfShowInMsgList);
        _item.mSource = _cursor.getString(_cursorIndexOfSource);
        _item.mPosType = _cursor.getInt(_cursorIndexOfPosType);
        _item.mShowType = _cursor.getInt(_cursorIndexOfShowType);
        _item.mPushTime = _cursor.getInt(_cursorIndexOfPushTime);
        _item.mExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
        _item.mVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        _item.mPortalType = _cursor.getInt(_cursorIndexOfPortalType);
        _item.mPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
        _item.mUrgent = _cursor.getInt(_cursorIndexOfUrgent);
        _item.mPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _item.mRedirectType = _cursor.getInt(_cursorIndexOfRedirectType);
        _item.mAnnounceType = _cursor.getInt(_cursorIndexOfAnnounceType);
        _item.mBcType = _cursor.getInt(_cursorIndexOfBcType);
        _item.mH5Text = _cursor.getString(_cursorIndexOfH5Text);
        _item.mNeedPublicParams = _cursor.getInt(_cursorIndexOfNeedPublicParams);
        _item.mNeedShow = _cursor.getInt(_cursorIndexOfNeedShow);
        _item.mExtendValue = _cursor.getString(_cursorIndexOfExtendValue);
        _item.mOid = _cursor.getString(_cursorIndexOfOid);
        _item.mStatisticsContent = _cursor.getString(_cursorIndexOfStatisticsContent);
        _item.mTag = _tmpTag;
        _item.mActionButton = _tmpActionButton;
        _item.mBottom = _tmpBottom;
        _item.mDisappearStrategy = _tmpDisappearStrategy;
        _result.add(_item);
      }
      // Ordering is by pushTime alone, so cards with equal pushTime come back in no defined order
      // relative to each other.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every unexpired type 1 card for the uid pushed at or after minPushTime, newest first,
   * with no row cap.
   */
  @Override
  public List<BroadcastCardEntity> queryPopupCards(long currentTime, long minPushTime,
      String uid) {
    // Unlike the normal query, expireTime must be nonzero here, so a type 1 card stored with
    // expireTime 0 is never returned. Example: with currentTime 500, a card with expireTime 600 is
    // included, one with 500 or 0 is not.
    final String _sql = "SELECT * FROM broadcastcard WHERE msg_type  = 1 AND expireTime != 0 AND ? < expireTime AND pushTime >= ? AND uid = ? ORDER BY pushTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minPushTime);
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfSceneType = _cursor.getColumnIndexOrThrow("scene_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("sub_title");
      final int _cursorIndexOfTtsText = _cursor.getColumnIndexOrThrow("tts_text");
      final int _cursorIndexOfDisappearTime = _cursor.getColumnIndexOrThrow("disappear_time");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfSubText = _cursor.getColumnIndexOrThrow("sub_text");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfMsgSubType = _cursor.getColumnIndexOrThrow("msg_sub_type");
      final int _cursorIndexOfLeftPicUrl = _cursor.getColumnIndexOrThrow("left_pic_url");
      final int _cursorIndexOfCouldCancel = _cursor.getColumnIndexOrThrow("could_cancel");
      final int _cursorIndexOfShowInMsgList = _cursor.getColumnIndexOrThrow("mShowInMsgList");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfPosType = _cursor.getColumnIndexOrThrow("posType");
      final int _cursorIndexOfShowType = _cursor.getColumnIndexOrThrow("showType");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfExpireTime = _cursor.getColumnIndexOrThrow("expireTime");
      final int _cursorIndexOfVoiceUrl = _cursor.getColumnIndexOrThrow("voiceUrl");
      final int _cursorIndexOfPortalType = _cursor.getColumnIndexOrThrow("portalType");
      final int _cursorIndexOfPortalUrl = _cursor.getColumnIndexOrThrow("portalUrl");
      final int _cursorIndexOfUrgent = _cursor.getColumnIndexOrThrow("urgent");
      final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
      final int _cursorIndexOfRedirectType = _cursor.getColumnIndexOrThrow("redirect_type");
      final int _cursorIndexOfAnnounceType = _cursor.getColumnIndexOrThrow("announceType");
      final int _cursorIndexOfBcType = _cursor.getColumnIndexOrThrow("bc_type");
      final int _cursorIndexOfH5Text = _cursor.getColumnIndexOrThrow("h5_text");
      final int _cursorIndexOfNeedPublicParams = _cursor.getColumnIndexOrThrow("needPublicParams");
      final int _cursorIndexOfNeedShow = _cursor.getColumnIndexOrThrow("needShow");
      final int _cursorIndexOfExtendValue = _cursor.getColumnIndexOrThrow("extendValue");
      final int _cursorIndexOfOid = _cursor.getColumnIndexOrThrow("oid");
      final int _cursorIndexOfStatisticsContent = _cursor.getColumnIndexOrThrow("statistics_content");
      final int _cursorIndexOfTagColor = _cursor.getColumnIndexOrThrow("tag_color");
      final int _cursorIndexOfTagText = _cursor.getColumnIndexOrThrow("tag_text");
      final int _cursorIndexOfTagPicUrl = _cursor.getColumnIndexOrThrow("pic_url");
      final int _cursorIndexOfActionButtonType = _cursor.getColumnIndexOrThrow("button_type");
      final int _cursorIndexOfActionButtonText = _cursor.getColumnIndexOrThrow("button_text");
      final int _cursorIndexOfActionButtonUrl = _cursor.getColumnIndexOrThrow("button_url");
      final int _cursorIndexOfBottomType = _cursor.getColumnIndexOrThrow("bottom_type");
      final int _cursorIndexOfBottomText = _cursor.getColumnIndexOrThrow("bottom_text");
      final int _cursorIndexOfBottomUrl = _cursor.getColumnIndexOrThrow("bottom_url");
      final int _cursorIndexOfDisappearMsgId = _cursor.getColumnIndexOrThrow("disappear_msg_id");
      final int _cursorIndexOfDisappearType = _cursor.getColumnIndexOrThrow("disappear_type");
      // No LIMIT is applied, so the list size is bounded only by how many matching rows exist.
      final List<BroadcastCardEntity> _result = new ArrayList<BroadcastCardEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BroadcastCardEntity.Tag _tmpTag;
        if (!(_cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfTagText) && _cursor.isNull(_cursorIndexOfTagPicUrl))) {
          _tmpTag = new BroadcastCardEntity.Tag();
          _tmpTag.mColor = _cursor.getString(_cursorIndexOfTagColor);
          _tmpTag.mText = _cursor.getString(_cursorIndexOfTagText);
          _tmpTag.mPicUrl = _cursor.getString(_cursorIndexOfTagPicUrl);
        }  else  {
          _tmpTag = null;
        }
        final BroadcastCardEntity.ActionButton _tmpActionButton;
        if (!(_cursor.isNull(_cursorIndexOfActionButtonType) && _cursor.isNull(_cursorIndexOfActionButtonText) && _cursor.isNull(_cursorIndexOfActionButtonUrl))) {
          _tmpActionButton = new BroadcastCardEntity.ActionButton();
          _tmpActionButton.mType = _cursor.getInt(_cursorIndexOfActionButtonType);
          _tmpActionButton.mText = _cursor.getString(_cursorIndexOfActionButtonText);
          _tmpActionButton.mUrl = _cursor.getString(_cursorIndexOfActionButtonUrl);
        }  else  {
          _tmpActionButton = null;
        }
        final BroadcastCardEntity.Bottom _tmpBottom;
        if (!(_cursor.isNull(_cursorIndexOfBottomType) && _cursor.isNull(_cursorIndexOfBottomText) && _cursor.isNull(_cursorIndexOfBottomUrl))) {
          _tmpBottom = new BroadcastCardEntity.Bottom();
          _tmpBottom.mType = _cursor.getInt(_cursorIndexOfBottomType);
          _tmpBottom.mText = _cursor.getString(_cursorIndexOfBottomText);
          _tmpBottom.mUrl = _cursor.getString(_cursorIndexOfBottomUrl);
        }  else  {
          _tmpBottom = null;
        }
        final BroadcastCardEntity.DisappearStrategy _tmpDisappearStrategy;
        if (!(_cursor.isNull(_cursorIndexOfDisappearMsgId) && _cursor.isNull(_cursorIndexOfDisappearType))) {
          _tmpDisappearStrategy = new BroadcastCardEntity.DisappearStrategy();
          _tmpDisappearStrategy.mDisappearMsgId = _cursor.getString(_cursorIndexOfDisappearMsgId);
          _tmpDisappearStrategy.mDisappearType = _cursor.getInt(_cursorIndexOfDisappearType);
        }  else  {
          _tmpDisappearStrategy = null;
        }
        final BroadcastCardEntity _item;
        _item = new BroadcastCardEntity();
        _item.mMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.mUid = _cursor.getString(_cursorIndexOfUid);
        _item.mRead = _cursor.getInt(_cursorIndexOfRead);
        _item.mSceneType = _cursor.getInt(_cursorIndexOfSceneType);
        _item.mTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.mSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _item.mTtsText = _cursor.getString(_cursorIndexOfTtsText);
        _item.mDisappearTime = _cursor.getLong(_cursorIndexOfDisappearTime);
        _item.mText = _cursor.getString(_cursorIndexOfText);
        _item.mSubText = _cursor.getString(_cursorIndexOfSubText);
        _item.mMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.mMsgSubType = _cursor.getInt(_cursorIndexOfMsgSubType);
        _item.mLeftPicUrl = _cursor.getString(_cursorIndexOfLeftPicUrl);
        _item.mCouldCancel = _cursor.getInt(_cursorIndexOfCouldCancel);
        _item.mShowInMsgList = _cursor.getInt(_cursorIndexOfShowInMsgList);
        _item.mSource = _cursor.getString(_cursorIndexOfSource);
        _item.mPosType = _cursor.getInt(_cursorIndexOfPosType);
        _item.mShowType = _cursor.getInt(_cursorIndexOfShowType);
        _item.mPushTime = _cursor.getInt(_cursorIndexOfPushTime);
        _item.mExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
        _item.mVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        _item.mPortalType = _cursor.getInt(_cursorIndexOfPortalType);
        _item.mPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
        _item.mUrgent = _cursor.getInt(_cursorIndexOfUrgent);
        _item.mPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _item.mRedirectType = _cursor.getInt(_cursorIndexOfRedirectType);
        _item.mAnnounceType = _cursor.getInt(_cursorIndexOfAnnounceType);
        _item.mBcType = _cursor.getInt(_cursorIndexOfBcType);
        _item.mH5Text = _cursor.getString(_cursorIndexOfH5Text);
        _item.mNeedPublicParams = _cursor.getInt(_cursorIndexOfNeedPublicParams);
        _item.mNeedShow = _cursor.getInt(_cursorIndexOfNeedShow);
        _item.mExtendValue = _cursor.getString(_cursorIndexOfExtendValue);
        _item.mOid = _cursor.getString(_cursorIndexOfOid);
        _item.mStatisticsContent = _cursor.getString(_cursorIndexOfStatisticsContent);
        _item.mTag = _tmpTag;
        _item.mActionButton = _tmpActionButton;
        _item.mBottom = _tmpBottom;
        _item.mDisappearStrategy = _tmpDisappearStrategy;
        _result.add(_item);
      }
      // Empty list, not null, when no type 1 card is live.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every unexpired type 2 card for the uid pushed at or after minPushTime, newest first,
   * under the same nonzero-expiry rule as queryPopupCards.
   */
  @Override
  public List<BroadcastCardEntity> queryPaidCards(long currentTime, long minPushTime,
      String uid) {
    // Identical in shape to the popup query apart from `msg_type = 2`; cards with expireTime 0 are
    // excluded and there is no row cap.
    final String _sql = "SELECT * FROM broadcastcard WHERE msg_type  = 2 AND expireTime != 0 AND ? < expireTime AND pushTime >= ? AND uid = ? ORDER BY pushTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minPushTime);
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfSceneType = _cursor.getColumnIndexOrThrow("scene_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("sub_title");
      final int _cursorIndexOfTtsText = _cursor.getColumnIndexOrThrow("tts_text");
      final int _cursorIndexOfDisappearTime = _cursor.getColumnIndexOrThrow("disappear_time");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfSubText = _cursor.getColumnIndexOrThrow("sub_text");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfMsgSubType = _cursor.getColumnIndexOrThrow("msg_sub_type");
      final int _cursorIndexOfLeftPicUrl = _cursor.getColumnIndexOrThrow("left_pic_url");
      final int _cursorIndexOfCouldCancel = _cursor.getColumnIndexOrThrow("could_cancel");
      final int _cursorIndexOfShowInMsgList = _cursor.getColumnIndexOrThrow("mShowInMsgList");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfPosType = _cursor.getColumnIndexOrThrow("posType");
      final int _cursorIndexOfShowType = _cursor.getColumnIndexOrThrow("showType");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfExpireTime = _cursor.getColumnIndexOrThrow("expireTime");
      final int _cursorIndexOfVoiceUrl = _cursor.getColumnIndexOrThrow("voiceUrl");
      final int _cursorIndexOfPortalType = _cursor.getColumnIndexOrThrow("portalType");
      final int _cursorIndexOfPortalUrl = _cursor.getColumnIndexOrThrow("portalUrl");
      final int _cursorIndexOfUrgent = _cursor.getColumnIndexOrThrow("urgent");
      final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
      final int _cursorIndexOfRedirectType = _cursor.getColumnIndexOrThrow("redirect_type");
      final int _cursorIndexOfAnnounceType = _cursor.getColumnIndexOrThrow("announceType");
      final int _cursorIndexOfBcType = _cursor.getColumnIndexOrThrow("bc_type");
      final int _cursorIndexOfH5Text = _cursor.getColumnIndexOrThrow("h5_text");
      final int _cursorIndexOfNeedPublicParams = _cursor.getColumnIndexOrThrow("needPublicParams");
      final int _cursorIndexOfNeedShow = _cursor.getColumnIndexOrThrow("needShow");
      final int _cursorIndexOfExtendValue = _cursor.getColumnIndexOrThrow("extendValue");
      final int _cursorIndexOfOid = _cursor.getColumnIndexOrThrow("oid");
      final int _cursorIndexOfStatisticsContent = _cursor.getColumnIndexOrThrow("statistics_content");
      final int _cursorIndexOfTagColor = _cursor.getColumnIndexOrThrow("tag_color");
      final int _cursorIndexOfTagText = _cursor.getColumnIndexOrThrow("tag_text");
      final int _cursorIndexOfTagPicUrl = _cursor.getColumnIndexOrThrow("pic_url");
      final int _cursorIndexOfActionButtonType = _cursor.getColumnIndexOrThrow("button_type");
      final int _cursorIndexOfActionButtonText = _cursor.getColumnIndexOrThrow("button_text");
      final int _cursorIndexOfActionButtonUrl = _cursor.getColumnIndexOrThrow("button_url");
      final int _cursorIndexOfBottomType = _cursor.getColumnIndexOrThrow("bottom_type");
      final int _cursorIndexOfBottomText = _cursor.getColumnIndexOrThrow("bottom_text");
      final int _cursorIndexOfBottomUrl = _cursor.getColumnIndexOrThrow("bottom_url");
      final int _cursorIndexOfDisappearMsgId = _cursor.getColumnIndexOrThrow("disappear_msg_id");
      final int _cursorIndexOfDisappearType = _cursor.getColumnIndexOrThrow("disappear_type");
      final List<BroadcastCardEntity> _result = new ArrayList<BroadcastCardEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BroadcastCardEntity.Tag _tmpTag;
        if (!(_cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfTagText) && _cursor.isNull(_cursorIndexOfTagPicUrl))) {
          _tmpTag = new BroadcastCardEntity.Tag();
          _tmpTag.mColor = _cursor.getString(_cursorIndexOfTagColor);
          _tmpTag.mText = _cursor.getString(_cursorIndexOfTagText);
          _tmpTag.mPicUrl = _cursor.getString(_cursorIndexOfTagPicUrl);
        }  else  {
          _tmpTag = null;
        }
        final BroadcastCardEntity.ActionButton _tmpActionButton;
        if (!(_cursor.isNull(_cursorIndexOfActionButtonType) && _cursor.isNull(_cursorIndexOfActionButtonText) && _cursor.isNull(_cursorIndexOfActionButtonUrl))) {
          _tmpActionButton = new BroadcastCardEntity.ActionButton();
          _tmpActionButton.mType = _cursor.getInt(_cursorIndexOfActionButtonType);
          _tmpActionButton.mText = _cursor.getString(_cursorIndexOfActionButtonText);
          _tmpActionButton.mUrl = _cursor.getString(_cursorIndexOfActionButtonUrl);
        }  else  {
          _tmpActionButton = null;
        }
        final BroadcastCardEntity.Bottom _tmpBottom;
        if (!(_cursor.isNull(_cursorIndexOfBottomType) && _cursor.isNull(_cursorIndexOfBottomText) && _cursor.isNull(_cursorIndexOfBottomUrl))) {
          _tmpBottom = new BroadcastCardEntity.Bottom();
          _tmpBottom.mType = _cursor.getInt(_cursorIndexOfBottomType);
          _tmpBottom.mText = _cursor.getString(_cursorIndexOfBottomText);
          _tmpBottom.mUrl = _cursor.getString(_cursorIndexOfBottomUrl);
        }  else  {
          _tmpBottom = null;
        }
        final BroadcastCardEntity.DisappearStrategy _tmpDisappearStrategy;
        if (!(_cursor.isNull(_cursorIndexOfDisappearMsgId) && _cursor.isNull(_cursorIndexOfDisappearType))) {
          _tmpDisappearStrategy = new BroadcastCardEntity.DisappearStrategy();
          _tmpDisappearStrategy.mDisappearMsgId = _cursor.getString(_cursorIndexOfDisappearMsgId);
          _tmpDisappearStrategy.mDisappearType = _cursor.getInt(_cursorIndexOfDisappearType);
        }  else  {
          _tmpDisappearStrategy = null;
        }
        final BroadcastCardEntity _item;
        _item = new BroadcastCardEntity();
        _item.mMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.mUid = _cursor.getString(_cursorIndexOfUid);
        _item.mRead = _cursor.getInt(_cursorIndexOfRead);
        _item.mSceneType = _cursor.getInt(_cursorIndexOfSceneType);
        _item.mTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.mSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _item.mTtsText = _cursor.getString(_cursorIndexOfTtsText);
        _item.mDisappearTime = _cursor.getLong(_cursorIndexOfDisappearTime);
        _item.mText = _cursor.getString(_cursorIndexOfText);
        _item.mSubText = _cursor.getString(_cursorIndexOfSubText);
        _item.mMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.mMsgSubType = _cursor.getInt(_cursorIndexOfMsgSubType);
        _item.mLeftPicUrl = _cursor.getString(_cursorIndexOfLeftPicUrl);
        _item.mCouldCancel = _cursor.getInt(_cursorIndexOfCouldCancel);
        _item.mShowInMsgList = _cursor.getInt(_cursorIndexOfShowInMsgList);
        _item.mSource = _cursor.getString(_cursorIndexOfSource);
        _item.mPosType = _cursor.getInt(_cursorIndexOfPosType);
        _item.mShowType = _cursor.getInt(_cursorIndexOfShowType);
        _item.mPushTime = _cursor.getInt(_cursorIndexOfPushTime);
        _item.mExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
        _item.mVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        _item.mPortalType = _cursor.getInt(_cursorIndexOfPortalType);
        _item.mPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
        _item.mUrgent = _cursor.getInt(_cursorIndexOfUrgent);
        _item.mPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _item.mRedirectType = _cursor.getInt(_cursorIndexOfRedirectType);
        _item.mAnnounceType = _cursor.getInt(_cursorIndexOfAnnounceType);
        _item.mBcType = _cursor.getInt(_cursorIndexOfBcType);
        _item.mH5Text = _cursor.getString(_cursorIndexOfH5Text);
        _item.mNeedPublicParams = _cursor.getInt(_cursorIndexOfNeedPublicParams);
        _item.mNeedShow = _cursor.getInt(_cursorIndexOfNeedShow);
        _item.mExtendValue = _cursor.getString(_cursorIndexOfExtendValue);
        _item.mOid = _cursor.getString(_cursorIndexOfOid);
        _item.mStatisticsContent = _cursor.getString(_cursorIndexOfStatisticsContent);
        _item.mTag = _tmpTag;
        _item.mActionButton = _tmpActionButton;
        _item.mBottom = _tmpBottom;
        _item.mDisappearStrategy = _tmpDisappearStrategy;
        _result.add(_item);
      }
      // Empty list, not null, when no type 2 card is live.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one card by msg_id for the uid and returns it only if it has a nonzero expireTime
   * later than currentTime and was pushed at or after minPushTime; otherwise returns null.
   */
  @Override
  public BroadcastCardEntity queryByMsgId(String msgId, long currentTime, long minPushTime,
      String uid) {
    // The card's msg_type is not checked, but the nonzero-expiry rule is, so a type 0 card saved
    // with expireTime 0 is returned by queryNormalCards yet gives null here.
    final String _sql = "SELECT * FROM broadcastcard WHERE msg_id  = ? AND expireTime != 0 AND ? < expireTime AND pushTime >= ? AND uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Four placeholders are bound in SQL order: msgId, currentTime, minPushTime, uid. A null msgId
    // or uid binds NULL, which matches no row and leads to a null result.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minPushTime);
    _argIndex = 4;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfSceneType = _cursor.getColumnIndexOrThrow("scene_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("sub_title");
      final int _cursorIndexOfTtsText = _cursor.getColumnIndexOrThrow("tts_text");
      final int _cursorIndexOfDisappearTime = _cursor.getColumnIndexOrThrow("disappear_time");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfSubText = _cursor.getColumnIndexOrThrow("sub_text");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfMsgSubType = _cursor.getColumnIndexOrThrow("msg_sub_type");
      final int _cursorIndexOfLeftPicUrl = _cursor.getColumnIndexOrThrow("left_pic_url");
      final int _cursorIndexOfCouldCancel = _cursor.getColumnIndexOrThrow("could_cancel");
      final int _cursorIndexOfShowInMsgList = _cursor.getColumnIndexOrThrow("mShowInMsgList");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfPosType = _cursor.getColumnIndexOrThrow("posType");
      final int _cursorIndexOfShowType = _cursor.getColumnIndexOrThrow("showType");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfExpireTime = _cursor.getColumnIndexOrThrow("expireTime");
      final int _cursorIndexOfVoiceUrl = _cursor.getColumnIndexOrThrow("voiceUrl");
      final int _cursorIndexOfPortalType = _cursor.getColumnIndexOrThrow("portalType");
      final int _cursorIndexOfPortalUrl = _cursor.getColumnIndexOrThrow("portalUrl");
      final int _cursorIndexOfUrgent = _cursor.getColumnIndexOrThrow("urgent");
      final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
      final int _cursorIndexOfRedirectType = _cursor.getColumnIndexOrThrow("redirect_type");
      final int _cursorIndexOfAnnounceType = _cursor.getColumnIndexOrThrow("announceType");
      final int _cursorIndexOfBcType = _cursor.getColumnIndexOrThrow("bc_type");
      final int _cursorIndexOfH5Text = _cursor.getColumnIndexOrThrow("h5_text");
      final int _cursorIndexOfNeedPublicParams = _cursor.getColumnIndexOrThrow("needPublicParams");
      final int _cursorIndexOfNeedShow = _cursor.getColumnIndexOrThrow("needShow");
      final int _cursorIndexOfExtendValue = _cursor.getColumnIndexOrThrow("extendValue");
      final int _cursorIndexOfOid = _cursor.getColumnIndexOrThrow("oid");
      final int _cursorIndexOfStatisticsContent = _cursor.getColumnIndexOrThrow("statistics_content");
      final int _cursorIndexOfTagColor = _cursor.getColumnIndexOrThrow("tag_color");
      final int _cursorIndexOfTagText = _cursor.getColumnIndexOrThrow("tag_text");
      final int _cursorIndexOfTagPicUrl = _cursor.getColumnIndexOrThrow("pic_url");
      final int _cursorIndexOfActionButtonType = _cursor.getColumnIndexOrThrow("button_type");
      final int _cursorIndexOfActionButtonText = _cursor.getColumnIndexOrThrow("button_text");
      final int _cursorIndexOfActionButtonUrl = _cursor.getColumnIndexOrThrow("button_url");
      final int _cursorIndexOfBottomType = _cursor.getColumnIndexOrThrow("bottom_type");
      final int _cursorIndexOfBottomText = _cursor.getColumnIndexOrThrow("bottom_text");
      final int _cursorIndexOfBottomUrl = _cursor.getColumnIndexOrThrow("bottom_url");
      final int _cursorIndexOfDisappearMsgId = _cursor.getColumnIndexOrThrow("disappear_msg_id");
      final int _cursorIndexOfDisappearType = _cursor.getColumnIndexOrThrow("disappear_type");
      final BroadcastCardEntity _result;
      // moveToFirst is false when the cursor is empty, which selects the null branch; LIMIT 1
      // means at most one row is ever mapped.
      if(_cursor.moveToFirst()) {
        final BroadcastCardEntity.Tag _tmpTag;
        if (!(_cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfTagText) && _cursor.isNull(_cursorIndexOfTagPicUrl))) {
          _tmpTag = new BroadcastCardEntity.Tag();
          _tmpTag.mColor = _cursor.getString(_cursorIndexOfTagColor);
          _tmpTag.mText = _cursor.getString(_cursorIndexOfTagText);
          _tmpTag.mPicUrl = _cursor.getString(_cursorIndexOfTagPicUrl);
        }  else  {
          _tmpTag = null;
        }
        final BroadcastCardEntity.ActionButton _tmpActionButton;
        if (!(_cursor.isNull(_cursorIndexOfActionButtonType) && _cursor.isNull(_cursorIndexOfActionButtonText) && _cursor.isNull(_cursorIndexOfActionButtonUrl))) {
          _tmpActionButton = new BroadcastCardEntity.ActionButton();
          _tmpActionButton.mType = _cursor.getInt(_cursorIndexOfActionButtonType);
          _tmpActionButton.mText = _cursor.getString(_cursorIndexOfActionButtonText);
          _tmpActionButton.mUrl = _cursor.getString(_cursorIndexOfActionButtonUrl);
        }  else  {
          _tmpActionButton = null;
        }
        final BroadcastCardEntity.Bottom _tmpBottom;
        if (!(_cursor.isNull(_cursorIndexOfBottomType) && _cursor.isNull(_cursorIndexOfBottomText) && _cursor.isNull(_cursorIndexOfBottomUrl))) {
          _tmpBottom = new BroadcastCardEntity.Bottom();
          _tmpBottom.mType = _cursor.getInt(_cursorIndexOfBottomType);
          _tmpBottom.mText = _cursor.getString(_cursorIndexOfBottomText);
          _tmpBottom.mUrl = _cursor.getString(_cursorIndexOfBottomUrl);
        }  else  {
          _tmpBottom = null;
        }
        final BroadcastCardEntity.DisappearStrategy _tmpDisappearStrategy;
        if (!(_cursor.isNull(_cursorIndexOfDisappearMsgId) && _cursor.isNull(_cursorIndexOfDisappearType))) {
          _tmpDisappearStrategy = new BroadcastCardEntity.DisappearStrategy();
          _tmpDisappearStrategy.mDisappearMsgId = _cursor.getString(_cursorIndexOfDisappearMsgId);
          _tmpDisappearStrategy.mDisappearType = _cursor.getInt(_cursorIndexOfDisappearType);
        }  else  {
          _tmpDisappearStrategy = null;
        }
        _result = new BroadcastCardEntity();
        _result.mMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.mUid = _cursor.getString(_cursorIndexOfUid);
        _result.mRead = _cursor.getInt(_cursorIndexOfRead);
        _result.mSceneType = _cursor.getInt(_cursorIndexOfSceneType);
        _result.mTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.mSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _result.mTtsText = _cursor.getString(_cursorIndexOfTtsText);
        _result.mDisappearTime = _cursor.getLong(_cursorIndexOfDisappearTime);
        _result.mText = _cursor.getString(_cursorIndexOfText);
        _result.mSubText = _cursor.getString(_cursorIndexOfSubText);
        _result.mMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _result.mMsgSubType = _cursor.getInt(_cursorIndexOfMsgSubType);
        _result.mLeftPicUrl = _cursor.getString(_cursorIndexOfLeftPicUrl);
        _result.mCouldCancel = _cursor.getInt(_cursorIndexOfCouldCancel);
        _result.mShowInMsgList = _cursor.getInt(_cursorIndexOfShowInMsgList);
        _result.mSource = _cursor.getString(_cursorIndexOfSource);
        _result.mPosType = _cursor.getInt(_cursorIndexOfPosType);
        _result.mShowType = _cursor.getInt(_cursorIndexOfShowType);
        _result.mPushTime = _cursor.getInt(_cursorIndexOfPushTime);
        _result.mExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
        _result.mVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        _result.mPortalType = _cursor.getInt(_cursorIndexOfPortalType);
        _result.mPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
        _result.mUrgent = _cursor.getInt(_cursorIndexOfUrgent);
        _result.mPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _result.mRedirectType = _cursor.getInt(_cursorIndexOfRedirectType);
        _result.mAnnounceType = _cursor.getInt(_cursorIndexOfAnnounceType);
        _result.mBcType = _cursor.getInt(_cursorIndexOfBcType);
        _result.mH5Text = _cursor.getString(_cursorIndexOfH5Text);
        _result.mNeedPublicParams = _cursor.getInt(_cursorIndexOfNeedPublicParams);
        _result.mNeedShow = _cursor.getInt(_cursorIndexOfNeedShow);
        _result.mExtendValue = _cursor.getString(_cursorIndexOfExtendValue);
        _result.mOid = _cursor.getString(_cursorIndexOfOid);
        _result.mStatisticsContent = _cursor.getString(_cursorIndexOfStatisticsContent);
        _result.mTag = _tmpTag;
        _result.mActionButton = _tmpActionButton;
        _result.mBottom = _tmpBottom;
        _result.mDisappearStrategy = _tmpDisappearStrategy;
      } else {
        // Callers must handle null, which stands for a missing, expired, too-old or other-user
        // card alike.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unread cards are picked from the list queryNormalCards returns, so only the 100 newest live
   * normal cards are checked. Example: if those 100 hold 70 read and 30 unread cards, the result
   * has 30 entries even when older unread cards exist beyond that window.
   */
  @Override
  public List<BroadcastCardEntity> queryUnreadCards(long currentTime, long minPushTime, String uid) {
    return filterByRead(queryNormalCards(currentTime, minPushTime, uid), 0);
  }

  /**
   * Same window as queryUnreadCards: the read filter runs in memory over at most 100 cards, so the
   * read and unread results for the same arguments together add up to the size of that one list.
   */
  @Override
  public List<BroadcastCardEntity> queryReadCards(long currentTime, long minPushTime, String uid) {
    return filterByRead(queryNormalCards(currentTime, minPushTime, uid), 1);
  }

  /**
   * Returns a new list, in input order, of the cards whose read flag matches the wanted state; the
   * input list is not modified, and an empty input gives an empty result.
   */
  private static List<BroadcastCardEntity> filterByRead(List<BroadcastCardEntity> cards, int read) {
    final List<BroadcastCardEntity> result = new ArrayList<BroadcastCardEntity>();
    for (BroadcastCardEntity card : cards) {
      // The stored flag is reduced to 0 or 1 before the compare, so any nonzero mRead counts as
      // read. Example: mRead 2 becomes 1 and matches read 1, not read 0. Passing a read value
      // other than 0 or 1 matches no card and yields an empty list.
      if ((card.mRead != 0 ? 1 : 0) == read) {
        result.add(card);
      }
    }
    return result;
  }
}
