package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import androidx.room.RoomDatabase;

/**
 * Binds an entity to the INSERT OR REPLACE statement; placeholder indexes 1 to 45 follow the
 * column list in a() exactly, so both must change together.
 */
class BroadcastCardInsertAdapter extends androidx.room.i<BroadcastCardEntity> {
  final BroadcastCardDaoImpl database;

  BroadcastCardInsertAdapter(BroadcastCardDaoImpl database, RoomDatabase db) {
    super(db);
    this.database = database;
  }

  @Override
  public String a() {
    // mShowInMsgList has no explicit column name, so its column is the field name itself.
    return "INSERT OR REPLACE INTO `broadcastcard`(`msg_id`,`uid`,`read`,`scene_type`,`title`,`sub_title`,`tts_text`,`disappear_time`,`text`,`sub_text`,`msg_type`,`msg_sub_type`,`left_pic_url`,`could_cancel`,`mShowInMsgList`,`source`,`posType`,`showType`,`pushTime`,`expireTime`,`voiceUrl`,`portalType`,`portalUrl`,`urgent`,`picUrl`,`redirect_type`,`announceType`,`bc_type`,`h5_text`,`needPublicParams`,`needShow`,`extendValue`,`oid`,`statistics_content`,`tag_color`,`tag_text`,`pic_url`,`button_type`,`button_text`,`button_url`,`bottom_type`,`bottom_text`,`bottom_url`,`disappear_msg_id`,`disappear_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Strings bind as NULL when null; ints and longs always bind their value, so an absent JSON
   * number is stored as 0.
   */
  @Override
  public void a(androidx.h.a.h statement, BroadcastCardEntity value) {
    if (value.mMsgId == null) {
      statement.a(1);
    } else {
      statement.a(1, value.mMsgId);
    }
    if (value.mUid == null) {
      statement.a(2);
    } else {
      statement.a(2, value.mUid);
    }
    statement.a(3, value.mRead);
    statement.a(4, value.mSceneType);
    if (value.mTitle == null) {
      statement.a(5);
    } else {
      statement.a(5, value.mTitle);
    }
    if (value.mSubTitle == null) {
      statement.a(6);
    } else {
      statement.a(6, value.mSubTitle);
    }
    if (value.mTtsText == null) {
      statement.a(7);
    } else {
      statement.a(7, value.mTtsText);
    }
    statement.a(8, value.mDisappearTime);
    if (value.mText == null) {
      statement.a(9);
    } else {
      statement.a(9, value.mText);
    }
    if (value.mSubText == null) {
      statement.a(10);
    } else {
      statement.a(10, value.mSubText);
    }
    statement.a(11, value.mMsgType);
    statement.a(12, value.mMsgSubType);
    if (value.mLeftPicUrl == null) {
      statement.a(13);
    } else {
      statement.a(13, value.mLeftPicUrl);
    }
    statement.a(14, value.mCouldCancel);
    statement.a(15, value.mShowInMsgList);
    if (value.mSource == null) {
      statement.a(16);
    } else {
      statement.a(16, value.mSource);
    }
    statement.a(17, value.mPosType);
    statement.a(18, value.mShowType);
    statement.a(19, value.mPushTime);
    statement.a(20, value.mExpireTime);
    if (value.mVoiceUrl == null) {
      statement.a(21);
    } else {
      statement.a(21, value.mVoiceUrl);
    }
    statement.a(22, value.mPortalType);
    if (value.mPortalUrl == null) {
      statement.a(23);
    } else {
      statement.a(23, value.mPortalUrl);
    }
    statement.a(24, value.mUrgent);
    if (value.mPicUrl == null) {
      statement.a(25);
    } else {
      statement.a(25, value.mPicUrl);
    }
    statement.a(26, value.mRedirectType);
    statement.a(27, value.mAnnounceType);
    statement.a(28, value.mBcType);
    if (value.mH5Text == null) {
      statement.a(29);
    } else {
      statement.a(29, value.mH5Text);
    }
    statement.a(30, value.mNeedPublicParams);
    statement.a(31, value.mNeedShow);
    if (value.mExtendValue == null) {
      statement.a(32);
    } else {
      statement.a(32, value.mExtendValue);
    }
    if (value.mOid == null) {
      statement.a(33);
    } else {
      statement.a(33, value.mOid);
    }
    if (value.mStatisticsContent == null) {
      statement.a(34);
    } else {
      statement.a(34, value.mStatisticsContent);
    }
    BroadcastCardEntity.Tag tag = value.mTag;
    if (tag != null) {
      if (tag.mColor == null) {
        statement.a(35);
      } else {
        statement.a(35, tag.mColor);
      }
      if (tag.mText == null) {
        statement.a(36);
      } else {
        statement.a(36, tag.mText);
      }
      if (tag.mPicUrl == null) {
        statement.a(37);
      } else {
        statement.a(37, tag.mPicUrl);
      }
    } else {
      // A missing tag stores NULL in all three of its columns, so reading it back gives no tag
      // rather than an empty one.
      statement.a(35);
      statement.a(36);
      statement.a(37);
    }
    BroadcastCardEntity.ActionButton actionButton = value.mActionButton;
    if (actionButton != null) {
      statement.a(38, actionButton.mType);
      if (actionButton.mText == null) {
        statement.a(39);
      } else {
        statement.a(39, actionButton.mText);
      }
      if (actionButton.mUrl == null) {
        statement.a(40);
      } else {
        statement.a(40, actionButton.mUrl);
      }
    } else {
      // A missing button stores NULL for the type too, not 0.
      statement.a(38);
      statement.a(39);
      statement.a(40);
    }
    BroadcastCardEntity.Bottom bottom = value.mBottom;
    if (bottom != null) {
      statement.a(41, bottom.mType);
      if (bottom.mText == null) {
        statement.a(42);
      } else {
        statement.a(42, bottom.mText);
      }
      if (bottom.mUrl == null) {
        statement.a(43);
      } else {
        statement.a(43, bottom.mUrl);
      }
    } else {
      statement.a(41);
      statement.a(42);
      statement.a(43);
    }
    BroadcastCardEntity.DisappearStrategy disappearStrategy = value.mDisappearStrategy;
    if (disappearStrategy != null) {
      if (disappearStrategy.mDisappearMsgId == null) {
        statement.a(44);
      } else {
        statement.a(44, disappearStrategy.mDisappearMsgId);
      }
      statement.a(45, disappearStrategy.mDisappearType);
    } else {
      // A missing strategy leaves both columns NULL.
      statement.a(44);
      statement.a(45);
    }
  }
}
