/*
 * Room update adapter that rewrites every column of the broadcastcard row whose msg_id matches a
 * BroadcastCardEntity. createQuery supplies the SQL, and the base class calls bind for each entity
 * it updates. bind fills placeholders 1 to 45 with column values and placeholder 46 with the key
 * for the WHERE clause. The nested tag, action button, bottom and disappear strategy objects are
 * flattened into their own columns, and a null nested object writes NULL into all of its columns.
 */
package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import androidx.room.RoomDatabase;

class BroadcastCardUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<BroadcastCardEntity> {
    final BroadcastCardDaoImpl dao;

    BroadcastCardUpdateAdapter(BroadcastCardDaoImpl broadcastCardDaoImpl, RoomDatabase roomDatabase) {
        // Passes the database to the Room base class, which uses it to prepare and run this update
        // statement.
        super(roomDatabase);
        this.dao = broadcastCardDaoImpl;
    }

    @Override
    public String createQuery() {
        // UPDATE OR ABORT stops this statement at a constraint violation and undoes its own
        // changes. The column order here must match the bind indexes exactly: adding or moving a
        // column means renumbering every later bind call, or values land in the wrong columns.
        return "UPDATE OR ABORT `broadcastcard` SET `msg_id` = ?,`uid` = ?,`read` = ?,`scene_type` = ?,`title` = ?,`sub_title` = ?,`tts_text` = ?,`disappear_time` = ?,`text` = ?,`sub_text` = ?,`msg_type` = ?,`msg_sub_type` = ?,`left_pic_url` = ?,`could_cancel` = ?,`mShowInMsgList` = ?,`source` = ?,`posType` = ?,`showType` = ?,`pushTime` = ?,`expireTime` = ?,`voiceUrl` = ?,`portalType` = ?,`portalUrl` = ?,`urgent` = ?,`picUrl` = ?,`redirect_type` = ?,`announceType` = ?,`bc_type` = ?,`h5_text` = ?,`needPublicParams` = ?,`needShow` = ?,`extendValue` = ?,`oid` = ?,`statistics_content` = ?,`tag_color` = ?,`tag_text` = ?,`pic_url` = ?,`button_type` = ?,`button_text` = ?,`button_url` = ?,`bottom_type` = ?,`bottom_text` = ?,`bottom_url` = ?,`disappear_msg_id` = ?,`disappear_type` = ? WHERE `msg_id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, BroadcastCardEntity broadcastCardEntity) {
        // Each nullable string goes through bindNull, because bindString does not accept null; the
        // same pattern repeats for every String column below.
        if (broadcastCardEntity.mMsgId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, broadcastCardEntity.mMsgId);
        }
        if (broadcastCardEntity.mUid == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, broadcastCardEntity.mUid);
        }
        // Numeric fields are bound with bindLong without a null check, so this update writes NULL
        // for them only when their enclosing nested object is null.
        statement.bindLong(3, broadcastCardEntity.mRead);
        statement.bindLong(4, broadcastCardEntity.mSceneType);
        if (broadcastCardEntity.mTitle == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, broadcastCardEntity.mTitle);
        }
        if (broadcastCardEntity.mSubTitle == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, broadcastCardEntity.mSubTitle);
        }
        if (broadcastCardEntity.mTtsText == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, broadcastCardEntity.mTtsText);
        }
        // The disappear time is stored as the integer the entity holds; no unit conversion happens
        // here, and the same goes for the push and expire times below.
        statement.bindLong(8, broadcastCardEntity.mDisappearTime);
        if (broadcastCardEntity.mText == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, broadcastCardEntity.mText);
        }
        if (broadcastCardEntity.mSubText == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, broadcastCardEntity.mSubText);
        }
        statement.bindLong(11, broadcastCardEntity.mMsgType);
        statement.bindLong(12, broadcastCardEntity.mMsgSubType);
        if (broadcastCardEntity.mLeftPicUrl == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, broadcastCardEntity.mLeftPicUrl);
        }
        // Flags such as could_cancel and mShowInMsgList are written as integers through bindLong,
        // not as a separate boolean type.
        statement.bindLong(14, broadcastCardEntity.mCouldCancel);
        statement.bindLong(15, broadcastCardEntity.mShowInMsgList);
        if (broadcastCardEntity.mSource == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, broadcastCardEntity.mSource);
        }
        statement.bindLong(17, broadcastCardEntity.mPosType);
        statement.bindLong(18, broadcastCardEntity.mShowType);
        statement.bindLong(19, broadcastCardEntity.mPushTime);
        statement.bindLong(20, broadcastCardEntity.mExpireTime);
        if (broadcastCardEntity.mVoiceUrl == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, broadcastCardEntity.mVoiceUrl);
        }
        statement.bindLong(22, broadcastCardEntity.mPortalType);
        if (broadcastCardEntity.mPortalUrl == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, broadcastCardEntity.mPortalUrl);
        }
        statement.bindLong(24, broadcastCardEntity.mUrgent);
        if (broadcastCardEntity.mPicUrl == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, broadcastCardEntity.mPicUrl);
        }
        statement.bindLong(26, broadcastCardEntity.mRedirectType);
        statement.bindLong(27, broadcastCardEntity.mAnnounceType);
        statement.bindLong(28, broadcastCardEntity.mBcType);
        if (broadcastCardEntity.mH5Text == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, broadcastCardEntity.mH5Text);
        }
        statement.bindLong(30, broadcastCardEntity.mNeedPublicParams);
        statement.bindLong(31, broadcastCardEntity.mNeedShow);
        if (broadcastCardEntity.mExtendValue == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, broadcastCardEntity.mExtendValue);
        }
        if (broadcastCardEntity.mOid == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, broadcastCardEntity.mOid);
        }
        if (broadcastCardEntity.mStatisticsContent == null) {
            statement.bindNull(34);
        } else {
            statement.bindString(34, broadcastCardEntity.mStatisticsContent);
        }
        // The tag's colour, text and picture URL fill columns 35 to 37 (tag_color, tag_text,
        // pic_url). Without a tag, all three are set to NULL, which wipes any values stored
        // before.
        if (broadcastCardEntity.mTag != null) {
            if (broadcastCardEntity.mTag.mColor == null) {
                statement.bindNull(35);
            } else {
                statement.bindString(35, broadcastCardEntity.mTag.mColor);
            }
            if (broadcastCardEntity.mTag.mText == null) {
                statement.bindNull(36);
            } else {
                statement.bindString(36, broadcastCardEntity.mTag.mText);
            }
            if (broadcastCardEntity.mTag.mPicUrl == null) {
                statement.bindNull(37);
            } else {
                statement.bindString(37, broadcastCardEntity.mTag.mPicUrl);
            }
        } else {
            statement.bindNull(35);
            statement.bindNull(36);
            statement.bindNull(37);
        }
        // The action button fills button_type, button_text and button_url at 38 to 40. When there
        // is no button its type becomes NULL, not zero.
        if (broadcastCardEntity.mActionButton != null) {
            statement.bindLong(38, broadcastCardEntity.mActionButton.mType);
            if (broadcastCardEntity.mActionButton.mText == null) {
                statement.bindNull(39);
            } else {
                statement.bindString(39, broadcastCardEntity.mActionButton.mText);
            }
            if (broadcastCardEntity.mActionButton.mUrl == null) {
                statement.bindNull(40);
            } else {
                statement.bindString(40, broadcastCardEntity.mActionButton.mUrl);
            }
        } else {
            statement.bindNull(38);
            statement.bindNull(39);
            statement.bindNull(40);
        }
        // The bottom section maps the same way onto bottom_type, bottom_text and bottom_url at 41
        // to 43.
        if (broadcastCardEntity.mBottom != null) {
            statement.bindLong(41, broadcastCardEntity.mBottom.mType);
            if (broadcastCardEntity.mBottom.mText == null) {
                statement.bindNull(42);
            } else {
                statement.bindString(42, broadcastCardEntity.mBottom.mText);
            }
            if (broadcastCardEntity.mBottom.mUrl == null) {
                statement.bindNull(43);
            } else {
                statement.bindString(43, broadcastCardEntity.mBottom.mUrl);
            }
        } else {
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
        }
        // The disappear strategy supplies disappear_msg_id and disappear_type at 44 and 45, and
        // both are NULL when the strategy is absent.
        if (broadcastCardEntity.mDisappearStrategy != null) {
            if (broadcastCardEntity.mDisappearStrategy.mDisappearMsgId == null) {
                statement.bindNull(44);
            } else {
                statement.bindString(44, broadcastCardEntity.mDisappearStrategy.mDisappearMsgId);
            }
            statement.bindLong(45, broadcastCardEntity.mDisappearStrategy.mDisappearType);
        } else {
            statement.bindNull(44);
            statement.bindNull(45);
        }
        // Index 46 is the WHERE key, bound to the same msg_id as index 1, so the row keeps its
        // key. A null msg_id binds NULL, and msg_id = NULL is never true in SQL, so in that case
        // no row is updated.
        if (broadcastCardEntity.mMsgId == null) {
            statement.bindNull(46);
        } else {
            statement.bindString(46, broadcastCardEntity.mMsgId);
        }
    }
}
