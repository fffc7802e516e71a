/*
 * Binds every column of a card into Room's insert statement, in the order the column list names
 * them. Nested objects are flattened field by field into their embedded columns, and a missing
 * nested object writes NULL into all of its columns. The statement uses INSERT OR REPLACE, so
 * inserting a card whose msg_id already exists replaces the old row with the new one.
 */
package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import androidx.room.RoomDatabase;

/**
 * Room compiles the text from createQuery and calls bind for each entity before executing the
 * statement.
 */
class BroadcastCardInsertAdapter extends androidx.room.EntityInsertionAdapter<BroadcastCardEntity> {
  /**
   * The owning DAO implementation; bind never reads it.
   */
  final BroadcastCardDaoImpl database;

  BroadcastCardInsertAdapter(BroadcastCardDaoImpl database, RoomDatabase db) {
    super(db);
    this.database = database;
  }

  @Override
  public String createQuery() {
    // There are forty-five columns and forty-five placeholders, and placeholder n takes the value
    // bound at index n. Adding a column therefore means changing the column list, the count of ?
    // and every later bind index together.
    return "INSERT OR REPLACE INTO `broadcastcard`(`msg_id`,`uid`,`read`,`scene_type`,`title`,`sub_title`,`tts_text`,`disappear_time`,`text`,`sub_text`,`msg_type`,`msg_sub_type`,`left_pic_url`,`could_cancel`,`mShowInMsgList`,`source`,`posType`,`showType`,`pushTime`,`expireTime`,`voiceUrl`,`portalType`,`portalUrl`,`urgent`,`picUrl`,`redirect_type`,`announceType`,`bc_type`,`h5_text`,`needPublicParams`,`needShow`,`extendValue`,`oid`,`statistics_content`,`tag_color`,`tag_text`,`pic_url`,`button_type`,`button_text`,`button_url`,`bottom_type`,`bottom_text`,`bottom_url`,`disappear_msg_id`,`disappear_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, BroadcastCardEntity value) {
    // Each string field is tested for null first, so a null string is written to its column as SQL
    // NULL through bindNull.
    if (value.mMsgId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.mMsgId);
    }
    if (value.mUid == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.mUid);
    }
    // Int fields widen to long for bindLong and are never null, so a value missing from the JSON
    // is stored as 0.
    statement.bindLong(3, value.mRead);
    statement.bindLong(4, value.mSceneType);
    if (value.mTitle == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.mTitle);
    }
    if (value.mSubTitle == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.mSubTitle);
    }
    if (value.mTtsText == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.mTtsText);
    }
    statement.bindLong(8, value.mDisappearTime);
    if (value.mText == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.mText);
    }
    if (value.mSubText == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.mSubText);
    }
    statement.bindLong(11, value.mMsgType);
    statement.bindLong(12, value.mMsgSubType);
    if (value.mLeftPicUrl == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, value.mLeftPicUrl);
    }
    statement.bindLong(14, value.mCouldCancel);
    // mShowInMsgList has no @ColumnInfo, so its column takes the field name mShowInMsgList, unlike
    // the snake-case names around it.
    statement.bindLong(15, value.mShowInMsgList);
    if (value.mSource == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, value.mSource);
    }
    statement.bindLong(17, value.mPosType);
    statement.bindLong(18, value.mShowType);
    // pushTime and expireTime are stored from the entity's int fields, which the DAO compares
    // against its long time arguments.
    statement.bindLong(19, value.mPushTime);
    statement.bindLong(20, value.mExpireTime);
    if (value.mVoiceUrl == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, value.mVoiceUrl);
    }
    statement.bindLong(22, value.mPortalType);
    if (value.mPortalUrl == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, value.mPortalUrl);
    }
    statement.bindLong(24, value.mUrgent);
    if (value.mPicUrl == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, value.mPicUrl);
    }
    statement.bindLong(26, value.mRedirectType);
    statement.bindLong(27, value.mAnnounceType);
    statement.bindLong(28, value.mBcType);
    if (value.mH5Text == null) {
      statement.bindNull(29);
    } else {
      statement.bindString(29, value.mH5Text);
    }
    statement.bindLong(30, value.mNeedPublicParams);
    statement.bindLong(31, value.mNeedShow);
    if (value.mExtendValue == null) {
      statement.bindNull(32);
    } else {
      statement.bindString(32, value.mExtendValue);
    }
    if (value.mOid == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, value.mOid);
    }
    if (value.mStatisticsContent == null) {
      statement.bindNull(34);
    } else {
      statement.bindString(34, value.mStatisticsContent);
    }
    // Indices 35 to 37 are the tag columns; a null tag leaves all three NULL rather than empty
    // strings.
    BroadcastCardEntity.Tag tag = value.mTag;
    if (tag != null) {
      if (tag.mColor == null) {
        statement.bindNull(35);
      } else {
        statement.bindString(35, tag.mColor);
      }
      if (tag.mText == null) {
        statement.bindNull(36);
      } else {
        statement.bindString(36, tag.mText);
      }
      if (tag.mPicUrl == null) {
        statement.bindNull(37);
      } else {
        statement.bindString(37, tag.mPicUrl);
      }
    } else {
      statement.bindNull(35);
      statement.bindNull(36);
      statement.bindNull(37);
    }
    BroadcastCardEntity.ActionButton actionButton = value.mActionButton;
    if (actionButton != null) {
      // button_type is bound from an int when a button exists but becomes NULL, not 0, when
      // mActionButton is null. A stored 0 therefore means a button of type 0, while NULL means no
      // button.
      statement.bindLong(38, actionButton.mType);
      if (actionButton.mText == null) {
        statement.bindNull(39);
      } else {
        statement.bindString(39, actionButton.mText);
      }
      if (actionButton.mUrl == null) {
        statement.bindNull(40);
      } else {
        statement.bindString(40, actionButton.mUrl);
      }
    } else {
      statement.bindNull(38);
      statement.bindNull(39);
      statement.bindNull(40);
    }
    BroadcastCardEntity.Bottom bottom = value.mBottom;
    if (bottom != null) {
      // The bottom columns 41 to 43 follow the same pattern: bottom_type holds NULL when there is
      // no bottom object.
      statement.bindLong(41, bottom.mType);
      if (bottom.mText == null) {
        statement.bindNull(42);
      } else {
        statement.bindString(42, bottom.mText);
      }
      if (bottom.mUrl == null) {
        statement.bindNull(43);
      } else {
        statement.bindString(43, bottom.mUrl);
      }
    } else {
      statement.bindNull(41);
      statement.bindNull(42);
      statement.bindNull(43);
    }
    BroadcastCardEntity.DisappearStrategy disappearStrategy = value.mDisappearStrategy;
    if (disappearStrategy != null) {
      if (disappearStrategy.mDisappearMsgId == null) {
        statement.bindNull(44);
      } else {
        statement.bindString(44, disappearStrategy.mDisappearMsgId);
      }
      // disappear_type takes the last placeholder, 45, matching the final column in the list.
      statement.bindLong(45, disappearStrategy.mDisappearType);
    } else {
      statement.bindNull(44);
      statement.bindNull(45);
    }
  }
}
