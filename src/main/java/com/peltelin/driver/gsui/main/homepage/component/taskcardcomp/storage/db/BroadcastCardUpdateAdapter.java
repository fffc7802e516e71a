package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import androidx.room.RoomDatabase;

/**
 * Room update adapter for one broadcast card row, keyed by msg_id. Placeholders 1 to 45 follow the
 * SET list in order and 46 is the WHERE key, so adding or moving a column means renumbering every
 * later bind.
 */
class BroadcastCardUpdateAdapter extends androidx.room.h<BroadcastCardEntity> {
    final BroadcastCardDaoImpl dao;

    BroadcastCardUpdateAdapter(BroadcastCardDaoImpl broadcastCardDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = broadcastCardDaoImpl;
    }

    @Override
    public String a() {
        // UPDATE OR ABORT rolls back this statement on a constraint conflict instead of replacing
        // the row. A card whose msg_id matches no row is left unchanged without error.
        return "UPDATE OR ABORT `broadcastcard` SET `msg_id` = ?,`uid` = ?,`read` = ?,`scene_type` = ?,`title` = ?,`sub_title` = ?,`tts_text` = ?,`disappear_time` = ?,`text` = ?,`sub_text` = ?,`msg_type` = ?,`msg_sub_type` = ?,`left_pic_url` = ?,`could_cancel` = ?,`mShowInMsgList` = ?,`source` = ?,`posType` = ?,`showType` = ?,`pushTime` = ?,`expireTime` = ?,`voiceUrl` = ?,`portalType` = ?,`portalUrl` = ?,`urgent` = ?,`picUrl` = ?,`redirect_type` = ?,`announceType` = ?,`bc_type` = ?,`h5_text` = ?,`needPublicParams` = ?,`needShow` = ?,`extendValue` = ?,`oid` = ?,`statistics_content` = ?,`tag_color` = ?,`tag_text` = ?,`pic_url` = ?,`button_type` = ?,`button_text` = ?,`button_url` = ?,`bottom_type` = ?,`bottom_text` = ?,`bottom_url` = ?,`disappear_msg_id` = ?,`disappear_type` = ? WHERE `msg_id` = ?";
    }

    @Override
    public void a(androidx.h.a.h statement, BroadcastCardEntity broadcastCardEntity) {
        // Nullable object fields bind SQL NULL rather than passing a null value to the string
        // binder.
        if (broadcastCardEntity.mMsgId == null) {
            statement.a(1);
        } else {
            statement.a(1, broadcastCardEntity.mMsgId);
        }
        if (broadcastCardEntity.mUid == null) {
            statement.a(2);
        } else {
            statement.a(2, broadcastCardEntity.mUid);
        }
        // Primitive fields are bound directly because they can never be null.
        statement.a(3, broadcastCardEntity.mRead);
        statement.a(4, broadcastCardEntity.mSceneType);
        if (broadcastCardEntity.mTitle == null) {
            statement.a(5);
        } else {
            statement.a(5, broadcastCardEntity.mTitle);
        }
        if (broadcastCardEntity.mSubTitle == null) {
            statement.a(6);
        } else {
            statement.a(6, broadcastCardEntity.mSubTitle);
        }
        if (broadcastCardEntity.mTtsText == null) {
            statement.a(7);
        } else {
            statement.a(7, broadcastCardEntity.mTtsText);
        }
        statement.a(8, broadcastCardEntity.mDisappearTime);
        if (broadcastCardEntity.mText == null) {
            statement.a(9);
        } else {
            statement.a(9, broadcastCardEntity.mText);
        }
        if (broadcastCardEntity.mSubText == null) {
            statement.a(10);
        } else {
            statement.a(10, broadcastCardEntity.mSubText);
        }
        statement.a(11, broadcastCardEntity.mMsgType);
        statement.a(12, broadcastCardEntity.mMsgSubType);
        if (broadcastCardEntity.mLeftPicUrl == null) {
            statement.a(13);
        } else {
            statement.a(13, broadcastCardEntity.mLeftPicUrl);
        }
        statement.a(14, broadcastCardEntity.mCouldCancel);
        statement.a(15, broadcastCardEntity.mShowInMsgList);
        if (broadcastCardEntity.mSource == null) {
            statement.a(16);
        } else {
            statement.a(16, broadcastCardEntity.mSource);
        }
        statement.a(17, broadcastCardEntity.mPosType);
        statement.a(18, broadcastCardEntity.mShowType);
        statement.a(19, broadcastCardEntity.mPushTime);
        statement.a(20, broadcastCardEntity.mExpireTime);
        if (broadcastCardEntity.mVoiceUrl == null) {
            statement.a(21);
        } else {
            statement.a(21, broadcastCardEntity.mVoiceUrl);
        }
        statement.a(22, broadcastCardEntity.mPortalType);
        if (broadcastCardEntity.mPortalUrl == null) {
            statement.a(23);
        } else {
            statement.a(23, broadcastCardEntity.mPortalUrl);
        }
        statement.a(24, broadcastCardEntity.mUrgent);
        if (broadcastCardEntity.mPicUrl == null) {
            statement.a(25);
        } else {
            statement.a(25, broadcastCardEntity.mPicUrl);
        }
        statement.a(26, broadcastCardEntity.mRedirectType);
        statement.a(27, broadcastCardEntity.mAnnounceType);
        statement.a(28, broadcastCardEntity.mBcType);
        if (broadcastCardEntity.mH5Text == null) {
            statement.a(29);
        } else {
            statement.a(29, broadcastCardEntity.mH5Text);
        }
        statement.a(30, broadcastCardEntity.mNeedPublicParams);
        statement.a(31, broadcastCardEntity.mNeedShow);
        if (broadcastCardEntity.mExtendValue == null) {
            statement.a(32);
        } else {
            statement.a(32, broadcastCardEntity.mExtendValue);
        }
        if (broadcastCardEntity.mOid == null) {
            statement.a(33);
        } else {
            statement.a(33, broadcastCardEntity.mOid);
        }
        if (broadcastCardEntity.mStatisticsContent == null) {
            statement.a(34);
        } else {
            statement.a(34, broadcastCardEntity.mStatisticsContent);
        }
        // An absent tag nulls all three tag columns, so columns 35 to 37 are always bound whether
        // or not the tag exists.
        if (broadcastCardEntity.mTag != null) {
            if (broadcastCardEntity.mTag.mColor == null) {
                statement.a(35);
            } else {
                statement.a(35, broadcastCardEntity.mTag.mColor);
            }
            if (broadcastCardEntity.mTag.mText == null) {
                statement.a(36);
            } else {
                statement.a(36, broadcastCardEntity.mTag.mText);
            }
            if (broadcastCardEntity.mTag.mPicUrl == null) {
                statement.a(37);
            } else {
                statement.a(37, broadcastCardEntity.mTag.mPicUrl);
            }
        } else {
            statement.a(35);
            statement.a(36);
            statement.a(37);
        }
        // With a button present, its type is bound as a primitive; without one, type, text and url
        // all become NULL.
        if (broadcastCardEntity.mActionButton != null) {
            statement.a(38, broadcastCardEntity.mActionButton.mType);
            if (broadcastCardEntity.mActionButton.mText == null) {
                statement.a(39);
            } else {
                statement.a(39, broadcastCardEntity.mActionButton.mText);
            }
            if (broadcastCardEntity.mActionButton.mUrl == null) {
                statement.a(40);
            } else {
                statement.a(40, broadcastCardEntity.mActionButton.mUrl);
            }
        } else {
            statement.a(38);
            statement.a(39);
            statement.a(40);
        }
        if (broadcastCardEntity.mBottom != null) {
            statement.a(41, broadcastCardEntity.mBottom.mType);
            if (broadcastCardEntity.mBottom.mText == null) {
                statement.a(42);
            } else {
                statement.a(42, broadcastCardEntity.mBottom.mText);
            }
            if (broadcastCardEntity.mBottom.mUrl == null) {
                statement.a(43);
            } else {
                statement.a(43, broadcastCardEntity.mBottom.mUrl);
            }
        } else {
            statement.a(41);
            statement.a(42);
            statement.a(43);
        }
        // An absent disappear strategy also stores NULL for its primitive type column, not zero.
        if (broadcastCardEntity.mDisappearStrategy != null) {
            if (broadcastCardEntity.mDisappearStrategy.mDisappearMsgId == null) {
                statement.a(44);
            } else {
                statement.a(44, broadcastCardEntity.mDisappearStrategy.mDisappearMsgId);
            }
            statement.a(45, broadcastCardEntity.mDisappearStrategy.mDisappearType);
        } else {
            statement.a(44);
            statement.a(45);
        }
        // The WHERE key reuses msg_id; a null msg_id binds NULL, and since NULL = NULL is never
        // true, no row is updated.
        if (broadcastCardEntity.mMsgId == null) {
            statement.a(46);
        } else {
            statement.a(46, broadcastCardEntity.mMsgId);
        }
    }
}
